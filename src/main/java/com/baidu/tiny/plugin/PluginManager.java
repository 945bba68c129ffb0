/*
 * Holds the shared query state and starts plugin queries. init must run before anything else: it
 * stores the context, the inter-process store, the callback and the report key, and schedules the
 * first periodic query 30 minutes later, after which PeriodicQueryTask reposts itself hourly.
 * startQuery marks the state as running and hands PluginQueryTask to the task executor, which
 * reports back through the callback.
 */
package com.baidu.tiny.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import app.io.InterProcessStorage;
import app.sdk.common.thread.TaskExecutor;
import com.baidu.tiny.core.model.PluginConfig;
import com.baidu.tiny.plugin.builtin.BuiltinInstaller;
import com.baidu.tiny.plugin.builtin.BuiltinPluginLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <pre>
 *  统一管理插件.
 *
 *  处理查询插件的操作.
 * </pre>
 */
class PluginManager {
    /**
     * Query state mirrored into the stats store under "state": 1 while a query runs, 2 once a
     * config list is parsed, -1 on failure or an empty cache.
     */
    private static AtomicInteger state = new AtomicInteger(0);
    @SuppressLint("StaticFieldLeak")
    private static InterProcessStorage stats = null;
    @SuppressLint("StaticFieldLeak")
    static Context appContext = null;
    /**
     * Volatile so the flag set by PeriodicQueryTask is seen by PluginQueryTask, which runs on the
     * task executor.
     */
    static volatile boolean routineQuery = false;
    static PluginManagerCallback callback = null;

    // 上报使用的 key
    static StringBuilder reportKey = new StringBuilder();

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class.
     */
    static Handler handler = new Handler();

    /**
     * 查询插件 Task.
     */
    private static Runnable queryTask = new PluginQueryTask();

    /**
     * 周期更新插件 Task.
     */
    private static Runnable periodicTask = new PeriodicQueryTask();

    static void startQuery() {
        setState(1);
        TaskExecutor.instance.execute(queryTask);
    }

    /**
     * 确保列表中包含 iothub 插件, 否则从内置插件中补充.
     */
    static void ensureIothubPlugin(List<PluginConfig> dstPlugins) {
        // If the target package is already in the list nothing changes; otherwise built-ins are
        // installed if needed and the first matching built-in config is appended. If no built-in
        // matches, the list is left as it was.
        boolean iothub = false;
        for (PluginConfig pluginConfig : dstPlugins) {
            if (pluginConfig.pkgName.compareTo("com.baidu.iothubplugin") == 0) {
                iothub = true;
                break;
            }
        }

        if (!iothub) {
            BuiltinInstaller.INSTANCE.installBuiltinIfNeeded(appContext);
            List<PluginConfig> builtinPlugins = BuiltinPluginLoader.getPlugins();
            for (PluginConfig pluginConfig :
                    builtinPlugins) {
                if (pluginConfig.pkgName.compareTo("com.baidu.iothubplugin") == 0) {
                    dstPlugins.add(pluginConfig);
                    break;
                }
            }
        }
    }

    static void setState(int state) {
        PluginManager.state.set(state);
        // stats is set by init, so calling this before init fails on the null store.
        PluginManager.stats.put("state", state);
    }

    static void init(
            Context context, InterProcessStorage stats,
            PluginManagerCallback callback, StringBuilder reportKey
    ) {
        PluginManager.appContext = context;
        PluginManager.stats = stats;
        PluginManager.callback = callback;
        // 上传 key
        PluginManager.reportKey = reportKey;
        PluginManager.handler.postDelayed(periodicTask, 30 * 60 * 1000);
    }

    public interface PluginManagerCallback {
        /**
         * 云端查询结束
         *
         * @param resultCode 结果码.
         */
        void onQueryFinished(int resultCode);

        /**
         * 查询得到待加载的插件列表后, 将回调该方法
         *
         * @param plugins 待加载的插件列表.
         */
        void onPluginsLoaded(List<PluginConfig> plugins);
    }
}
