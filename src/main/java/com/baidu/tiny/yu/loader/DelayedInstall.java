/*
 * Runnable that calls installPlugin on the PluginManager it was built with, when a Handler runs
 * it.
 */
package com.baidu.tiny.yu.loader;

class DelayedInstall implements Runnable {
    final PluginManager owner;
    DelayedInstall(PluginManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        owner.installPlugin();
    }
}
