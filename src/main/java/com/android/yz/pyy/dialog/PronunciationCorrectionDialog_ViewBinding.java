/*
 * Fills the ten view fields of PronunciationCorrectionDialog from the source view and clears them
 * again in unbind. No click listeners are attached here, because the dialog declares no @OnClick
 * methods and its onCreate sets listeners itself. unbind works once: it drops the target reference
 * first, so a repeat call throws IllegalStateException.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class PronunciationCorrectionDialog_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and unbind; unbind relies on it to detect a repeat call.
     */
    public PronunciationCorrectionDialog target;

    public PronunciationCorrectionDialog_ViewBinding(PronunciationCorrectionDialog target,
                                                     View source) {
        this.target = target;

        // Each lookup uses findRequiredView, which throws if the id is missing from the layout,
        // then castView, which throws if the view has another type; the description string names
        // the field in either message.
        target.tv_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tv_text'"),
                R.id.tv_text, "field 'tv_text'", TextView.class);
        target.switch_modify_all = Utils.castView(Utils.findRequiredView(source, R.id.switch_modify_all, "field 'switch_modify_all'"),
                R.id.switch_modify_all, "field 'switch_modify_all'", Switch.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_tip = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'"),
                R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.layout_cancel = Utils.castView(Utils.findRequiredView(source, R.id.layout_cancel, "field 'layout_cancel'"),
                R.id.layout_cancel, "field 'layout_cancel'", LinearLayout.class);
        target.layout_sure = Utils.castView(Utils.findRequiredView(source, R.id.layout_sure, "field 'layout_sure'"),
                R.id.layout_sure, "field 'layout_sure'", LinearLayout.class);
        target.ed_pinyin_custom_pinyin = Utils.castView(Utils.findRequiredView(source, R.id.ed_pinyin_custom_pinyin,
                "field 'ed_pinyin_custom_pinyin'"),
                R.id.ed_pinyin_custom_pinyin, "field 'ed_pinyin_custom_pinyin'", EditText.class);
        target.tv_custom_yindiao = Utils.castView(Utils.findRequiredView(source, R.id.tv_custom_yindiao, "field 'tv_custom_yindiao'"),
                R.id.tv_custom_yindiao, "field 'tv_custom_yindiao'", TextView.class);
        target.layout_add_r = Utils.castView(Utils.findRequiredView(source, R.id.layout_add_r, "field 'layout_add_r'"),
                R.id.layout_add_r, "field 'layout_add_r'", RelativeLayout.class);
        // switch_add_r is bound even when onCreate later hides its row, because required lookups
        // do not depend on visibility.
        target.switch_add_r = Utils.castView(Utils.findRequiredView(source, R.id.switch_add_r, "field 'switch_add_r'"),
                R.id.switch_add_r, "field 'switch_add_r'", Switch.class);
    }

    @Override
    public final void unbind() {
        PronunciationCorrectionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected once the window is gone, even if the
        // dialog object lives on.
        target.tv_text = null;
        target.switch_modify_all = null;
        target.recyclerView = null;
        target.tv_tip = null;
        target.layout_cancel = null;
        target.layout_sure = null;
        target.ed_pinyin_custom_pinyin = null;
        target.tv_custom_yindiao = null;
        target.layout_add_r = null;
        target.switch_add_r = null;
    }
}
