/*
 * Binds an AddResourceActivity's view fields to views found under a given root view, and sends
 * clicks on six of those views to the activity's onClick. The constructor looks up each id with
 * Utils.findRequiredView, casts the result where the field needs a specific widget type, and
 * assigns it to the activity. It also keeps its own references to the six clickable views so that
 * unbind can detach their listeners. unbind nulls every bound field and listener. It works only
 * once; a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Uses the ButterKnife Unbinder contract: the binding stays live from construction until unbind is
 * called.
 */
public class AddResourceActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is the only sign that bindings
     * have been cleared.
     */
    public AddResourceActivity target;
    /**
     * This and the other view fields below keep the clickable views outside the activity, so
     * unbind can still reach them to remove listeners after it has nulled the activity's fields.
     */
    public View viewLlBack;
    public View viewTvAddBgmusic;
    public View viewLayoutDeleteVideo;
    public View viewTvAddVideo;
    public View viewLinearVideoVoiceSelect;
    public View viewTvSubmit;

    /**
     * source is the root searched for every id. Each lookup is required, so a missing id or a view
     * of the wrong class fails here with an exception whose message includes the quoted field
     * description.
     */
    public AddResourceActivity_ViewBinding(final AddResourceActivity target, View source) {
        this.target = target;
        // viewStatus and viewVideoLine are stored as plain View, so no cast is done for them.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // The description names both the field and the onClick method, because this one view
        // serves as a field and as a click source.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.viewLlBack = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has
        // run, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick with the clicked view, so onClick must
                // tell them apart by the view it receives.
                target.onClick(v);
            }
        });
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.imgRequired = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_required, "field 'imgRequired'"), R.id.img_required, "field 'imgRequired'", ImageView.class);
        target.etPhone = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvBgmusicTips = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_bgmusic_tips, "field 'tvBgmusicTips'"), R.id.tv_bgmusic_tips, "field 'tvBgmusicTips'", TextView.class);
        target.tvBgmusicTips2 = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_bgmusic_tips_2, "field 'tvBgmusicTips2'"), R.id.tv_bgmusic_tips_2, "field 'tvBgmusicTips2'", TextView.class);
        target.layoutDeleteBgmusic = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.layout_delete_bgmusic, "field 'layoutDeleteBgmusic'"), R.id.layout_delete_bgmusic, "field 'layoutDeleteBgmusic'", LinearLayout.class);
        // Same pattern as the back button: find the view once, cast it for the field, keep the raw
        // view for unbind, then attach the debounced listener.
        View view2 = Utils.findRequiredView(source, R.id.tv_add_bgmusic, "field 'tvAddBgmusic' and method 'onClick'");
        target.tvAddBgmusic = (TextView) Utils.castView(view2, R.id.tv_add_bgmusic, "field 'tvAddBgmusic'", TextView.class);
        this.viewTvAddBgmusic = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBgmusicName = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'"), R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
        target.linearBgmusic = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.linear_bgmusic, "field 'linearBgmusic'"), R.id.linear_bgmusic, "field 'linearBgmusic'", LinearLayout.class);
        target.tvVideoTips = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_video_tips, "field 'tvVideoTips'"), R.id.tv_video_tips, "field 'tvVideoTips'", TextView.class);
        target.tvVideoTips2 = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_video_tips_2, "field 'tvVideoTips2'"), R.id.tv_video_tips_2, "field 'tvVideoTips2'", TextView.class);
        target.tvVideoTips3 = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_video_tips_3, "field 'tvVideoTips3'"), R.id.tv_video_tips_3, "field 'tvVideoTips3'", TextView.class);
        // layoutDeleteVideo is clickable, but layoutDeleteBgmusic is only bound as a field and
        // gets no listener here.
        View view3 = Utils.findRequiredView(source, R.id.layout_delete_video, "field 'layoutDeleteVideo' and method 'onClick'");
        target.layoutDeleteVideo = (LinearLayout) Utils.castView(view3, R.id.layout_delete_video, "field 'layoutDeleteVideo'", LinearLayout.class);
        this.viewLayoutDeleteVideo = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvAddVideo is wired like tvAddBgmusic, to the same onClick.
        View view4 = Utils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo' and method 'onClick'");
        target.tvAddVideo = (TextView) Utils.castView(view4, R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
        this.viewTvAddVideo = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgVideoCover = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_video_cover, "field 'imgVideoCover'"), R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
        target.viewVideoLine = Utils.findRequiredView(source, R.id.view_video_line, "field 'viewVideoLine'");
        // The cast requires the layout to hold an AppCompatCheckBox at this id; any other class
        // fails in castView.
        target.checkboxVideoVoiceSelect = (AppCompatCheckBox) Utils.castView(Utils.findRequiredView(source, R.id.checkbox_video_voice_select, "field 'checkboxVideoVoiceSelect'"), R.id.checkbox_video_voice_select, "field 'checkboxVideoVoiceSelect'", AppCompatCheckBox.class);
        // The clickable view here is the enclosing linear_video_voice_select layout, not the
        // checkbox bound just above, so clicks on the row reach onClick.
        View view5 = Utils.findRequiredView(source, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect' and method 'onClick'");
        target.linearVideoVoiceSelect = (LinearLayout) Utils.castView(view5, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect'", LinearLayout.class);
        this.viewLinearVideoVoiceSelect = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.relativeVideo = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.relative_video, "field 'relativeVideo'"), R.id.relative_video, "field 'relativeVideo'", RelativeLayout.class);
        // cbIsurgent is cast to the framework CheckBox type, unlike the AppCompatCheckBox above.
        target.cbIsurgent = (CheckBox) Utils.castView(Utils.findRequiredView(source, R.id.cb_isurgent, "field 'cbIsurgent'"), R.id.cb_isurgent, "field 'cbIsurgent'", CheckBox.class);
        target.tvIsurgent = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_isurgent, "field 'tvIsurgent'"), R.id.tv_isurgent, "field 'tvIsurgent'", TextView.class);
        target.tvConfigTips = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_config_tips, "field 'tvConfigTips'"), R.id.tv_config_tips, "field 'tvConfigTips'", TextView.class);
        target.tvConfigTips2 = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_config_tips_2, "field 'tvConfigTips2'"), R.id.tv_config_tips_2, "field 'tvConfigTips2'", TextView.class);
        target.etRemark = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'", EditText.class);
        // tvSubmit is the last of the six clickable views; each has a matching field that unbind
        // clears.
        View view6 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = (TextView) Utils.castView(view6, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.viewTvSubmit = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        // Reads the field into a local so the field can be cleared first while the activity is
        // still reachable for nulling its views.
        AddResourceActivity target = this.target;
        // A null target means unbind has already run. That case falls through to the exception
        // below.
        if (target != null) {
            this.target = null;
            // Nulls every field the constructor assigned, so the activity no longer holds
            // references to the views from this binding.
            target.viewStatus = null;
            target.llBack = null;
            target.title = null;
            target.tvRightBtn = null;
            target.llPublicTitle = null;
            target.imgRequired = null;
            target.etPhone = null;
            target.tvBgmusicTips = null;
            target.tvBgmusicTips2 = null;
            target.layoutDeleteBgmusic = null;
            target.tvAddBgmusic = null;
            target.tvBgmusicName = null;
            target.linearBgmusic = null;
            target.tvVideoTips = null;
            target.tvVideoTips2 = null;
            target.tvVideoTips3 = null;
            target.layoutDeleteVideo = null;
            target.tvAddVideo = null;
            target.imgVideoCover = null;
            target.viewVideoLine = null;
            target.checkboxVideoVoiceSelect = null;
            target.linearVideoVoiceSelect = null;
            target.relativeVideo = null;
            target.cbIsurgent = null;
            target.tvIsurgent = null;
            target.tvConfigTips = null;
            target.tvConfigTips2 = null;
            target.etRemark = null;
            target.tvSubmit = null;
            // Listeners are removed through the stored views, because the activity's matching
            // fields were nulled above. Each stored view is then dropped.
            this.viewLlBack.setOnClickListener(null);
            this.viewLlBack = null;
            this.viewTvAddBgmusic.setOnClickListener(null);
            this.viewTvAddBgmusic = null;
            this.viewLayoutDeleteVideo.setOnClickListener(null);
            this.viewLayoutDeleteVideo = null;
            this.viewTvAddVideo.setOnClickListener(null);
            this.viewTvAddVideo = null;
            this.viewLinearVideoVoiceSelect.setOnClickListener(null);
            this.viewLinearVideoVoiceSelect = null;
            this.viewTvSubmit.setOnClickListener(null);
            this.viewTvSubmit = null;
            return;
        }
        // Reached only on a repeat call, so callers must call unbind exactly once per binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
