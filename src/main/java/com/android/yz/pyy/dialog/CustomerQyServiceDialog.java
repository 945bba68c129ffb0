package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class CustomerQyServiceDialog extends BaseDialog implements View.OnClickListener {
    public ServiceListener listener;

    public CustomerQyServiceDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer_qy_service);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_sure && listener != null) {
            // 联系企业微信客服
            listener.onServiceClick();
        }
    }

    public void setOnClickBottomListener(ServiceListener listener) {
        this.listener = listener;
    }

    public interface ServiceListener {
        void onServiceClick();
    }
}
