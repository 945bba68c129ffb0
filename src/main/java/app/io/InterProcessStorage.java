/*
 * Stores key-value pairs as one JSON object in a file that several processes can share. Every put
 * and get rereads the whole file through readFile under a shared file lock. put then merges one
 * key into the parsed object and rewrites the whole file through writeFile under an exclusive
 * lock. Both resolve the path from getStorageDir on each call and create the directory first.
 * Content that cannot be parsed is treated as an empty object.
 */
package app.io;

import android.content.Context;

import app.logging.SiLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterProcessStorage {

    private String fileName = "";
    /**
     * Held weakly, so the context must still be reachable whenever a storage call runs, because
     * getStorageDir dereferences it.
     */
    private WeakReference<Context> contextRef;


    private InterProcessStorage(Context context, String fileName) {
        this.fileName = fileName;
        this.contextRef = new WeakReference<>(context);
    }

    public static InterProcessStorage create(Context context, String fileName) {
        return new InterProcessStorage(context, fileName);
    }

    /**
     * Builds a tvsafe folder path from the parent of the files dir, cut at the first "/Plugin" or
     * else the first "/files" when either is found past index 0. For example, files dir
     * /data/user/0/pkg/Plugin/a/files has parent /data/user/0/pkg/Plugin/a, which becomes
     * /data/user/0/pkg/tvsafe.
     */
    private String getStorageDir() {
        Context context = this.contextRef.get();
        File filesDir = context.getFilesDir();
        String parentFile = filesDir.getParent();
        int pluginIndex = parentFile.indexOf("/Plugin");
        if (pluginIndex == -1) {
            pluginIndex = parentFile.indexOf("/files");
        }
        if (pluginIndex > 0) {
            parentFile = parentFile.substring(0, pluginIndex);
        }
        return parentFile + File.separator + "tvsafe";

    }

    private void ensureDir() {
        File file = new File(getStorageDir());
        if(file.exists()) {
            return;
        }
        // A failed mkdirs is only logged. readFile then finds no file and returns "", and
        // writeFile's open throws into its own catch.
        if(!file.mkdirs()) {
            SiLog.warn("InterProcessStorage", "mkdirs failed!");
        }
    }

    private String readFile() {
        ensureDir();
        File file = new File(getStorageDir() + File.separator + fileName);
        if(!file.exists()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("");
        FileInputStream fis = null;
        FileLock lock = null;
        FileChannel channel = null;
        try {
             fis = new FileInputStream(file);
             channel = fis.getChannel();
             // A shared lock over the whole file lets several readers proceed while it blocks a
             // writer's exclusive lock. On any exception, the text read so far is returned.
             lock = channel.lock(0L, Long.MAX_VALUE, true);
             final byte[] buff = new byte[1024];
             int len = 0;
             while ((len = fis.read(buff)) > 0) {
                 sb.append(new String(buff, 0 , len));
             }
        } catch (Exception e) {
            SiLog.warn("InterProcessStorage", e.toString());
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    SiLog.warn("InterProcessStorage", e.toString());
                }
            }
            CloseUtils.closeQuietly(channel);
            CloseUtils.closeQuietly(fis);
        }
        return sb.toString();
    }

    /**
     * A missing or unparseable file starts from an empty object, so the rewrite then holds only
     * this key. String, Integer, Boolean, Float, Long and JSONObject values keep their JSON type,
     * and anything else is stored as its toString().
     */
    public void put(String k, Object v) {
        String result = readFile();
        JSONObject jo = null;
        if (result.length() > 0) {
            try {
                jo = new JSONObject(result);
            } catch (JSONException e) {
                jo = null;
                SiLog.warn("InterProcessStorage", e.toString());
            }
        }
        if(jo == null) {
            jo = new JSONObject();
        }
        try {
            if(v instanceof String) {
                jo.put(k, (String)v);
            } else if(v instanceof Integer) {
                jo.put(k, (Integer)v);
            } else if(v instanceof Boolean) {
                jo.put(k, (Boolean)v);
            } else if(v instanceof Float) {
                jo.put(k, (Float)v);
            } else if(v instanceof Long) {
                jo.put(k, (Long)v);
            } else if (v instanceof JSONObject) {
                jo.put(k, v);
            } else {
                jo.put(k, v.toString());
            }
        } catch(JSONException e) {
            SiLog.warn("InterProcessStorage", e.toString());
        }
        writeFile(jo.toString());
    }

    private void writeFile(String str) {
        ensureDir();
        File file = new File(getStorageDir() + File.separator + fileName);
        FileLock lock = null;
        FileOutputStream fos = null;
        FileChannel channel = null;
        try {
            // Append mode opens the file without truncating it, so existing content survives until
            // the exclusive lock is held. Truncating only after locking keeps a reader that holds
            // the shared lock from seeing an emptied file.
            fos = new FileOutputStream(file, true);
            channel = fos.getChannel();
            lock = channel.lock();
            channel.truncate(0);
            fos.write(str.getBytes());
            fos.flush();
        } catch (Exception e) {
            SiLog.warn("InterProcessStorage", e.toString());
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    SiLog.warn("InterProcessStorage", e.toString());
                }
            }
            CloseUtils.closeQuietly(channel);
            CloseUtils.closeQuietly(fos);
        }
    }



    /**
     * The runtime type of defaultValue picks the getter, so put("n", 5) followed by get("n", 0L)
     * returns 5L through getLong. A missing key, a value the getter rejects, or a default of
     * another type such as Double or null returns defaultValue unchanged.
     */
    public <T> T get(String k, T defaultValue) {
        String result = readFile();
        SiLog.info("ips", result);
        JSONObject jo = null;
        if (result.length() > 0) {
            try {
                jo = new JSONObject(result);
            } catch (JSONException e) {
                jo = null;
                SiLog.warn("InterProcessStorage", e.toString());
            }
        }
        if(jo == null) {
            jo = new JSONObject();
        }
        try {
            if (defaultValue instanceof String) {
                if (jo.has(k)) {
                    return (T) jo.getString(k);
                }
            } else if (defaultValue instanceof Boolean) {
                if (jo.has(k)) {
                    return (T)Boolean.valueOf(jo.getBoolean(k));
                }
            } else if (defaultValue instanceof Integer) {
                if (jo.has(k)) {
                    return (T)Integer.valueOf(jo.getInt(k));
                }
            } else if (defaultValue instanceof Float) {
                // Read as a double and narrowed, because JSON numbers carry no float type.
                if (jo.has(k)) {
                    return (T)Float.valueOf((float) jo.getDouble(k));
                }
            } else if (defaultValue instanceof Long) {
                if (jo.has(k)) {
                    return (T)Long.valueOf(jo.getLong(k));
                }
            }
        } catch (JSONException e) {
            SiLog.warn("InterProcessStorage", e.toString());
        }
        return defaultValue;
    }
}
