// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File workspace = new File(getModelPath(context));
        return workspace.isDirectory() || workspace.mkdirs();
    }
}
