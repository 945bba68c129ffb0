package app.report.cache;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpSender {
    private final String url;
    private int readTimeout = 10000;
    private int requestTimeout = 6000;
    private String postContent = "";
    private String response = "";
    private HttpURLConnection connection;

    public HttpSender(String url) {
        this.url = url;
    }

    public void setReadTimeout(int timeout) {
        this.readTimeout = timeout;
    }

    public void setRequestTimeout(int timeout) {
        this.requestTimeout = timeout;
    }

    public void setPostContent(String content) {
        this.postContent = content == null ? "" : content;
    }

    public String getResponse() {
        return response;
    }

    // Sends the content, trying up to the given number of times; returns the HTTP code (-1 when never answered).
    public int send(int tries, String method) throws Exception {
        Exception last = null;
        for (int i = 0; i < Math.max(1, tries); i++) {
            try {
                flush();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(requestTimeout);
                connection.setReadTimeout(readTimeout);
                connection.setRequestMethod(method);
                connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
                if ("POST".equals(method)) {
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(postContent.getBytes("UTF-8"));
                    out.close();
                }
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                response = in == null ? "" : read(in);
                return code;
            } catch (Exception e) {
                Logger.log(Log.WARN, "send:" + e.toString());
                last = e;
            }
        }
        throw last;
    }

    public void flush() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
