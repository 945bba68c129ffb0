// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), which no registry serves; it runs Debian's /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FFmpegKitConfig {
    static final String FFMPEG = "/usr/bin/ffmpeg";

    private static volatile String fontconfigFile;

    public static void setFontDirectoryList(Context context, List<String> fontDirectoryList, Map<String, String> fontNameMapping) {
        File dir = new File(context.getCacheDir(), "fontconfig");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        StringBuilder conf = new StringBuilder();
        conf.append("<?xml version=\"1.0\"?>\n<!DOCTYPE fontconfig SYSTEM \"fonts.dtd\">\n<fontconfig>\n");
        conf.append("    <include ignore_missing=\"yes\">/etc/fonts/fonts.conf</include>\n");
        for (String fontDirectory : fontDirectoryList) {
            conf.append("    <dir>").append(escape(fontDirectory)).append("</dir>\n");
        }
        if (fontNameMapping != null) {
            for (Map.Entry<String, String> mapping : fontNameMapping.entrySet()) {
                conf.append("    <match target=\"pattern\">\n")
                        .append("        <test qual=\"any\" name=\"family\"><string>").append(escape(mapping.getKey())).append("</string></test>\n")
                        .append("        <edit name=\"family\" mode=\"assign\" binding=\"same\"><string>").append(escape(mapping.getValue())).append("</string></edit>\n")
                        .append("    </match>\n");
            }
        }
        conf.append("</fontconfig>\n");
        File file = new File(dir, "fonts.conf");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(conf.toString());
            fontconfigFile = file.getAbsolutePath();
        } catch (IOException e) {
            android.util.Log.w("ffmpeg-kit", "fontconfig file not written", e);
        }
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static void applyEnvironment(Map<String, String> environment) {
        if (fontconfigFile != null) {
            environment.put("FONTCONFIG_FILE", fontconfigFile);
        }
    }

    /** Splits a command line into arguments at unquoted spaces; quote characters that group an argument are dropped. */
    public static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = null;
        boolean inSingle = false;
        boolean inDouble = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (c == ' ' && !inSingle && !inDouble) {
                if (current != null) {
                    arguments.add(current.toString());
                    current = null;
                }
                continue;
            }
            if (current == null) {
                current = new StringBuilder();
            }
            if (c == '\'' && !inDouble) {
                inSingle = !inSingle;
            } else if (c == '"' && !inSingle) {
                inDouble = !inDouble;
            } else {
                current.append(c);
            }
        }
        if (current != null) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
