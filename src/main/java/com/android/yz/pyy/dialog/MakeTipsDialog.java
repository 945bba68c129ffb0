/*
 * A simple prompt dialog that shows a title and a message, falling back to built-in default texts
 * when the caller leaves either one null or empty. The caller fills title, message and the
 * listener before the dialog is created, because the texts are read only once, in onCreate.
 * Tapping the close icon only notifies the listener.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class MakeTipsDialog extends BaseDialog {
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;

    /**
     * Read only in onCreate, so changes made after the dialog is first created are not shown.
     */
    public String title,message;
    public OnBottomClickListener bottomClickListener;

    public MakeTipsDialog(Context context) {
        super(context, R.style.publicDialog);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_tips);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        // TextUtils.isEmpty treats both null and "" as empty, so either one selects the default
        // title.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setText("提示");
        }

        if(!TextUtils.isEmpty(message)){
            tvMessage.setText(message);
        }else {
            tvMessage.setText("确定删除所选作品？");
        }


    }

    @OnClick(R.id.iv_close)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // The listener is optional, and this handler does not dismiss the dialog itself, so
            // closing is left to whoever handles onClose.
            if (bottomClickListener != null) {
                bottomClickListener.onClose();
            }
        }
    }

    public void setOnClickBottomListener(OnBottomClickListener listener) {
        this.bottomClickListener = listener;
    }

    public interface OnBottomClickListener {
        void onClose();
    }

}
