/*
 * Prepares one plugin APK for use. It parses the package info, builds plugin info, obtains
 * resources, creates or reuses a class loader, and wraps them all in a plugin context. On a repeat
 * call, load keeps packageInfo and resources if they are already set. Plugin info and the class
 * loader are first looked up in PluginManager's caches by APK path. Each newly built object is
 * published into those caches. PluginManager reads classLoader, pluginContext and pluginInfo after
 * load returns true.
 */
package com.baidu.tiny.yu.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.baidu.tiny.core.classloader.PluginClassLoader;
import com.baidu.tiny.core.config.PathHelper;
import com.baidu.tiny.core.config.PluginPackageInfo;
import com.baidu.tiny.core.context.PluginContext;
import com.baidu.tiny.yu.cache.PluginDirs;

import java.io.File;
import java.lang.ref.WeakReference;

import app.logging.SiLog;

public class PluginPackage {
    private final Context hostContext;
    /**
     * The owning PluginManager; config.config on it is the PluginConfig supplying package name and
     * version.
     */
    public final PluginManager config;
    /**
     * Derived from the host context, package name and version. It is the key for every path-keyed
     * cache.
     */
    public final String apkPath;
    Context pluginContext;
    private Resources resources;
    private final String packageName;
    ClassLoader classLoader;
    private PackageInfo packageInfo;
    public PluginPackageInfo pluginInfo;

    PluginPackage(Context ctx, PluginManager config) {
        this.hostContext = ctx;
        this.packageName = config.config.packageName;
        this.apkPath = PluginDirs.getApkPath(ctx, this.packageName, new PathHelper(config.config.version));
        this.config = config;
    }

    /**
     * True only when package info, resources and class loader are all set.
     */
    private boolean isReady() {
        return this.hasResources() && this.classLoader != null;
    }

    private boolean hasPackageInfo() {
        return this.packageInfo != null;
    }

    private boolean hasResources() {
        return this.hasPackageInfo() && this.resources != null;
    }

    final boolean load() {
        try {
            PackageManager packageManager = this.hostContext.getPackageManager();
            if (this.packageInfo == null) {
                // 143: activities, receivers, services, providers and meta-data
                this.packageInfo = packageManager.getPackageArchiveInfo(this.apkPath, 143);
                if (this.packageInfo == null || this.packageInfo.applicationInfo == null) {
                    SiLog.error("tiny", "get package archive info is null!");
                    this.packageInfo = null;
                    return false;
                }

                SiLog.debug("tiny", "getPackageArchiveInfo suc :  " + this.packageInfo);
                // Points sourceDir and publicSourceDir at the APK, because
                // getResourcesForApplication below is given this same ApplicationInfo.
                this.packageInfo.applicationInfo.sourceDir = this.apkPath;
                this.packageInfo.applicationInfo.publicSourceDir = this.apkPath;
                // An empty process name falls back to the package name parsed from the archive.
                if (TextUtils.isEmpty(this.packageInfo.applicationInfo.processName)) {
                    this.packageInfo.applicationInfo.processName = this.packageInfo.applicationInfo.packageName;
                }

                File file = new File(PluginDirs.getNativeLibDir(this.hostContext, this.config.config.packageName, new PathHelper(this.config.config.version)));
                // The per-version native library directory is stored here and later handed to the
                // plugin class loader.
                this.packageInfo.applicationInfo.nativeLibraryDir = file.getAbsolutePath();
                synchronized (PluginManager.packageNames) {
                    PluginManager.packageNames.put(this.packageInfo.packageName, this.packageName);
                }

                synchronized (PluginManager.apkPaths) {
                    PluginManager.apkPaths.put(this.packageName, this.apkPath);
                }

                synchronized (PluginManager.packageInfoCache) {
                    PluginManager.packageInfoCache.put(this.apkPath, new WeakReference(this.packageInfo));
                }
            }

            // Reuses plugin info built by an earlier load of the same APK path while it is still
            // reachable.
            this.pluginInfo = PluginManager.findPluginInfo(this.apkPath);
            if (this.pluginInfo == null) {
                this.pluginInfo = new PluginPackageInfo(this.packageInfo, this.apkPath, this.config.config);
                synchronized (PluginManager.pluginInfoCache) {
                    PluginManager.pluginInfoCache.put(this.apkPath, new WeakReference(this.pluginInfo));
                }
            }

            if (this.resources == null) {
                try {
                    this.resources = packageManager.getResourcesForApplication(this.packageInfo.applicationInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    SiLog.debug("tiny", e.toString());
                    // packageInfo stays set on this failure, so a later call on this object
                    // resumes at the resources step.
                    return false;
                }

                if (this.resources == null) {
                    SiLog.debug("tiny", "get resources null");
                    return false;
                }

                SiLog.debug("tiny", "get resources suc : " + this.resources);
                synchronized (PluginManager.resourcesCache) {
                    PluginManager.resourcesCache.put(this.apkPath, new WeakReference(this.resources));
                }
            }

            this.classLoader = PluginManager.findClassLoader(this.apkPath);
            if (this.classLoader == null) {
                String optimizedDir = PluginDirs.getOptimizedDir(this.hostContext, this.config.config.packageName, new PathHelper(this.config.config.version));
                SiLog.info("tiny", "loading : " + this.apkPath);
                ClassLoader parent = this.getClass().getClassLoader().getParent();
                String nativeLibraryDir = this.packageInfo.applicationInfo.nativeLibraryDir;
                this.classLoader = new PluginClassLoader(this.config.config, this.apkPath, optimizedDir, nativeLibraryDir, parent, this.hostContext);
                SiLog.info("tiny", "loaded " + this.apkPath + " classloader is : " + this.classLoader);
                if (this.classLoader == null) {
                    SiLog.debug("tiny", "classloader is null!!");
                    return false;
                }

                synchronized (PluginManager.classLoaders) {
                    PluginManager.classLoaders.put(this.apkPath, new WeakReference(this.classLoader));
                }
            }

            // A new PluginContext is built on every call that gets this far. It uses the host
            // context, the platform Theme style, and the class loader and resources from above,
            // and receives this package as its last argument.
            this.pluginContext = new PluginContext(this.hostContext, android.R.style.Theme, this.classLoader, this.resources, this);
            SiLog.debug("tiny", "pcontext is : " + this.pluginContext);
            return this.isReady();
        } catch (Throwable e) {
            SiLog.error("tiny", e.toString());
            return false;
        }
    }
}
