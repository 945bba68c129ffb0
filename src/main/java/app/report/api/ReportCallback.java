package app.report.api;

public interface ReportCallback {
    void onStart();
}
