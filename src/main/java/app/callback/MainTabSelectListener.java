/*
 * Reacts to bottom-tab selection in MainActivity. It switches the view pager to the same index and
 * records the tab under a fixed name: 0 home, 1 live, 2 make, 3 works, 4 mine. Every tab except
 * make first calls makeFragment.onOtherTabSelected. The make tab may instead show a non-cancelable
 * OpenVipDialog, whose bottom click goes to OpenVipClickCallback. Reselecting or unselecting a tab
 * does nothing.
 */
package app.callback;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.dialog.OpenVipDialog;
import com.google.android.material.tabs.TabLayout;

import app.util2.AppUtils2;
import app.util2.SpUtils;

import audio.AudioUtils;

import ffmpeg.FFmpegRunner;

import java.util.Objects;

public final class MainTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabSelectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab g_2Var) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab g_2Var) {
        int position = g_2Var.getPosition();
        // Passing false switches the page without the smooth-scroll animation. Positions above 4
        // only move the pager and record nothing.
        this.activity.viewPager.setCurrentItem(position, false);
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            this.activity.makeFragment.onOtherTabSelected();
                            FFmpegRunner.trackTab("mine");
                            return;
                        }
                        return;
                    }
                    this.activity.makeFragment.onOtherTabSelected();
                    FFmpegRunner.trackTab("works");
                    return;
                }
                MainActivity mainActivity = this.activity;
                Objects.requireNonNull(mainActivity);
                // makeCount defaults to "0", so a user with no stored count never sees the dialog.
                String string = SpUtils.getString(BaseApplication.appContext, "makeCount", "0");
                AppBootupResponse2 mConfigResp = (AppBootupResponse2) android.support.v4.media.b_2.h(SpUtils.getString(BaseApplication.appContext, "appconfig", ""), AppBootupResponse2.class);
                // When no config is stored or it yields null, the flag falls back to empty and the
                // dialog is skipped.
                String isFirstTapYUserVip = mConfigResp != null ? mConfigResp.getStartopenviptype() : "";
                // Every condition must hold for the dialog to show: the config flag is "1",
                // makeCount is not "0", neither VIP nor SVIP is valid, and AudioUtils.isAllowed
                // returns true.
                if ("1".equals(isFirstTapYUserVip) && !"0".equals(string) && !AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && AudioUtils.isAllowed()) {
                    mainActivity.vipDialog = new OpenVipDialog(mainActivity);
                    // Making the dialog non-cancelable means back or an outside tap cannot close
                    // it, so it closes through its own buttons.
                    mainActivity.vipDialog.setCancelable(false);
                    mainActivity.vipDialog.setOnClickBottomListener(new OpenVipClickCallback(mainActivity));
                    mainActivity.vipDialog.show();
                }
                FFmpegRunner.trackTab("make");
                return;
            }
            this.activity.makeFragment.onOtherTabSelected();
            FFmpegRunner.trackTab("live");
            return;
        }
        this.activity.makeFragment.onOtherTabSelected();
        FFmpegRunner.trackTab("home");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab g_2Var) {
    }
}
