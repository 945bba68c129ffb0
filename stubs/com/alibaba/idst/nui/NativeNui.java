// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves.
package com.alibaba.idst.nui;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File transcriber: sends the audio file to the flash-recognizer address given at {@link #initialize}
 * and reports the recognizer's JSON answer through {@link INativeFileTransCallback}.
 */
public class NativeNui {
    private static final int ERROR_NOT_INITIALIZED = 240001;
    private static final int ERROR_FILE = 240002;
    private static final int ERROR_REQUEST = 240003;

    private INativeFileTransCallback callback;
    private String appKey;
    private String token;
    private String url;
    private final Set<String> cancelled = ConcurrentHashMap.newKeySet();

    public int initialize(INativeFileTransCallback callback, String parameters, Constants.LogLevel level) {
        try {
            JSONObject config = new JSONObject(parameters);
            this.callback = callback;
            this.appKey = config.optString("app_key");
            this.token = config.optString("token");
            // -Dpyy.baseUrl sends the recogniser's host to that server, as it does the app's own requests
            this.url = config.optString("url").replaceFirst("^[a-z]+://[^/]+", System.getProperty("pyy.baseUrl", "$0"));
            return 0;
        } catch (JSONException e) {
            return ERROR_NOT_INITIALIZED;
        }
    }

    public int setParams(String params) {
        return callback == null ? ERROR_NOT_INITIALIZED : 0;
    }

    public int startFileTranscriber(String params, byte[] taskId) {
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        String filePath;
        String format;
        try {
            JSONObject json = new JSONObject(params);
            filePath = json.optString("file_path");
            JSONObject nlsConfig = json.optJSONObject("nls_config");
            format = nlsConfig == null ? "" : nlsConfig.optString("format");
        } catch (JSONException e) {
            return ERROR_FILE;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        byte[] idBytes = id.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(idBytes, 0, taskId, 0, Math.min(idBytes.length, taskId.length));
        Thread worker = new Thread(() -> transcribe(id, filePath, format), "nui-file-trans");
        worker.start();
        return 0;
    }

    public int cancelFileTranscriber(String taskId) {
        cancelled.add(taskId.trim());
        return 0;
    }

    public int release() {
        callback = null;
        return 0;
    }

    private void transcribe(String taskId, String filePath, String format) {
        INativeFileTransCallback cb = callback;
        File file = new File(filePath);
        if (!file.isFile()) {
            report(cb, Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_FILE, taskId, errorJson(taskId, 40270002, "file not found"));
            return;
        }
        HttpURLConnection connection = null;
        try {
            String query = "?appkey=" + URLEncoder.encode(appKey, "UTF-8")
                    + "&token=" + URLEncoder.encode(token, "UTF-8")
                    + "&format=" + URLEncoder.encode(format.isEmpty() ? "mp3" : format, "UTF-8")
                    + "&sample_rate=16000";
            connection = (HttpURLConnection) new URL(url + query).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("X-NLS-Token", token);
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                copy(in, out);
            }
            if (cancelled.remove(taskId)) {
                return;
            }
            report(cb, Constants.NuiEvent.EVENT_FILE_TRANS_UPLOADED, 0, taskId, null);
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (body != null) {
                try (InputStream in = body) {
                    copy(in, buffer);
                }
            }
            String answer = buffer.toString("UTF-8");
            if (cancelled.remove(taskId)) {
                return;
            }
            if (code == 200) {
                report(cb, Constants.NuiEvent.EVENT_FILE_TRANS_RESULT, 0, taskId, answer);
            } else {
                report(cb, Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_REQUEST, taskId,
                        answer.isEmpty() ? errorJson(taskId, code, "HTTP " + code) : answer);
            }
        } catch (IOException e) {
            report(cb, Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_REQUEST, taskId, errorJson(taskId, 40000000, e.toString()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    private static String errorJson(String taskId, int status, String message) {
        try {
            return new JSONObject().put("task_id", taskId).put("status", status).put("message", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private static void report(INativeFileTransCallback cb, Constants.NuiEvent event, int code, String taskId, String json) {
        if (cb != null) {
            cb.onFileTransEventCallback(event, code, 0, new AsrResult(json), taskId);
        }
    }
}
