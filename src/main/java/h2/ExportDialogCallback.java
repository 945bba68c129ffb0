package h2;

import com.android.yz.pyy.dialog.SelectExportDialog;
import com.android.yz.pyy.fragment.WorksFragment;

public final class ExportDialogCallback implements SelectExportDialog.OnClickBottomListener {
    public final WorksFragment fragment;
    public final String chargeType;//作品类型 wktype（1 智能配音，2 真人示例）
    public final String freeStatus;//exttype，2 免费导出
    public final String payStatus;//crgstatus，1 已付费

    public ExportDialogCallback(WorksFragment fragment, String chargeType, String freeStatus, String payStatus) {
        this.fragment = fragment;
        this.chargeType = chargeType;
        this.freeStatus = freeStatus;
        this.payStatus = payStatus;
    }
}
