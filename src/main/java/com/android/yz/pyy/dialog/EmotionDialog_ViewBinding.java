/*
 * Connects the annotated fields and click handler of EmotionDialog to views found under a source
 * view. The constructor looks up each id, casts the view to the field's type and stores it on the
 * target. The three clickable views also get debounced listeners that all call onViewClicked, and
 * those views are kept here so unbind can detach them. unbind clears everything once and rejects a
 * second call.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class EmotionDialog_ViewBinding implements Unbinder {
    public EmotionDialog target;

    public View llCancelView;

    public View btnDefalutView;

    public View btnSureView;

    public EmotionDialog_ViewBinding(final EmotionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with the quoted description in the message;
        // castView throws if the view is of a different type.
        view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        // The raw view is stored apart from the typed field, so unbind can still remove its
        // listener after the field is nulled.
        llCancelView = view;
        view.setOnClickListener(new EmotionDialog_ViewBinding$CancelClickListener(target));
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvEmotion = Utils.castView(Utils.findRequiredView(source, R.id.tv_emotion, "field 'tvEmotion'"), R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
        target.sbProgress = Utils.castView(Utils.findRequiredView(source, R.id.sb_progress, "field 'sbProgress'"), R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
        target.tvEmotionValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_emotion_value, "field 'tvEmotionValue'"), R.id.tv_emotion_value, "field 'tvEmotionValue'", TextView.class);
        target.seekbarEmotionalLayout = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_emotional_layout, "field 'seekbarEmotionalLayout'"), R.id.seekbar_emotional_layout, "field 'seekbarEmotionalLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_defalut, "field 'btnDefalut' and method 'onViewClicked'");
        target.btnDefalut = Utils.castView(view, R.id.btn_defalut, "field 'btnDefalut'", Button.class);
        btnDefalutView = view;
        view.setOnClickListener(new EmotionDialog_ViewBinding$DefalutClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        btnSureView = view;
        view.setOnClickListener(new EmotionDialog_ViewBinding$SureClickListener(target));
    }

    @Override
    public final void unbind() {
        EmotionDialog target = this.target;
        // The target doubles as the bound flag: a second unbind finds it null and throws instead
        // of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCancel = null;
        target.recyclerView = null;
        target.tvEmotion = null;
        target.sbProgress = null;
        target.tvEmotionValue = null;
        target.seekbarEmotionalLayout = null;
        target.btnDefalut = null;
        target.btnSure = null;

        // Clearing the click listeners removes the listener objects, each of which holds the
        // dialog, from views that may outlive it.
        llCancelView.setOnClickListener(null);
        llCancelView = null;
        btnDefalutView.setOnClickListener(null);
        btnDefalutView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
