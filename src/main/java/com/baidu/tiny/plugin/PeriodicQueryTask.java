/*
 * Re-arms the routine query: marks it routine, starts a query, then reposts itself one hour later.
 */
package com.baidu.tiny.plugin;

/**
 * 周期更新插件的 Task, 每 1h 调度一次.
 */
final class PeriodicQueryTask implements Runnable {
    @Override
    public void run() {
        PluginManager.routineQuery = true;
        PluginManager.startQuery();
        PluginManager.handler.postDelayed(this, 60 * 60 * 1000);
    }
}
