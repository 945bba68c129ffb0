/*
 * Shows a membership prompt with an open image, a make text and a close image, and registers
 * itself as the click listener on all three after inflating the layout. Make and close both
 * dismiss the prompt and log a skip event with the analytics agent. Open also dismisses it, then
 * starts OpenVipActivity with a fixed source label and 0 and logs an openVip event. Dismissal goes
 * through the listener cast to OpenVipClickCallback, whose activity's vipDialog is the dialog that
 * gets closed.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.umeng.analytics.MobclickAgent;

import app.callback.OpenVipClickCallback;
import ffmpeg.FFmpegRunner;

import java.util.HashMap;

/**
 * @Class: OpenVipDialog
 */
public class OpenVipDialog extends BaseDialog implements View.OnClickListener {


    /**
     * The interface declares no methods. onClick casts this field to OpenVipClickCallback, so
     * anything set here must be of that type.
     */
    public OnBottomClickListener listener;

    public ImageView ivOpen;
    public TextView tvMake;
    public ImageView ivClose;

    public OpenVipDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setOnClickBottomListener(OnBottomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        // The views are looked up by hand here rather than bound, so they are null until onCreate
        // has run.
        ivOpen = (ImageView)findViewById(R.id.iv_open);
        tvMake = (TextView)findViewById(R.id.tv_make);
        ivClose = (ImageView)findViewById(R.id.iv_close);

        ivOpen.setOnClickListener(this);
        tvMake.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch builds its own map, holding one clickPos entry that tells skip from openVip
        // in the analytics event.
        HashMap<String,Object> pram = null;
        switch (view.getId()) {
            case R.id.tv_make:
            // Make and close share one path: both count as skipping.
            case R.id.iv_close:
                // With no listener set, a tap neither dismisses the prompt nor logs anything.
                if (listener != null) {
                    ((OpenVipClickCallback)listener).activity.vipDialog.dismiss();
                    pram = new HashMap<>();
                    pram.put("clickPos", "skip");
                    MobclickAgent.onEventObject(FFmpegRunner.context, "OpenVipDialog", pram);
                }
                break;
            case R.id.iv_open:
                if (listener != null) {
                    ((OpenVipClickCallback)listener).activity.vipDialog.dismiss();
                    OpenVipActivity.start(((OpenVipClickCallback)listener).activity.context, "制作页--免费合成0次弹框", 0);
                    pram = new HashMap<>();
                    pram.put("clickPos", "openVip");
                    MobclickAgent.onEventObject(FFmpegRunner.context, "OpenVipDialog", pram);
                }
                break;
        }
    }

    public interface OnBottomClickListener {

    }
}
