package app.report.config;

public final class ReportConfig {
    public static boolean initialized;
    public static boolean wifiOnly;
    public static boolean compressEnabled;
    public static String host = "";
    public static String reportUrl;
    public static String encryptKey;
    public static int retryLimit = 3;
}
