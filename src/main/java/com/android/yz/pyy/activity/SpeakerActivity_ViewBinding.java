/*
 * Binds SpeakerActivity's layout views to its fields and wires the back and go-to-top views to
 * listeners that call SpeakerActivity.onClick. Every lookup uses findRequiredView, so a missing id
 * throws during construction. Only the two clickable views are kept here, so unbind can detach
 * their listeners; unbind then nulls the ten fields and may run only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class SpeakerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as already cleared.
     */
    public SpeakerActivity target;

    public View gotoTopView;

    public View backView;

    /**
     * The order of assignment does not matter except that each clickable view is stored before its
     * listener is set, so unbind can always reach it.
     */
    public SpeakerActivity_ViewBinding(final SpeakerActivity target, View source) {
        this.target = target;

        View view;
        // viewStatus is a plain View, so it is assigned without a cast.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvTop = Utils.castView(Utils.findRequiredView(source, R.id.rv_top, "field 'rvTop'"), R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        target.rvBottom = Utils.castView(Utils.findRequiredView(source, R.id.rv_bottom, "field 'rvBottom'"), R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
        // ll_goto_top is both a field, whose visibility scrollToSelectedSpeaker toggles, and a
        // click target.
        view = Utils.findRequiredView(source, R.id.ll_goto_top, "field 'llGotoTop' and method 'onClick'");
        target.llGotoTop = Utils.castView(view, R.id.ll_goto_top, "field 'llGotoTop'", LinearLayout.class);
        gotoTopView = view;
        view.setOnClickListener(new GotoTopListener(target));
        target.clContent = Utils.castView(Utils.findRequiredView(source, R.id.cl_content, "field 'clContent'"), R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.rvSearch = Utils.castView(Utils.findRequiredView(source, R.id.rv_search, "field 'rvSearch'"), R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // ll_back gets only a listener and is never assigned to a field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new BackListener(target));
    }

    @Override
    public final void unbind() {
        // Copies the target into a local because the field is nulled before the activity's view
        // fields are cleared.
        SpeakerActivity target = this.target;
        if (target == null) {
            // A second unbind call arrives here, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewStatus = null;
        target.title = null;
        target.tvRightBtn = null;
        target.etSearch = null;
        target.rvTop = null;
        target.rvBottom = null;
        target.llGotoTop = null;
        target.clContent = null;
        target.rvSearch = null;
        target.llEmpty = null;

        // Removing the listeners drops their reference to the activity along with the stored
        // views.
        gotoTopView.setOnClickListener(null);
        gotoTopView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
