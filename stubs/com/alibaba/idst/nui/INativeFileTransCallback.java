// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves.
package com.alibaba.idst.nui;

public interface INativeFileTransCallback {
    void onFileTransEventCallback(Constants.NuiEvent event, int resultCode, int arg2, AsrResult asrResult, String taskId);
}
