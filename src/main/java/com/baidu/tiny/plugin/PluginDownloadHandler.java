/*
 * Receives per-plugin download results from PluginDownloader and installs each apk from its
 * download path. On the first, non-routine query it also loads the plugin, records it in
 * PluginManager2.logBuffer and starts its autoStart entities; a routine query only installs. When
 * the last download ends, onAllDownloadsFinished reports the collected log and signals
 * initialization, again only for non-routine runs.
 */
package com.baidu.tiny.plugin;

import java.io.File;

import app.logging.SiLog;
import app.sdk.debug.DebugFlags;
import ab.yu.report.Reporter;
import com.baidu.tiny.core.PluginLauncher;
import com.baidu.tiny.core.model.PluginConfig;

final class PluginDownloadHandler implements PluginDownloader.DownloadObserver {
    @Override
    public void onPluginDownloaded(boolean suc, String errorReason,
                                   final PluginConfig plugin) {
        SiLog.info("tiny", "onPluginDownload " + plugin.toString());
        // Returns early only when extraction is not allowed for this package+version key and the
        // fuse is not disabled; either condition alone lets it continue.
        if (!DebugFlags.isExtractAllowed(plugin.pkgName + "+" + plugin.version) &&
                !DebugFlags.isFuseDisabled()) {
            SiLog.error("tiny", "the pkg:" + plugin.pkgName + " has been extractPlugin fused");
            return;
        }
        try {
            SiLog.info("tiny", "extractPlugin plugin in ui thread");
            File apk = new File(PluginDownloader.getDownloadPath(
                    plugin.pkgName));
            // The apk is read from the same path PluginDownloader wrote it to. A failed install is
            // only logged, and the flow still goes on to the routine check and the load.
            PluginConfig newplugin =  PluginLauncher.install(PluginManager2.appContext, apk, plugin) ?
                    plugin : null;
            if (newplugin == null) {
                SiLog.warn("tiny", "install failed");
            }
            // 非首次查询拉起的, 就不自动加载插件
            if (PluginManager.routineQuery) {
                SiLog.info("tiny", "is a routine update, only install(extractPlugin)");
                return;
            }

            newplugin = PluginLauncher.load(PluginManager2.appContext, plugin) ?
                    plugin : null;
            if (newplugin == null) {
                SiLog.info("tiny", "install failed");
                DebugFlags.recordInstallFailure(plugin.name + "+" + plugin.version);
                return;
            }
            // Entries appended here as name+version; are what onAllDownloadsFinished reports when
            // the buffer is non-empty.
            PluginManager2.logBuffer.append(plugin.name).append("+").append(plugin.version).append(";");
            SiLog.info("tiny", "install success");
            for (PluginConfig.Entity entry : newplugin.entities) {
                if (entry.autoStart) {
                    SiLog.info("tiny", "this entry is auto, so start the entry.");
                    PluginManager2.startEntity(newplugin, entry);
                    SiLog.info("tiny", plugin.name + "doPlugin finish");
                }
            }
        } catch (Exception e) {
            SiLog.error("tiny", e.toString());
        }
    }

    @Override
    public void onAllDownloadsFinished() {
        // Only the first, non-routine query reports and calls notifyInitialized; routine runs just
        // log.
        if (!PluginManager.routineQuery) {
            // 增量更新插件后的启动状况
            if (PluginManager2.logBuffer.length() > 0) {
                Reporter.getInstance().reportSwitchState(
                        PluginManager2.pluginKeys.toString(),
                        PluginManager2.logBuffer.toString()
                );
            }
            PluginManager2.notifyInitialized(true);
        } else {
            SiLog.info("tiny", "isRoutineQuery true");
        }
    }
}
