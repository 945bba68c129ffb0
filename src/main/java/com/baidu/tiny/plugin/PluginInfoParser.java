/*
 * Turns the plugin list XML into PluginConfig objects with a pull parser in one forward pass. Each
 * plugin start tag opens a new config, and later download and entity tags fill in the most recent
 * one; such tags seen before any plugin tag, and any unknown tags or attributes, are skipped. End
 * tags carry no meaning, so nesting is not checked: an entity tag after a closed plugin element
 * still joins that plugin.
 */
package com.baidu.tiny.plugin;

import android.util.Xml;

import app.logging.SiLog;
import com.baidu.tiny.core.model.PluginConfig;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PluginInfoParser {
    /**
     * Returns configs in document order; null input gives an empty list without parsing. Parse and
     * read errors are logged and rethrown, so callers get no partial list. Example: <plugin
     * name="a" version="1.0" pkgname="p"><download url="u" md5="m"/><entity cls="C"
     * autoStart="TRUE"/></plugin> yields one config with download u/m and one entity whose
     * autoStart is true.
     */
    public static List<PluginConfig> parseInfoXml(String info)
            throws XmlPullParserException, IOException {
        List<PluginConfig> result = new LinkedList<PluginConfig>();
        if (info == null) {
            return result;
        }

        XmlPullParser xpp = Xml.newPullParser();
        try {
            xpp.setInput(new StringReader(info));
            int eventType = xpp.getEventType();
            PluginConfig planConfig = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if ("plugin".equals(xpp.getName())) {
                            planConfig = new PluginConfig();
                            // The config is added before its attributes are read; attributes
                            // absent from the tag are left unset here.
                            result.add(planConfig);
                            int count = xpp.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String att = xpp.getAttributeName(i);
                                if ("name".equals(att)) {
                                    planConfig.name = xpp.getAttributeValue(i);
                                } else if ("version".equals(att)) {
                                    planConfig.version = xpp.getAttributeValue(i);
                                } else if ("pkgname".equals(att)) {
                                    planConfig.pkgName = xpp.getAttributeValue(i);
                                }
                            }
                        } else if ("download".equals(xpp.getName()) && planConfig != null) {
                            // A second download tag in the same plugin replaces the first one's
                            // info.
                            planConfig.download = new PluginConfig.DownloadInfo();
                            int count = xpp.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String att = xpp.getAttributeName(i);
                                if ("url".equals(att)) {
                                    planConfig.download.url = xpp.getAttributeValue(i);
                                } else if ("md5".equals(att)) {
                                    planConfig.download.md5 = xpp.getAttributeValue(i);
                                }
                            }
                        } else if ("entity".equals(xpp.getName()) && planConfig != null) {
                            // The list is created on the first entity tag, so a plugin without
                            // entity tags keeps whatever entities value PluginConfig starts with.
                            if (planConfig.entities == null) {
                                planConfig.entities = new ArrayList<PluginConfig.Entity>();
                            }
                            PluginConfig.Entity entity = new PluginConfig.Entity();
                            int count = xpp.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String att = xpp.getAttributeName(i);
                                if ("type".equals(att)) {
                                    entity.type = xpp.getAttributeValue(i);
                                } else if ("cls".equals(att)) {
                                    entity.cls = xpp.getAttributeValue(i);
                                } else if ("params".equals(att)) {
                                    entity.params = xpp.getAttributeValue(i);
                                } else if ("autoStart".equals(att)) {
                                    // parseBoolean ignores case: TRUE or true give true, and any
                                    // other value gives false.
                                    entity.autoStart = Boolean.parseBoolean(xpp.getAttributeValue(i));
                                }
                            }
                            planConfig.entities.add(entity);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = xpp.next();
            }
        } catch (XmlPullParserException e) {
            SiLog.warn("tiny", e.toString());
            SiLog.error("tiny", "parse plugiginfo xml failed");
            throw  e;
        }  catch (IOException e) {
            SiLog.warn("tiny", e.toString());
            SiLog.error("tiny", "parse plugiginfo xml failed");
            throw  e;
        }
        return result;
    }
}
