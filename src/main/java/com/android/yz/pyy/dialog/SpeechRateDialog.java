/*
 * Speech rate dialog with a RecyclerView and a close control that reports back through
 * BottomClickListener. onCreate inflates the layout, binds views, allows dismissal by touching
 * outside, and builds five rate entries from 0.6X to 1.4X, with only 1.0X passed true.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.SpeechRateModel;

public class SpeechRateDialog extends BaseDialog {
    public BottomClickListener bottomListener;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_close)
    public TextView tvClose;

    public interface BottomClickListener {
        void onConfirm();
    }

    protected SpeechRateDialog() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_speech_rate);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        new SpeechRateModel("0.6X", false);
        new SpeechRateModel("0.8X", false);
        new SpeechRateModel("1.0X", true);
        new SpeechRateModel("1.2X", false);
        new SpeechRateModel("1.4X", false);
        throw null;
    }

    @OnClick
    public void onClick() {
        this.bottomListener.onConfirm();
    }

    public void setOnClickBottomListener(BottomClickListener bottomClickListener) {
        this.bottomListener = bottomClickListener;
    }
}
