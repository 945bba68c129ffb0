/*
 * Loads one plugin package under a FileLock2 keyed by package name plus version. It then registers
 * the plugin's broadcast receivers and installs its bridge on the main thread. load drives the
 * sequence: loadLocked builds a PluginPackage with class loader, resources and context;
 * registerFilters creates receivers listed by IntentRegistry; and runOnMainThread calls
 * installPlugin directly or posts it. The static maps are process-wide and are filled by
 * PluginPackage.load. The weak-reference caches among them let later loads of the same APK path
 * reuse objects that are still reachable.
 */
package com.baidu.tiny.yu.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.tiny.core.config.PluginConfig;
import com.baidu.tiny.core.config.PluginPackageInfo;
import com.baidu.tiny.core.support.FileLock2;
import com.baidu.tiny.core.support.receiver.IntentRegistry;
import com.baidu.tiny.plugin.provider.ProviderDispatcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.logging.SiLog;
import tinylib.common.util.reflect.ReflectUtil;

public class PluginManager {
    /**
     * The plugin's configuration, read for packageName and version.
     */
    PluginConfig config;
    /**
     * Set on each load attempt and cleared when that attempt fails. Together with a null loader it
     * makes loadLocked refuse to load.
     */
    private boolean started;

    /**
     * Maps the package name parsed from the archive to the configured package name.
     */
    final static HashMap<String, String> packageNames = new HashMap();
    /**
     * Maps the configured package name to its APK path.
     */
    final static HashMap<String, String> apkPaths = new HashMap();
    /**
     * This and the next three maps are keyed by APK path and hold weak references, so an entry can
     * lose its value after garbage collection. Each map is guarded by synchronizing on the map
     * itself.
     */
    final static HashMap<String, WeakReference<ClassLoader>> classLoaders = new HashMap();
    final static HashMap<String, WeakReference<Resources>> resourcesCache = new HashMap();
    final static HashMap<String, WeakReference<PackageInfo>> packageInfoCache = new HashMap();
    final static HashMap<String, WeakReference<PluginPackageInfo>> pluginInfoCache = new HashMap();
    /**
     * Non-null only after a successful PluginPackage.load; set and cleared in loadLoader.
     */
    private PluginPackage loader;

    public com.baidu.tiny.core.bridge.PluginBridge bridge;
    /**
     * Starts as the host context and is replaced by the plugin context after a successful load.
     * Bridge creation and receiver registration therefore use the plugin context.
     */
    private Context context;

    /**
     * Bound to the main looper so installPlugin can be handed to the main thread from any caller.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PluginManager(PluginConfig config, Context ctx) {
        this.context = ctx;
        this.config = config;
    }

    private void runOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            installPlugin();
        } else {
            // postAtFrontOfQueue runs the install ahead of messages already waiting on the main
            // thread. load returns without waiting for it.
            handler.postAtFrontOfQueue(new DelayedInstall(this));
        }
    }

    final void installPlugin() {
        // A non-null bridge means installation already happened, so repeat calls do nothing. If
        // create returned null, a later call tries again.
        if (bridge != null) {
            return;
        }
        // Requires a prior successful load, since loader is dereferenced here.
        bridge = com.baidu.tiny.core.bridge.PluginBridge.create(context, config, loader.classLoader);

        if (bridge != null) {
                // Context attach, context injection and provider installation share one try. A
                // failure in one skips the rest, but start below still runs.
                try {
                    bridge.attachContext(loader.pluginContext);
                    injectContext(loader.classLoader, loader.pluginContext);
                    ProviderDispatcher.installProvider(loader.classLoader, loader.pluginInfo);

                } catch (Exception e) {
                    SiLog.error("tiny", e.toString());
                }
            try {
                bridge.start();
            } catch (Exception e) {
                SiLog.error("tiny", e.toString());
            }
        }
    }

    private boolean loadLocked() {
        if (started && loader == null) {
            SiLog.info("tiny", "loadLocked mLoader is null!!");
            return false;
        }

        started = true;

        Context nextHostContext = context;
        // Package name and version are concatenated into the lock key, e.g. "com.x.p" and 12 give
        // "com.x.p12".
        String lockKey = config.packageName + config.version;
        FileLock2 lock = new FileLock2(nextHostContext, lockKey);
        SiLog.info("tiny", "loadLocked pkgname = " + config.packageName);

        // Loading goes on even when the lock could not be taken in time.
        boolean lockOn = lock.tryLock(5000, 10);

        if (!lockOn) {
            SiLog.warn("tiny", "try locked failed , timeout");
        }
        boolean result = loadLoader(nextHostContext);
        // Unlocking happens whether or not tryLock succeeded, and before receivers are registered
        // or the bridge is installed.
        lock.unlock();

        if (!result) {
            SiLog.error("tiny", "load failed");
            // Clearing started lets a later load call try again from scratch.
            started = false;
        }

        return result;
    }

    private void registerFilters() {
        // loader.config is this PluginManager, so this reads this manager's own configured package
        // name.
        String pluginPackageName = loader.config.config.packageName;
        Map receiverMap = IntentRegistry.INS.getReceiverFilters(pluginPackageName);

        if (receiverMap == null) {
            return;
        }

        // An empty map registers nothing.
        if (receiverMap.size() != 0) {
            registerReceivers(receiverMap);

        }
    }

    public final boolean load() {
        boolean ret = loadLocked();
        if (!ret) {
            return false;
        }
        // Receivers are registered on the calling thread before the bridge is installed. When the
        // caller is the main thread, the install also completes before load returns.
        registerFilters();
        runOnMainThread();
        return ret;
    }

    /**
     * Returns the cached class loader for an APK path. It returns null for an empty path, a
     * missing entry or a collected referent; a collected entry is removed so dead references do
     * not pile up.
     */
    static ClassLoader findClassLoader(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        synchronized (classLoaders) {
            WeakReference loaderRef = classLoaders.get(path);
            if (loaderRef != null) {
                ClassLoader loader = (ClassLoader) loaderRef.get();
                if (loader != null) {
                    return loader;
                }
                classLoaders.remove(path);
            }

            return null;
        }
    }


    /**
     * Same lookup and cleanup as findClassLoader, over the plugin info cache.
     */
    static PluginPackageInfo findPluginInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        synchronized (pluginInfoCache) {
            WeakReference infoRef = pluginInfoCache.get(path);
            if (infoRef != null) {
                PluginPackageInfo info = (PluginPackageInfo) infoRef.get();
                if (info != null) {
                    return info;
                }
                pluginInfoCache.remove(path);
            }

            return null;
        }
    }

    public final ClassLoader getClassLoader() {
        return loader == null?null: loader.classLoader;
    }

    private boolean loadLoader(Context ctx) {
        // An existing loader is reused, so a load after a success does not parse the package
        // again.
        if (loader == null) {
            loader = new PluginPackage(ctx, this);
            if (!loader.load()) {
                // A failed PluginPackage is dropped so the next attempt builds a new one.
                loader = null;
                return false;
            }
            context = loader.pluginContext;
        }
        return true;
    }


    private static void injectContext(ClassLoader classLoader, Context context) {
        try {
            // Writes the plugin context into the pluginContext field of a holder class loaded
            // through the plugin's class loader. Failures are only logged.
            Class holderClass = ReflectUtil.loadClass(classLoader, "com.baidu.tinypluginlib.context.TinyContextHolder");
            ReflectUtil.setField(holderClass, null, "pluginContext",context);
        } catch (Exception e) {
            SiLog.warn("tiny", e.toString());
        }
    }

    private void registerReceivers(Map receiverMap) {
        if (loader.config.config == null) {
            return;
        }
        if (receiverMap == null) {
            return;
        }

        // Expects a HashMap from receiver class name to a List of IntentFilter objects.
        HashMap map = (HashMap) receiverMap;
        Set entries = map.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String receiverName = (String)entry.getKey();
            List intentFilters = (List)entry.getValue();

            // Each receiver is loaded and created in its own try, so one failing class does not
            // stop the others. A single instance is registered once for each of its filters.
            try {
                Class receiverClass = ReflectUtil.loadClass(loader.classLoader, receiverName);
                Object receiverInstance = ReflectUtil.newInstance(receiverClass, null, new Object[0]);
                BroadcastReceiver receiver = (BroadcastReceiver)receiverInstance;
                if (intentFilters!= null) {
                    Iterator filterIt = intentFilters.iterator();

                    while (filterIt.hasNext()) {
                        IntentFilter filter = (IntentFilter) filterIt.next();
                        context.registerReceiver(receiver, filter);
                    }
                }
            } catch (Exception e) {
                SiLog.error("tiny", e.toString());
            }
        }
    }
}
