package app.report.api;

public interface ReportFilter {
}
