package com.android.yz.pyy.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.bumptech.glide.Glide;

import app.ui.dialog.CustomerServiceBitmapTarget;
import app.ui.dialog.QrSaveLongClickListener;

public class CustomerServiceDialog extends BaseDialog {
    public ImageView ivQr;
    public String qrUrl;
    public String[] items = {"保存图片", "取消"};
    public Bitmap[] qrBitmaps = new Bitmap[1];
    public OnClickBottomListener listener;

    public CustomerServiceDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer_service);
        ivQr = findViewById(R.id.iv_qr);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        if (!TextUtils.isEmpty(qrUrl)) {
            Glide.with(context).load(qrUrl).into(ivQr);
            Glide.with(context).asBitmap().load(qrUrl).into(new CustomerServiceBitmapTarget(this));
        }
        // 长按保存二维码
        ivQr.setOnLongClickListener(new QrSaveLongClickListener(this));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    public interface OnClickBottomListener {
    }
}
