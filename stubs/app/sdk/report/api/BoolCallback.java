// Stands in for the Baidu report SDK's result callback interface.
package app.sdk.report.api;

public interface BoolCallback {
    void onResult(boolean success);
}
