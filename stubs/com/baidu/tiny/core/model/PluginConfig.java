// Stands in for the Baidu tiny SDK's plugin description (one <plugin> entry of the cloud plugin list).
package com.baidu.tiny.core.model;

import java.util.List;

public class PluginConfig {
    public String name;
    public String version;
    public String pkgName;
    public DownloadInfo download;
    public List<Entity> entities;

    public PluginConfig() {
    }

    public PluginConfig(String pkgName, String version) {
        this.pkgName = pkgName;
        this.version = version;
    }

    public static class DownloadInfo {
        public String url;
        public String md5;

        @Override
        public String toString() {
            return "DownloadInfo{url=" + url + ", md5=" + md5 + "}";
        }
    }

    public static class Entity {
        public String type;
        public String cls;
        public String params;
        public boolean autoStart;
    }

    @Override
    public String toString() {
        return "PluginConfig{name=" + name + ", pkgName=" + pkgName + ", version=" + version
                + ", download=" + download + "}";
    }
}
