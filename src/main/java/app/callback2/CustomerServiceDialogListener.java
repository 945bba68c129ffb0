package app.callback2;

import com.android.yz.pyy.activity.LiveWorksDetailActivity;
import com.android.yz.pyy.dialog.CustomerQyServiceDialog;

public final class CustomerServiceDialogListener implements CustomerQyServiceDialog.ServiceListener {
    public final LiveWorksDetailActivity activity;

    public final String phone;

    public final String name;

    public CustomerServiceDialogListener(LiveWorksDetailActivity activity, String str, String str2) {
        this.activity = activity;
        this.phone = str;
        this.name = str2;
    }
}
