/*
 * Collects app and device identifiers and caches them in static fields: supply channel, app id,
 * version names, model, OS version, MAC addresses, Android ID and a device UUID. init is the entry
 * point; it stores the application context, reads the debug flag and manifest meta-data, and
 * resolves the supply channel. For channels starting with "tiny_normal" it reuses a UUID persisted
 * in the app's files directory for every identifier; otherwise it derives a UUID from Android ID,
 * IMEI and SIM serial and picks an Ethernet or WLAN MAC. The MAC readers return 02:00:00:00:00:00
 * when they find no address, and callers test for that value to decide whether to try the next
 * source.
 */
package tiny.device;

import app.io.CloseUtils;
import app.logging.SiLog;
import tiny.device.reflect.ReflectUtil;
import tiny.device.root.RootChecker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 *  
 * 设备信息
 * 
 */
public final class DeviceInfo {
    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "Utility";

    /**
     * Set by init and used as the fallback context by getPersistedUuid and getMacAddress when they
     * have no context of their own.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    /**
     * Written only by init; once it is non-null, later init calls return at once.
     */
    private static String uuid;
    /**
     * Read from or written to the uuid file; once it is non-empty, getPersistedUuid returns it
     * without touching the file.
     */
    private static volatile String persistedUuid;
    /**
     * Chosen by init: the Ethernet MAC, else the WLAN MAC, or the persisted UUID on "tiny_normal"
     * channels.
     */
    private static String macAddress;
    private static String wlanMac;
    private static String ethMac;
    /**
     * Filled by init and loadDeviceId while holding the class lock.
     */
    private static volatile String deviceId;
    private static String sdkVersion;
    private static String versionName;
    private static String deviceModel;
    private static String osVersion;
    private static String supplyId;
    private static String channel;
    private static String appId;
    /**
     * Default product name, replaced by the ROO_SDK_PRODUCT meta-data value in init.
     */
    private static String product = "tvsafe";
    /**
     * Becomes true once a non-empty supply id is seen, either in getSupplyId or in init.
     */
    private static boolean hasSupplyId;
    private static boolean debuggable;
    /**
     * Resolved once by getSupplyChannel and never recomputed after it is non-null.
     */
    private static String supplyChannel;
    // 上报地址
    private static String reportUrl = "aHR0cHM6Ly9vdGEuYmFpZHUuY29tL2FwaS9yZXBvcnQ=";

    /**
     * Only static members are used, so no instances are created.
     */
    private DeviceInfo() {

    }

    /**
     * @param sdkVersion
     *          sdk版本号
     */
    public static void setSdkVersion(String sdkVersion) {
        SiLog.info(TAG, "set sdk version : " + sdkVersion);
        // Null or empty input is ignored, so a missing meta-data key or failed reflection cannot
        // wipe a version that was set earlier.
        if (!TextUtils.isEmpty(sdkVersion)) {
            DeviceInfo.sdkVersion = sdkVersion;
        }
    }

    /**
     * @return supply id
     **/
    public static String getSupplyId(Context context) {
        // A missing ROO_SDK_SUPPLYID key leaves supplyId null, so the lookup runs again on the
        // next call; an exception sets "" instead, which stops further lookups.
        if (supplyId == null) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                SiLog.info(TAG, "applicaionid : " + context.getPackageName());
                if (appInfo.metaData != null) {
                    if (TextUtils.isEmpty(supplyId)) {
                        supplyId = appInfo.metaData.getString("ROO_SDK_SUPPLYID");
                    }
                    // Also copies ROO_SDK_VERSION into sdkVersion as a side effect of the same
                    // meta-data read.
                    setSdkVersion(appInfo.metaData.getString("ROO_SDK_VERSION"));
                }
            } catch (Exception e) {
                supplyId = "";
            }
            // hasSupplyId only switches on here; a later empty result never switches it back off.
            if (!TextUtils.isEmpty(supplyId)) {
                hasSupplyId = true;
            }
        }
        return supplyId;
    }

    /**
     * @param context
     *          上下文参数
     * @return 应用id
     */
    public static String getAppId(Context context) {
        // An empty result is not kept, so AppIdentity is asked again on every call until it gives
        // a value.
        if (TextUtils.isEmpty(appId)) {
            appId = AppIdentity.readAppId(context);
        }
        return appId;
    }

    /**
     * 获取版本名称
     * @param context
     *          上下文参数
     * @return 获取清单文件中versionName
     */
    public static String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = null;

            try {
                // If the package is not found, the error is logged, versionName stays unset, and
                // the method returns null.
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                SiLog.warn(TAG, e.toString());
            }

            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        }

        return versionName;
    }

    /**
     * The method lock keeps threads in this process apart, and the file lock below keeps separate
     * processes from each writing a different UUID.
     */
    public static synchronized String getPersistedUuid(Context context) {
        if (!TextUtils.isEmpty(persistedUuid)) {
            return persistedUuid;
        }

        // Without any context there is nowhere to store the value, so the random UUID lives only
        // in memory for this process.
        if (null == context && null == appContext) {
            // 如果context为空，直接生成uuid
            persistedUuid = UUID.randomUUID().toString();
            return persistedUuid;
        }

        FileChannel fc = null;
        FileLock fl = null;
        RandomAccessFile raf = null;
        File dir;
        // The passed context wins over appContext; the file ends up at <filesDir>/tiny/uuid.
        if (null == context) {
            dir = new File(appContext.getFilesDir().getAbsolutePath()
                    + File.separator + "tiny");
        } else {
            dir = new File(context.getFilesDir().getAbsolutePath()
                    + File.separator + "tiny");
        }

        if (!dir.exists()) {
            // If the directory cannot be created, a memory-only UUID is used, so a later process
            // may get a different one.
            if (!dir.mkdirs()) {
                // mkdir failed
                SiLog.warn(TAG, "mkdirs failed!");
                persistedUuid = UUID.randomUUID().toString();
                return persistedUuid;
            }
        }

        try {
            // Mode "rws" creates the file if needed and writes content and metadata through to
            // storage on each update.
            raf = new RandomAccessFile(dir.getAbsolutePath() + File.separator
                    + "uuid", "rws");
            fc = raf.getChannel();
            // Blocks until this process holds an exclusive lock on the whole file, so the
            // read-then-write below is not interleaved with another process.
            fl = fc.lock();

            String value = raf.readLine();
            // An empty file makes readLine return null, which takes this branch; the UUID is
            // written without a newline, so the next readLine returns it whole.
            if (TextUtils.isEmpty(value)) {
                // no stored uuid, generate new uuid
                persistedUuid = UUID.randomUUID().toString();
                raf.writeBytes(persistedUuid);
            } else {
                persistedUuid = value;
            }
        } catch (Exception e) {
            // On failure persistedUuid can stay null, which is returned, and the next call tries
            // the file again.
            SiLog.warn(TAG, e.toString());
        } finally {
            if (fl != null) {
                try {
                    fl.release();
                } catch (IOException e) {
                    SiLog.warn(TAG, e.toString());
                }
            }
            CloseUtils.closeQuietly(fc);
        }
        return persistedUuid;
    }

    /**
     * 获取wifi mac
     * 
     * @param context 上下文参数
     * @return wifi mac
     */
    public static String getWlanMac(Context context) {
        if (null == wlanMac) {
            wlanMac = readWlanMac(context);
        }
        return wlanMac;
    }

    // 顺序：wlan0 地址文件 > WifiInfo(低于 M) > 网络接口
    private static String readWlanMac(Context context) {
        String mac;
        // Placeholder meaning no address found; it is replaced only by content read from the sysfs
        // file or by a fallback below.
        mac = "02:00:00:00:00:00";
        Reader reader = null;
        try {
            StringBuilder buffer = new StringBuilder();
            // A MAC in colon form is 17 characters, so with its newline it fits in one
            // 20-character read.
            char[] chars = new char[20];

            String path = "/sys/class/net/wlan0/address";
            File wlanFile = new File(path);
            if (wlanFile.exists()) {
                reader = new InputStreamReader(new FileInputStream(wlanFile));
                while (true) {
                    int readCount = reader.read(chars);
                    if (readCount == -1) {
                        break;
                    }
                    // A read that fills all 20 characters without ending in '\r' is logged and
                    // dropped; shorter reads are appended with any '\r' removed.
                    if (readCount == chars.length && chars[chars.length - 1] != '\r') {
                        SiLog.warn(TAG, "eth mac ? " + new String(chars));
                    } else {
                        for (int i = 0; i < readCount; i++) {
                            if (chars[i] != '\r') {
                                buffer.append(chars[i]);
                            }
                        }
                    }
                    // trim drops the trailing newline; for example, a file holding
                    // "aa:bb:cc:dd:ee:ff\n" gives an 18-character read and mac
                    // "aa:bb:cc:dd:ee:ff". If only a dropped chunk was read, mac becomes "" and
                    // the fallbacks below run.
                    mac = buffer.toString().trim();
                }
            }
        } catch (Exception ex) {
            SiLog.warn(TAG, ex.toString());
        } finally {
            CloseUtils.closeQuietly(reader);
        }
        if (TextUtils.isEmpty(mac) || "02:00:00:00:00:00".equals(mac)) {
            // WifiInfo is asked only below API 23.
            if (Build.VERSION.SDK_INT < 23) {
                mac = readWifiMac(context);
            }

            // The last source is the wlan0 network interface, reached when the earlier sources
            // still gave nothing or the placeholder.
            if (TextUtils.isEmpty(mac) || "02:00:00:00:00:00".equals(mac)) {
                mac = readNetworkMac();
            }
        }
        return mac;
    }

    /**
     * 获取设备Android os 版本
     * 
     * @return Android os 版本
     */
    public static String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = Build.VERSION.RELEASE;
        }
        return osVersion;
    }

    /**
     * @param context
     *          上下文参数
     */
    @SuppressLint("HardwareIds")
    public static void loadDeviceId(Context context) {
        // Runs only while deviceId is null, so a value already set by init's telephony read is
        // kept.
        synchronized (DeviceInfo.class) {
            if (null == deviceId) {
                synchronized (DeviceInfo.class) {
                    try {
                        Context appContext = context.getApplicationContext();
                        // The application context is used for the content resolver lookup; on
                        // failure the error is logged and deviceId stays null.
                        deviceId = Settings.Secure
                                .getString(appContext.getContentResolver(),
                                        Settings.Secure.ANDROID_ID);
                    } catch (Exception e) {
                        SiLog.error(TAG, e.toString());
                    }
                    SiLog.info(TAG, "mDeviceId : " + deviceId);
                }
            }
        }
    }

    @SuppressLint("HardwareIds")
    private static String readImei(Context context) {
        String imei;
        try {
            // Any exception, such as a missing permission or a null service, falls back to
            // ANDROID_ID.
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // A fixed non-empty placeholder is used so init's UUID derivation always hashes a real
        // string.
        if (TextUtils.isEmpty(imei)) {
            imei = "ddeviceid";
        }
        return imei;
    }

    @SuppressLint("HardwareIds")
    private static String readSimSerial(Context context) {
        String simSerial = "";
        try {
            simSerial = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
        } catch (Exception e) {
            SiLog.error(TAG, e.toString());
        }
        // An empty or unreadable SIM serial becomes a fixed placeholder, which gives every such
        // device the same serial hash in init.
        if (TextUtils.isEmpty(simSerial)) {
            simSerial = "123456";
        }
        return simSerial;
    }

    private static String readWifiMac(Context context) {
        String mac = "02:00:00:00:00:00";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (null != wifiManager) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (null != wifiInfo) {
                    // getMacAddress may return null, which the check below turns back into the
                    // placeholder.
                    mac = wifiInfo.getMacAddress();
                }
            }
        } catch (Exception e) {
            SiLog.error(TAG, e.toString());
        }
        if (TextUtils.isEmpty(mac)) {
            mac = "02:00:00:00:00:00";
        }
        return mac;
    }

    private static String readEthMac() {
        // Same chunked sysfs read as readWlanMac but for eth0, with no fallback: a missing file
        // returns the placeholder, and a file whose only read is dropped returns "".
        String id = "02:00:00:00:00:00";

        Reader reader = null;
        try {
            StringBuilder buffer = new StringBuilder();
            char[] chars = new char[20];

            String path = "/sys/class/net/eth0/address";
            File macFile = new File(path);
            if (macFile.exists()) {
                reader = new InputStreamReader(new FileInputStream(macFile));
                while (true) {
                    int readCount = reader.read(chars);
                    if (readCount == -1) {
                        break;
                    }
                    if (readCount == chars.length && chars[chars.length - 1] != '\r') {
                        SiLog.warn(TAG, "eth mac ? " + new String(chars));
                    } else {
                        for (int i = 0; i < readCount; i++) {
                            if (chars[i] != '\r') {
                                buffer.append(chars[i]);
                            }
                        }
                    }
                    id = buffer.toString().trim();
                }
            }
        } catch (Exception ex) {
            SiLog.warn(TAG, ex.toString());
        } finally {
            CloseUtils.closeQuietly(reader);
        }

        return id;
    }

    /**
     * 获取mac 优先 eth mac > wifi mac > network mac
     * 
     * @return macAddress
     */
    public static String getMacAddress() {
        // Only a placeholder value is looked up again; null, which is the value before init, is
        // returned unchanged. getWlanMac returns its cached value after its first call.
        if ("02:00:00:00:00:00".equals(macAddress)) {
            if (appContext != null) {
                macAddress = getWlanMac(appContext);
            } else {
                return macAddress;
            }
        }
        return macAddress;
    }

    private static String readSdkVersion() {
        try {
            // Reads the static SDK_VERSION field through reflection with a null instance; a
            // missing class or field is logged and yields null.
            return (String) ReflectUtil.getFieldValue(Class.forName("com.baidu.tiny.BuildConfig"), null, "SDK_VERSION");
        } catch (Exception e) {
            SiLog.warn(TAG, e.toString());
        }
        return null;
    }

    private static String readNetworkMac() {
        String id = "02:00:00:00:00:00";
        List<NetworkInterface> interfaceList = null;
        try {
            interfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (SocketException se) {
            SiLog.warn(TAG, se.toString());
        }

        if (interfaceList == null) {
            return id;
        }

        // Only the interface named wlan0 is used; all others are skipped.
        for (NetworkInterface networkInterface : interfaceList) {
            if (!networkInterface.getName().equalsIgnoreCase("wlan0"))
                continue;
            byte[] macBytes = new byte[0];
            try {
                macBytes = networkInterface.getHardwareAddress();
            } catch (SocketException se) {
                SiLog.warn(TAG, se.toString());
            }

            // A null hardware address stops the search and keeps the placeholder.
            if (macBytes == null) {
                break;
            }

            StringBuilder result = new StringBuilder();
            for (byte b : macBytes) {
                // Each byte becomes two uppercase hex digits and a colon, with negative bytes
                // shown unsigned; for example, bytes {0x0A, -1} give "0A:FF:", and the trailing
                // colon is removed below to leave "0A:FF".
                result.append(String.format("%02X:", b));
            }
            if (result.length() > 0) {
                result.deleteCharAt(result.length() - 1);
            }
            id = result.toString();
        }

        // An empty byte array leaves an empty string, which is turned back into the placeholder.
        if (TextUtils.isEmpty(id)) {
            id = "02:00:00:00:00:00";
        }

        return id;
    }

    /**
     * @return 以太网mac
     */
    public static String getEthMac() {
        // Only null triggers a read, so a placeholder or empty result is cached too.
        if (null == ethMac) {
            ethMac = readEthMac();
        }

        return ethMac;
    }

    /**
     * @return 设备型号
     */
    public static String getDeviceModel() {
        if (TextUtils.isEmpty(deviceModel)) {
            if (TextUtils.isEmpty(Build.BRAND)) {
                // Brand and model are joined with no separator; for example, brand "Acme" and
                // model "X1" give "AcmeX1".
                deviceModel = Build.MANUFACTURER + Build.MODEL;
            } else {
                deviceModel = Build.BRAND + Build.MODEL;
            }
        }
        return deviceModel;
    }

    /**
     * @return sdk 版本
     */
    public static String getSdkVersion() {
        // If reflection yields null, setSdkVersion ignores it and the next call tries again.
        if (null == sdkVersion) {
            setSdkVersion(readSdkVersion());
        }

        return sdkVersion;
    }

    /**
     * @param context
     *          上下文参数
     */
    @SuppressLint("HardwareIds")
    public static void init(Context context) {
        if (null == context) {
            return;
        }

        if (null != uuid) {
            return;
        }

        // Fills the channel cache before the root check and before the supply channel is resolved.
        getChannel();
        RootChecker.check(context);

        SiLog.info(TAG, "init");

        // Resolved before the debug flag is read below, so on this call the debug branch of
        // getSupplyChannel sees the default false.
        String supply = getSupplyChannel(context);

        appContext = context;

        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (null != appInfo) {
                // The debug flag comes from the FLAG_DEBUGGABLE bit of the application flags.
                debuggable = ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            SiLog.info(TAG, "supply : " + getSupplyChannel(context));
            SiLog.info(TAG, "applicaionid : " + context.getPackageName());

            if (appInfo.metaData != null) {
                // ROO_SDK_REPORT_URL and ROO_SDK_PRODUCT override the built-in defaults only when
                // they are non-empty.
                String url = appInfo.metaData.getString("ROO_SDK_REPORT_URL");
                String productName = appInfo.metaData.getString("ROO_SDK_PRODUCT");
                if (!TextUtils.isEmpty(productName)) {
                    product = productName;
                }
                if (!TextUtils.isEmpty(url)) {
                    DeviceInfo.reportUrl = url;
                }
                // supplyId is filled here only if getSupplyChannel had to call getSupplyId, which
                // happens when the reflected channel was empty.
                if (!TextUtils.isEmpty(supplyId)) {
                    hasSupplyId = true;
                    SiLog.info(TAG, "supply : " + supplyId);
                }
            }

        } catch (Exception e) {
            SiLog.error(TAG, e.toString());
        }

        // Channels with this prefix use the persisted UUID for every hardware identifier and skip
        // the telephony and MAC reads entirely.
        if (supply.startsWith("tiny_normal")) {
            String uuid = getPersistedUuid(context);
            DeviceInfo.uuid = uuid;
            macAddress = uuid;
            wlanMac = uuid;
            ethMac = uuid;
            deviceId = uuid;
            return;
        }

        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // readImei and readSimSerial never return empty; for ANDROID_ID, concatenating with ""
        // turns a null result into the text "null" before hashing.
        final String tmDevice = "" + readImei(context);
        final String tmSerial = "" + readSimSerial(context);
        String androidId = "";
        try {
            androidId = "" + Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            SiLog.error(TAG, e.toString());
        }
        // The high 64 bits come from the Android ID hash; the low 64 bits OR the IMEI hash,
        // shifted into the upper half, with the serial hash, which is sign-extended to long first.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32)
                | tmSerial.hashCode());
        uuid = deviceUuid.toString();

        macAddress = "02:00:00:00:00:00";

        // The Ethernet MAC is preferred; the WLAN MAC is read only when Ethernet gives the
        // placeholder.
        macAddress = getEthMac();
        if ("02:00:00:00:00:00".equals(macAddress)) {
            macAddress = getWlanMac(context);

        }

        if (tm != null) {
            try {
                synchronized (DeviceInfo.class) {
                    // A SecurityException is logged and leaves deviceId unchanged.
                    deviceId = tm.getDeviceId();
                }
            } catch (SecurityException e) {
                SiLog.warn(TAG, e.toString());
            }
        }
        // Fills deviceId from ANDROID_ID only if the telephony read left it null.
        loadDeviceId(context);
    }

    /**
     * @return channel
     */
    public static String getChannel() {
        if (null == channel) {
            try {
                // Reflects the static SDK_CHANNEL field; a failure caches "", so reflection is not
                // tried again.
                channel = (String) ReflectUtil.getFieldValue(
                            Class.forName("com.baidu.tiny.BuildConfig"), null, "SDK_CHANNEL");
            } catch (Exception e) {
                SiLog.warn(TAG, e.toString());
                channel = "";
            }
        }
        return channel;
    }

    /**
     * @return debug标记
     */
    public static boolean isDebuggable() {
        return debuggable;
    }

    /**
     * @return 是否设置了supply id
     */
    public static boolean hasSupplyId() {
        return hasSupplyId;
    }

    /**
     * @param context
     *          上下文参数
     * @return 渠道
     */
    public static String getSupplyChannel(Context context) {
        if (null == supplyChannel) {
            // Order of preference: reflected channel, supply id, "app_test" for debuggable builds,
            // then the AppIdentity channel.
            if (!TextUtils.isEmpty(getChannel())) { // 优先找channel

                supplyChannel = getChannel();

            } else if (!TextUtils.isEmpty(getSupplyId(context))) { // 其次找supply id

                supplyChannel = getSupplyId(context);

            } else if (isDebuggable()) {

                supplyChannel = "app_test";
            } else {

                supplyChannel = AppIdentity.readChannel(context);
            }
        }
        return supplyChannel;
    }

    /**
     * @return product
     */
    public static String getProduct() {
        // "tvsafe" unless init found a ROO_SDK_PRODUCT meta-data value.
        return product;
    }

    /**
     * @return 获取版本标识(com.baidu.tiny.BuildConfig.FLAVOR)
     */
    public static String getFlavor() {
        try {
            // Not cached; the field is reflected on every call, and any failure returns "".
            return (String) ReflectUtil.getFieldValue(Class.forName("com.baidu.tiny.BuildConfig"), null, "FLAVOR");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @return 上报地址
     */
    public static String getReportUrl() {
        // Returns the meta-data URL if init found one; otherwise returns the built-in default
        // string unchanged.
        return reportUrl;
    }


}
