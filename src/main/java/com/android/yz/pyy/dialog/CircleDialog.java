/*
 * Progress dialog showing an optional title and a percentage bar; an outside touch does not close
 * it. The title and progress live in fields and are copied onto the views by updateView, which
 * runs at creation and again on every show.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class CircleDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;

    public String title;
    public int progress;

    public CircleDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        updateView();
    }

    public final void updateView() {
        // A null or empty title hides the title view with INVISIBLE, which keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }
        // A progress of 0 leaves the bar and label as they were, so a reused dialog keeps its last
        // value. A progress of 45 sets the bar to 45 and the text to 45%.
        if (progress != 0) {
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }

    /**
     * Writes to the views directly, so it only works after onCreate has bound them.
     */
    public final void setProgress(final int progress) {
        this.progress = progress;
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    @Override
    public final void show() {
        super.show();
        updateView();
    }

}
