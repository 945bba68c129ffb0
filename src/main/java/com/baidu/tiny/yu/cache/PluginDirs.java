/*
 * Builds the on-disk layout for installed plugins under the app files directory and lists what is
 * installed. Each plugin lives at p_plugins/<pkgName>/<version>/<pkgName>.apk, with p_dexOpt,
 * p_ExtradexOpt and p_lib directories beside the apk inside the version directory; built-ins are
 * staged in a separate p_builtintmp directory. The path getters create any missing directory
 * before returning its absolute path, and the two list methods order version directories with
 * PathHelper and treat a version as valid only when it holds the apk.
 */
package com.baidu.tiny.yu.cache;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.common.io.FileUtils;
import com.baidu.tiny.core.model.PathHelper;
import com.baidu.tiny.core.model.PluginConfig;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * 维护插件相关的所有目录关系
 * </pre>
 */
public class PluginDirs {

    private static String dexOptDirName = "p_dexOpt";
    private static String extraDexOptDirName = "p_ExtradexOpt";
    private static String pluginsDirName = "p_plugins";
    private static String libDirName = "p_lib";
    private static String builtinTmpDirName = "p_builtintmp";

    /**
     * Holds the plugin root once computed; getPluginRootDir keeps returning it for the rest of the
     * process, whatever context is passed later.
     */
    private static String cachedRootDir = "";

    /**
     * 获取插件的版本目录, 不包含最新的含有 apk 的版本目录
     */
    public static List<File> listPluginVersionDirs(Context context, String pkgName) {
        // Walks versions from the highest-ordered down: the first one holding <pkgName>.apk is
        // skipped and every other version directory is returned in that order. Example: versions
        // 1, 2, 3 with an apk only in 2 give [3, 1]. An unknown package gives an empty list.
        List<File> results = new LinkedList<File>();
        // 先找到pluginsDirName目录
        String plugindir = getPluginRootDir(context);
        File index = new File(plugindir);
        File[] names = index.listFiles();
        // 插件版本号正则表达式,支持500.500.500.500
        Pattern p = Pattern.compile("\\d+(.\\d+){0,3}");

        boolean foundValidPlugin = false;
        for (File filename : names) {
            if (!filename.isDirectory()) {
                continue;
            }
            if (filename.getName().compareTo(pkgName) == 0) {
                File[] files = filename.listFiles();
                // 按照版本号排序
                List<PathHelper> versominfo = new LinkedList<PathHelper>();
                for (File file : files) {
                    Matcher matcher = p.matcher(file.getName());
                    if (matcher.matches()) {
                        versominfo.add(new PathHelper(file.getName()));
                    }
                }
                // Collections.sort orders by PathHelper's comparison, so walking from the end
                // visits the highest-ordered version first.
                Collections.sort(versominfo);
                for (int index1 = versominfo.size() - 1; index1 >= 0; --index1) {
                    if (!foundValidPlugin
                            && new File(filename.getPath() + File.separator
                            + versominfo.get(index1).toString(), pkgName + ".apk").exists()) {
                        foundValidPlugin = true;
                    } else {
                        results.add(new File(filename.getPath() +
                                File.separator + versominfo.get(index1).toString()));
                    }
                }

                // Stops after the matching package directory, since names within one directory are
                // unique.
                break;
            }
        }

        return results;
    }

    /**
     * 插件的插件 dex opt 目录.
     */
    public static String getExtraDexOptDir(Context context, String pkgName, PathHelper version) {
        String pluginVersionDir = getPluginVersionDir(context, pkgName, version);
        File extraPluginDexOptDirName
                = new File(pluginVersionDir, extraDexOptDirName);
        if (!extraPluginDexOptDirName.exists()) {
            extraPluginDexOptDirName.mkdirs();
        }
        return extraPluginDexOptDirName.getAbsolutePath();
    }

    /**
     * 返回已经安装的插件列表,只返回每个pkgname的最新版本
     */
    public static List<PluginConfig> listInstalledPlugins(Context context) {
        // One entry per package directory that has at least one version holding its apk, using the
        // highest-ordered such version. Example: versions 1 and 2 with the apk only in 1 give
        // (pkg, 1); a package with no apk in any version is left out.
        List<PluginConfig> results = new LinkedList<PluginConfig>();
        // 先找到pluginsDirName目录
        String plugindir = getPluginRootDir(context);
        File index = new File(plugindir);
        File[] names = index.listFiles();
        // 正则表达式, 支持 500.500.500.500
        Pattern p = Pattern.compile("\\d+(.\\d+){0,3}");

        for (File filename : names) {
            if (!filename.isDirectory()) {
                continue;
            }
            String pkgName = filename.getName();
            File[] files = filename.listFiles();
            // 按照版本号排序
            List<PathHelper> versominfo = new LinkedList<PathHelper>();
            for (File file : files) {
                Matcher matcher = p.matcher(file.getName());
                if (matcher.matches()) {
                    versominfo.add(new PathHelper(file.getName()));
                }
            }
            Collections.sort(versominfo);
            // 检查每一个的合法性

            for (int index1 = versominfo.size() - 1;index1 >= 0; --index1) {
                if (new File(filename.getPath() + File.separator
                        + versominfo.get(index1).toString(), pkgName + ".apk").exists()) {
                    results.add(new PluginConfig(pkgName, versominfo.get(index1).toString()));
                    break;
                }
            }

        }
        return results;
    }

    /**
     * 插件的根目录, 位于 app 的 files 目录下
     */
    private static String getPluginRootDir(Context context) {
        if (!TextUtils.isEmpty(cachedRootDir)) {
            return cachedRootDir;
        }

        // The first call creates files/p_plugins if needed and caches its absolute path.
        File pluginRootDir = new File(context.getFilesDir().getAbsoluteFile(), pluginsDirName);
        if (!pluginRootDir.exists()) {
            pluginRootDir.mkdirs();
        }
        cachedRootDir = pluginRootDir.getAbsolutePath();
        return cachedRootDir;
    }


    /**
     * 插件的版本目录
     */
    private static String getPluginVersionDir(Context context, String pkgName,
                                              PathHelper pathHelper) {
        String pluginRootDir = getPluginRootDir(context);
        // Every getter built on this (apk path, dex opt, extra dex opt, lib) also creates the
        // version directory; such a directory without an apk is skipped by listInstalledPlugins
        // but returned by listPluginVersionDirs.
        File pluginVersionDir = new File(
                pluginRootDir + File.separator + pkgName,
                pathHelper.toString()
        );
        if (!pluginVersionDir.exists()) {
            pluginVersionDir.mkdirs();
        }
        return pluginVersionDir.getAbsolutePath();
    }

    /**
     * 内置插件的 tmp 目录.
     */
    public static String getBuiltinTmpDir(Context context) {
        File builtinTmpDirName
                = new File(context.getFilesDir().getAbsoluteFile(), PluginDirs.builtinTmpDirName);
        if (!builtinTmpDirName.exists()) {
            builtinTmpDirName.mkdirs();
        }
        return builtinTmpDirName.getAbsolutePath();
    }

    /**
     * 获取插件的路径
     */
    public static String getPluginApkPath(Context context, String pkgName, PathHelper pathHelper) {
        String pluginVersionDir = getPluginVersionDir(context, pkgName, pathHelper );
        File pluginApk
                = new File(pluginVersionDir, pkgName + ".apk");
        return pluginApk.getAbsolutePath();
    }

    /**
     * 插件的 dex opt 目录.
     */
    public static String getDexOptDir(Context context, String pkgName, PathHelper pathHelper) {
        String pluginVersionDir = getPluginVersionDir(context, pkgName, pathHelper );
        File pluginDexOptDirName
                = new File(pluginVersionDir, dexOptDirName);
        if (!pluginDexOptDirName.exists()) {
            pluginDexOptDirName.mkdirs();
        }
        return pluginDexOptDirName.getAbsolutePath();
    }

    /**
     * 插件的 lib 目录.
     */
    public static String getLibDir(Context context, String pkgName, PathHelper pathHelper) {
        String pluginVersionDir = getPluginVersionDir(context, pkgName, pathHelper );
        File pluginLibDirName
                = new File(pluginVersionDir, libDirName);
        if (!pluginLibDirName.exists()) {
            pluginLibDirName.mkdirs();
        }
        return pluginLibDirName.getAbsolutePath();
    }

    /**
     * 删除内置插件的 tmp 目录.
     */
    public static void clearBuiltinTmp(Context context) {
        // Deletes the whole staging directory; any failure is ignored, so callers cannot tell
        // whether it was removed.
        File builtinTmpDirName = new File(context.getFilesDir().getAbsoluteFile(), PluginDirs.builtinTmpDirName);
        try {
            FileUtils.deleteDir(builtinTmpDirName);
        } catch (Exception e) {
            // ignore
        }
    }
}
