/*
 * A plain Dialog styled with publicDialog that inflates dialog_buy_text_num in onCreate and binds
 * its fields with ButterKnife. Clicks on img_cancel and tv_confirm are forwarded to an optional
 * BottomListener. The dialog never dismisses itself, so the listener decides what each button
 * does.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class BuyTextNumDialog extends BaseDialog {

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    @BindView(R.id.img_cancel)
    public ImageView imgCancel;

    @BindView(R.id.tv_tips1)
    public TextView tvTips1;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public BuyTextNumDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @OnClick
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_cancel:
                if(bottomListener!=null){
                    bottomListener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                if(bottomListener!=null){
                    bottomListener.onConfirm();
                }
                break;
        }
    }

    /**
     * Null until setOnClickBottomListener is called, so clicks before that are ignored.
     */
    public BottomListener bottomListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_buy_text_num);

        // Must follow setContentView, because ButterKnife finds the fields in the dialog window's
        // content. Binding earlier would find none of the views.
        ButterKnife.bind(this);

    }

    public void setOnClickBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    public interface BottomListener {
        void onConfirm();
        void onCancel();
    }

}
