/*
 * Receives the outcome of PluginQueryTask. A usable plugin list goes to onPluginsLoaded, which
 * stores it, asks PluginManager2 for the plugins still to download and either starts
 * PluginDownloader or marks initialization done. Every other outcome ends in onQueryFinished,
 * which installs built-ins if needed, starts auto plugins from the installed and cached lists,
 * reports and marks initialization done.
 */
package com.baidu.tiny.plugin;

import java.util.List;

import app.logging.SiLog;
import ab.yu.report.Reporter;
import com.baidu.tiny.yu.cache.PluginDirs;
import com.baidu.tiny.core.model.PluginConfig;
import com.baidu.tiny.plugin.builtin.BuiltinInstaller;

final class PluginQueryHandler implements PluginManager.PluginManagerCallback {
    @Override
    public void onPluginsLoaded(List<PluginConfig> plugins) {
        PluginManager2.installedPlugins = plugins;
        List<PluginConfig> downloadPlugins = PluginManager2.findPluginsToDownload(plugins);
        if (!downloadPlugins.isEmpty()) {
            SiLog.info("tiny", "need download plugins is : ");
            for (PluginConfig plugin: downloadPlugins
            ) {
                SiLog.info("tiny", plugin.toString());
            }
            PluginDownloader.startDownloads(downloadPlugins);
        } else {
            PluginManager2.notifyInitialized(true);
        }
    }

    @Override
    public void onQueryFinished(int resultCode) {
        BuiltinInstaller.INSTANCE.installBuiltinIfNeeded(PluginManager2.appContext);
        try {
            List<PluginConfig> configs
                    = PluginInfoParser.parseInfoXml(QueryCache.loadQuery(PluginManager2.appContext));
            PluginManager2.cachedPlugins.addAll(configs);
        } catch (Exception e) {
            SiLog.error("tiny", e.toString());
        }
        PluginManager2.startAutoPlugins(PluginDirs.listInstalledPlugins(PluginManager2.appContext),
                PluginManager2.cachedPlugins);
        // Code 200 arrives here when the cloud XML failed to parse or its content was empty; any
        // other code, including 400 from the mqtt flavor, comes from a failed or skipped query.
        if (resultCode != 200) {
            Reporter.getInstance().reportConfigChange(PluginManager2.pluginKeys.toString(), "null");
        } else {
            Reporter.getInstance().reportConfigChange(PluginManager2.pluginKeys.toString(), "none");
        }
        PluginManager2.notifyInitialized(true);
    }
}
