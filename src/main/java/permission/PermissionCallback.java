package permission;

public interface PermissionCallback {
    void onDone();

    void onResult(boolean granted);
}
