/*
 * Collects stateless static helpers that other code calls directly: string and map builders,
 * relays to permission callbacks, and int-to-int and int-to-name lookup tables. It also provides a
 * shared singleton that acts as a MediaCodecSelector by passing decoder lookup to MediaCodecUtil.
 * No state is shared between the methods. Each lookup is a chain of equality tests, and several of
 * them throw NullPointerException (through throw null) for inputs outside their table.
 */
package app.util;

import android.app.Activity;

import com.tencent.mm.opensdk.utils.Log;

import common.ExtractCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;

public final class CommonUtils2 implements MediaCodecSelector {
    /**
     * Single shared instance; the class has no fields, so this one object can be passed wherever a
     * MediaCodecSelector is needed.
     */
    public static final CommonUtils2 INSTANCE = new CommonUtils2();

    /**
     * Joins three strings. i is only the builder's starting capacity, so a value that is too small
     * still gives the full result, while a negative value makes the StringBuilder constructor
     * throw.
     */
    public static String concat(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * Appends four strings unchanged and returns the builder itself rather than a String, so
     * callers can keep appending; i is again only the starting capacity.
     */
    public static StringBuilder encodeUrlPath(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    /**
     * Same result as singletonMap: a new mutable HashMap holding one entry.
     */
    public static HashMap mapOf(String key, String value) {
        return singletonMap(key, value);
    }

    public static HashMap singletonMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /**
     * Boxes each int into the caller's map under its key. If two keys are equal, the later put
     * wins, so when str equals str4 the map keeps i4.
     */
    public static void fillIntMap(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    /**
     * Changes the caller's builder by appending the exception message, then logs the whole text at
     * error level under tag str; a null message appends the text null.
     */
    public static void logError(Exception e, StringBuilder m, String str) {
        m.append(e.getMessage());
        Log.e(str, m.toString());
    }

    /**
     * Calls onDone only when a callback is given, so a null callback makes this do nothing instead
     * of throwing.
     */
    public static void notifyDone(List list, boolean z, PermissionCallback permissionCallback) {
        if (permissionCallback == null) {
            return;
        }
        permissionCallback.onDone();
    }

    /**
     * Forwards the flag z to onResult, and ignores a null callback.
     */
    public static void notifyResult(List list, boolean z, PermissionCallback permissionCallback) {
        if (permissionCallback == null) {
            return;
        }
        permissionCallback.onResult(z);
    }

    /**
     * Copies the list into a new ArrayList before passing it to PermissionUtils.request, so the
     * request code works on its own list; a null list throws in the ArrayList constructor.
     */
    public static void requestPermissions(PermissionRequest permissionRequest, Activity activity, List list, PermissionCallback permissionCallback) {
        PermissionUtils.request(activity, new ArrayList(list), permissionRequest, permissionCallback);
    }

    /**
     * Passes the MIME type and the secure and tunneling flags straight to
     * MediaCodecUtil.getDecoderInfos, and lets DecoderQueryException reach the caller.
     */
    @Override
    public List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }

    /**
     * Maps codes 1 to 10 to evenly spaced values, (i - 3) * 8, so 1 gives -16, 3 gives 0 and 10
     * gives 56. Any other input reaches throw null, which raises NullPointerException.
     */
    public static int fromStatusCode(int i) {
        if (i == 1) {
            return -16;
        }
        if (i == 2) {
            return -8;
        }
        if (i == 3) {
            return 0;
        }
        if (i == 4) {
            return 8;
        }
        if (i == 5) {
            return 16;
        }
        if (i == 6) {
            return 24;
        }
        if (i == 7) {
            return 32;
        }
        if (i == 8) {
            return 40;
        }
        if (i == 9) {
            return 48;
        }
        if (i == 10) {
            return 56;
        }
        throw null;
    }

    /**
     * Table lookup for codes 1 to 16 with no arithmetic pattern, for example 7 gives 12, 9 gives 3
     * and 16 gives -1; inputs outside that range throw NullPointerException.
     */
    public static int toNetworkCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 5) {
            return 5;
        }
        if (i == 6) {
            return 6;
        }
        if (i == 7) {
            return 12;
        }
        if (i == 8) {
            return 8;
        }
        if (i == 9) {
            return 3;
        }
        if (i == 10) {
            return 13;
        }
        if (i == 11) {
            return 11;
        }
        if (i == 12) {
            return 9;
        }
        if (i == 13) {
            return 10;
        }
        if (i == 14) {
            return 15;
        }
        if (i == 15) {
            return 20;
        }
        if (i == 16) {
            return -1;
        }
        throw null;
    }

    /**
     * Reverses fromStatusCode for -16 through 48, for example 0 gives 3 and 48 gives 9. It never
     * throws, because every other value, 56 included, falls through to 10.
     */
    public static int toSignalLevel(int i) {
        if (i == -16) {
            return 1;
        }
        if (i == -8) {
            return 2;
        }
        if (i == 0) {
            return 3;
        }
        if (i == 8) {
            return 4;
        }
        if (i == 16) {
            return 5;
        }
        if (i == 24) {
            return 6;
        }
        if (i == 32) {
            return 7;
        }
        if (i == 40) {
            return 8;
        }
        return i == 48 ? 9 : 10;
    }

    /**
     * Delegates to ExtractCallback.values with argument 8; the method below differs only in
     * passing 16.
     */
    public static int[] newIntArray8() {
        return ExtractCallback.values(8);
    }

    public static int[] newIntArray16() {
        return ExtractCallback.values(16);
    }

    /**
     * Names codes 1 to 16, the same range toNetworkCode accepts. Several codes share a name: 5 to
     * 7 all give telecom3G, and 8 and 9 give unicom3G. 16 gives none, and anything else throws
     * NullPointerException.
     */
    public static String networkTypeName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            if (i != 10) {
                                                if (i != 11) {
                                                    if (i != 12) {
                                                        if (i != 13) {
                                                            if (i != 14) {
                                                                if (i != 15) {
                                                                    if (i == 16) {
                                                                        return "none";
                                                                    }
                                                                    throw null;
                                                                }
                                                                return "5G";
                                                            }
                                                            return "HSPAP";
                                                        }
                                                        return "HSPA";
                                                    }
                                                    return "HSUPA";
                                                }
                                                return "IDEN";
                                            }
                                            return "LTE";
                                        }
                                        return "unicom3G";
                                    }
                                    return "unicom3G";
                                }
                                return "telecom3G";
                            }
                            return "telecom3G";
                        }
                        return "telecom3G";
                    }
                    return "telecom2G";
                }
                return "mobile2G";
            }
            return "unicom2G";
        }
        return "WIFI";
    }

    /**
     * Accepts only 1, 2 and 3, which give 2, 5 and 0; anything else throws NullPointerException.
     */
    public static int toStatusCode(int i) {
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 5;
        }
        if (i == 3) {
            return 0;
        }
        throw null;
    }

    /**
     * Names 1 to 10 in order, from AV_LOG_STDERR to AV_LOG_TRACE. Any other value returns the
     * four-letter string null rather than a null reference.
     */
    public static String logLevelName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            if (i != 10) {
                                                return "null";
                                            }
                                            return "AV_LOG_TRACE";
                                        }
                                        return "AV_LOG_DEBUG";
                                    }
                                    return "AV_LOG_VERBOSE";
                                }
                                return "AV_LOG_INFO";
                            }
                            return "AV_LOG_WARNING";
                        }
                        return "AV_LOG_ERROR";
                    }
                    return "AV_LOG_FATAL";
                }
                return "AV_LOG_PANIC";
            }
            return "AV_LOG_QUIET";
        }
        return "AV_LOG_STDERR";
    }

    /**
     * Same pattern for 1 to 4 (CREATED, RUNNING, FAILED, COMPLETED); other values give the string
     * null.
     */
    public static String taskStateName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "COMPLETED";
                }
                return "FAILED";
            }
            return "RUNNING";
        }
        return "CREATED";
    }
}
