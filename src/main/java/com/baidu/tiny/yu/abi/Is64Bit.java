/*
 * Reports whether the running process is 64-bit by reflectively calling
 * VMRuntime.getRuntime().is64Bit(). The answer is cached for the life of the process. is64Bit uses
 * double-checked locking on a volatile Boolean, so detection runs at most once even when threads
 * race. Any failure during detection yields false, and that false is cached as well.
 */
package com.baidu.tiny.yu.abi;

import android.os.Build;

import java.lang.reflect.Method;

import app.logging.SiLog;

public class Is64Bit {
    /**
     * Null means not yet detected. Being volatile makes a value written inside the lock visible to
     * threads that read it on the unlocked fast path.
     */
    private static volatile Boolean cached64Bit;
    /**
     * A zero-length array used only as the monitor for the detection lock.
     */
    private static final byte[] lock = new byte[0];

    public Is64Bit() {
    }

    public static boolean is64Bit() {
        if (cached64Bit != null) {
            return cached64Bit.booleanValue();
        } else {
            synchronized(lock) {
                // Checked again under the lock because another thread may have filled the cache
                // while this one waited.
                if (cached64Bit != null) {
                    return cached64Bit.booleanValue();
                } else {
                    cached64Bit = Boolean.valueOf(detect64Bit());
                    return cached64Bit.booleanValue();
                }
            }
        }
    }

    // Asks dalvik.system.VMRuntime whether the current process runs 64-bit.
    private static boolean detect64Bit() {
        boolean result = false;

        try {
            // Below API 21 no reflection is tried and the process is reported as not 64-bit.
            if (Build.VERSION.SDK_INT < 21) {
                return false;
            }

            Class runtimeClass = Class.forName("dalvik.system.VMRuntime");
            if (runtimeClass == null) {
                return false;
            }

            Method getRuntime = runtimeClass.getDeclaredMethod("getRuntime");
            if (getRuntime == null) {
                return false;
            }

            Object runtime = getRuntime.invoke((Object)null);
            if (runtime == null) {
                return false;
            }

            Method is64BitMethod = runtimeClass.getDeclaredMethod("is64Bit");
            if (is64BitMethod == null) {
                return false;
            }

            Object value = is64BitMethod.invoke(runtime);
            if (!(value instanceof Boolean)) {
                return false;
            }

            // Unboxes the reflected result. Any exception thrown by the reflection steps above
            // lands in the catch, is logged as a warning, and leaves result false.
            result = (Boolean)value;
        } catch (Throwable e) {
            SiLog.warn("tiny", e.toString());
        }

        return result;
    }
}
