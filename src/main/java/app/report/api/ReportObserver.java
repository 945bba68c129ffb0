package app.report.api;

public interface ReportObserver {
}
