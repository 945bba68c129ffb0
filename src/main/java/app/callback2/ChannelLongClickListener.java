/*
 * On a long press on the version screen, shows the stored channel code in a long toast; the code
 * is read from key "qd" and is empty when unset.
 */
package app.callback2;

import android.view.View;
import android.widget.Toast;

import com.android.yz.pyy.activity.VersionActivity;
import com.android.yz.pyy.base.BaseApplication;
import app.util2.SpUtils;

public final class ChannelLongClickListener implements View.OnLongClickListener {

    public ChannelLongClickListener(VersionActivity activity) {
        this.activity = activity;
    }

    public final VersionActivity activity;

    @Override
    public final boolean onLongClick(View v) {
        String code = SpUtils.getString(BaseApplication.appContext, "qd", "");
        Toast.makeText(activity, "渠道号：" + code, Toast.LENGTH_LONG).show();
        // False marks the long press as not consumed.
        return false;
    }
}
