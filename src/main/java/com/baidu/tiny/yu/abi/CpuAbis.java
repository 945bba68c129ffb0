/*
 * Captures the device's supported CPU ABI lists once, when the class initializes, in three static
 * arrays: all ABIs, 32-bit ABIs and 64-bit ABIs. On API 21 and up, each array is a copy of the
 * matching Build list. Below API 21, or when that list is null, it falls back to the pair CPU_ABI
 * and CPU_ABI2.
 */
package com.baidu.tiny.yu.abi;

import android.os.Build;

public class CpuAbis {
    private static String[] abis;

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.SUPPORTED_ABIS != null) {
                abis = new String[Build.SUPPORTED_ABIS.length];
                System.arraycopy(Build.SUPPORTED_ABIS, 0, abis, 0, abis.length);
            } else {
                abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
        } else {
            abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
    }

    public static String[] abis32;

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.SUPPORTED_32_BIT_ABIS != null) {
                abis32 = new String[Build.SUPPORTED_32_BIT_ABIS.length];
                // The public array is a fresh copy, so callers that write into it leave
                // Build.SUPPORTED_32_BIT_ABIS unchanged.
                System.arraycopy(Build.SUPPORTED_32_BIT_ABIS, 0, abis32, 0, abis32.length);
            } else {
                abis32 = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
        } else {
            abis32 = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
    }

    public static String[] abis64;

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.SUPPORTED_64_BIT_ABIS != null) {
                abis64 = new String[Build.SUPPORTED_64_BIT_ABIS.length];
                System.arraycopy(Build.SUPPORTED_64_BIT_ABIS, 0, abis64, 0, abis64.length);
            } else {
                abis64 = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
        } else {
            // This fallback gives abis64 the same CPU_ABI/CPU_ABI2 pair as the other two arrays,
            // so on these paths the arrays do not separate 32-bit from 64-bit ABIs.
            abis64 = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
    }
}
