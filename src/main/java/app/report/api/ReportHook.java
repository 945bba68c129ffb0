package app.report.api;

public interface ReportHook {
    boolean isForbidden();
}
