/*
 * Runs one plugin query on the task executor and turns its outcome into a PluginManager callback.
 * A stored timestamp throttles cloud queries: within 30 minutes of the last one the cached XML is
 * parsed instead. Otherwise flavors containing mqtt skip the network and fail with code 400, while
 * others query the cloud, cache a parsable answer and pass its list on. Every list handed to
 * onPluginsLoaded first goes through ensureIothubPlugin, and every path sets the state to 2 or -1.
 */
package com.baidu.tiny.plugin;

import android.text.TextUtils;

import tiny.device.DeviceInfo;
import app.io.PrefStore;
import app.io.PrefStore.PrefKey;
import app.logging.SiLog;
import app.sdk.common.query.CloudQuery;
import ab.yu.report.Reporter;
import com.baidu.tiny.yu.cache.PluginDirs;
import com.baidu.tiny.core.model.PluginConfig;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <pre>
 * 查询插件的任务.
 * </pre>
 */
final class PluginQueryTask implements Runnable {
    @Override
    public void run() {
            SiLog.info("tiny", "run query");
            List<PluginConfig> tobeLoadedPlugins = new CopyOnWriteArrayList<>();
            List<PluginConfig> installedPackages = PluginDirs.listInstalledPlugins(PluginManager.appContext);
            SiLog.info("tiny", "installedPackages size:" + installedPackages.size());
            // 0 means no query time was ever stored. Example: last query at T, now T+10 min:
            // 600,000 ms is below 1,800,000 ms, so the cache is used. The time is stored before
            // the cloud call, so a failed query also blocks new ones for 30 minutes.
            long queryPluginTime = PrefStore.INSTANCE.get(PrefKey.QUERY_SDK_PLUGIN_TIME, 0L);
            if (queryPluginTime ==0
                    || (System.currentTimeMillis() - queryPluginTime) >= 30 * 60 * 1000) {
                PrefStore.INSTANCE.put(PrefKey.QUERY_SDK_PLUGIN_TIME, System.currentTimeMillis());
            } else {
                SiLog.info("tiny", "re query plugin in 30 minutes, just return");
                // 30min 内重复查询, 使用缓存的查询结果.
                PluginManager.ensureIothubPlugin(tobeLoadedPlugins);
                String query = QueryCache.loadQuery(PluginManager.appContext);
                // No cache: the state becomes -1 and initialization is reported as failed, without
                // calling the callback.
                if (TextUtils.isEmpty(query)) {
                    PluginManager.setState(-1);
                    PluginManager2.notifyInitialized(false);
                    return;
                }
                try {
                    List<PluginConfig> queriedPlugins = PluginInfoParser.parseInfoXml(query);
                    // clear runs only after a successful parse, so the list is rebuilt from the
                    // cache followed by the built-in check.
                    tobeLoadedPlugins.clear();
                    tobeLoadedPlugins.addAll(queriedPlugins);
                    PluginManager.ensureIothubPlugin(tobeLoadedPlugins);
                } catch (Exception e) {
                    SiLog.error("tiny", e.toString());
                }
                PluginManager.setState(2);
                if (tobeLoadedPlugins.isEmpty()) {
                    SiLog.info("tiny", "list is empty");
                    PluginManager2.notifyInitialized(true);
                    return;
                }
                SiLog.info("tiny", "the offline up to date plugins is : ");
                for (PluginConfig plugin:
                        tobeLoadedPlugins) {
                    SiLog.info("tiny", plugin.toString());
                }
                PluginManager.callback.onPluginsLoaded(tobeLoadedPlugins);
                return;
            }
            // These flavors never query the cloud; routine runs stop silently, and others fall
            // back through onQueryFinished(400).
            if (DeviceInfo.getFlavor().toLowerCase(Locale.ROOT).contains("mqtt")) {
                SiLog.warn("tiny", "query failed or no cloud xml");
                PluginManager.setState(-1);
                if (PluginManager.routineQuery) {
                    return;
                }
                PluginManager.callback.onQueryFinished(400);
                return;
            }

            CloudQuery.QueryResult result = CloudQuery.query(PluginManager.appContext, 10439, "3.4.4.3669",
                    "tiny_normal",
                    "plugins");
            SiLog.info("tiny", "query result : " + result.content);
            SiLog.info("tiny", "query code : " + result.code);

            if (result.code == 200 && !TextUtils.isEmpty(result.content)) {
                String cloud = result.content;
                List<PluginConfig> cloudUpToDatePlugins = null;
                try {
                    cloudUpToDatePlugins = PluginInfoParser.parseInfoXml(cloud);
                    // The answer is cached only after it parsed, so a failed parse leaves the
                    // earlier cached XML in place.
                    QueryCache.saveQuery(PluginManager.appContext, cloud);
                } catch (Exception e) {
                    SiLog.info("tiny", e.toString());
                }
                PluginManager.setState(2);
                // null means the XML failed to parse; an empty list means it parsed but listed no
                // plugins.
                if (cloudUpToDatePlugins == null || cloudUpToDatePlugins.isEmpty()) {
                    if (cloudUpToDatePlugins == null) {
                        SiLog.debug("tiny", "unfortunately! cloud configuration is illegal");
                        // 非法的配置文件逻辑下, 不立即触发卸载.
                        PluginManager.callback.onQueryFinished(200);
                    } else {
                        SiLog.debug("tiny", "all the product had been took off, that's ok!");
                        // 不进行卸载逻辑, 只上报已安装插件.
                        StringBuilder log = new StringBuilder();
                        for (PluginConfig plugin :
                                installedPackages) {
                            // Example entry for an installed package p at version 1.2: 0+p+1.2;
                            log.append("0+").append(plugin.pkgName).append("+").append(plugin.version).append(";");
                        }
                        Reporter.getInstance().reportConfigChange(PluginManager.reportKey.toString(),
                                log.toString());
                        tobeLoadedPlugins.clear();
                        PluginManager.ensureIothubPlugin(tobeLoadedPlugins);
                        PluginManager.callback.onPluginsLoaded(tobeLoadedPlugins);
                    }

                    return;
                }

                SiLog.debug("tiny", "fantastic! everything is fine!");

                tobeLoadedPlugins.clear();
                tobeLoadedPlugins.addAll(cloudUpToDatePlugins);
                PluginManager.ensureIothubPlugin(tobeLoadedPlugins);
                PluginManager.callback.onPluginsLoaded(tobeLoadedPlugins);

            } else {
                // 查询失败或云端无配置.
                SiLog.warn("tiny", "query failed or no cloud xml");
                PluginManager.setState(-1);
                // Routine runs stay silent on failure; only the first query falls back through
                // onQueryFinished.
                if (PluginManager.routineQuery) {
                    return;
                }
                PluginManager.callback.onQueryFinished(result.code);
            }
    }

}
