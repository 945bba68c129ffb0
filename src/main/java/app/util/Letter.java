/*
 * Holds an unchangeable tag, body text and type, and offers the body parsed as JSON plus a text
 * form that depends on the type.
 */
package app.util;

import android.text.TextUtils;

import collections.MapBuilder;

import org.json.JSONObject;

import errors.ErrorHandler;

public final class Letter {
    public final String body;
    public final int type;
    public final String tag;

    public Letter(String str, String str2, int i) {
        this.type = i;
        this.tag = str;
        this.body = str2;
    }

    /**
     * Returns null for a null or empty body and for text that does not parse; parse failures also
     * go to ErrorHandler.report, so callers need only check for null.
     */
    public final JSONObject getJsonBody() {
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        try {
            return new JSONObject(this.body);
        } catch (Exception e) {
            ErrorHandler.report(e);
            return null;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Type 0 uses the bracketed envelop form. Every other type joins tag and body with a comma
        // and a space, using a capacity hint computed by MapBuilder.addLength.
        switch (this.type) {
            case 0:
                return String.format("<Letter envelop=%s body=%s>", this.tag, this.body);
            default:
                String str2 = this.tag;
                String str3 = this.body;
                return CommonUtils2.concat(MapBuilder.addLength(str3, MapBuilder.addLength(str2, 2)), str2, ", ", str3);
        }
    }
}
