package permission;

import java.util.List;

/**
 * 申请运行时权限前的说明 (可为空)
 */
public interface PermissionRequest {

    void onRequest(List<String> permissions);
}
