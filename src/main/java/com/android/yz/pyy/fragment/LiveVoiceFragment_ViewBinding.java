/*
 * Binds LiveVoiceFragment's views from the inflated layout and attaches debouncing click listeners
 * to the five clickable ones, each forwarding to the fragment's onClick. The clickable views are
 * also kept in this object's fields so unbind can later detach their listeners. findRequiredView
 * throws when an id is missing, so every bound field is non-null after construction, and unbind
 * nulls them all again.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveVoiceFragment_ViewBinding implements Unbinder {
    public LiveVoiceFragment target;
    /**
     * Kept only so unbind can remove its click listener; the same applies to the four view fields
     * below.
     */
    public View ivClearView;
    public View ivOpenVipView;
    public View tvAllSampleView;
    public View ivMoreView;
    public View ivCloseView;

    /**
     * Each clickable view is looked up once, cast into the fragment field, stored here and given
     * its listener, so field and listener always refer to the same view instance.
     */
    public LiveVoiceFragment_ViewBinding(LiveVoiceFragment liveVoiceFragment, View view) {
        this.target = liveVoiceFragment;
        liveVoiceFragment.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        liveVoiceFragment.etSearch = Utils.castView(Utils.findRequiredView(view, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", EditText.class);
        View clear = Utils.findRequiredView(view, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        liveVoiceFragment.ivClear = Utils.castView(clear, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        this.ivClearView = clear;
        clear.setOnClickListener(new ClearClickListener(liveVoiceFragment));
        View openVip = Utils.findRequiredView(view, R.id.iv_open_vip, "field 'ivOpenVip' and method 'onClick'");
        liveVoiceFragment.ivOpenVip = Utils.castView(openVip, R.id.iv_open_vip, "field 'ivOpenVip'", ImageView.class);
        this.ivOpenVipView = openVip;
        openVip.setOnClickListener(new OpenVipClickListener(liveVoiceFragment));
        View allSample = Utils.findRequiredView(view, R.id.tv_all_sample, "field 'tvAllSample' and method 'onClick'");
        liveVoiceFragment.tvAllSample = Utils.castView(allSample, R.id.tv_all_sample, "field 'tvAllSample'", TextView.class);
        this.tvAllSampleView = allSample;
        allSample.setOnClickListener(new AllSampleClickListener(liveVoiceFragment));
        liveVoiceFragment.rvSample = Utils.castView(Utils.findRequiredView(view, R.id.rv_sample, "field 'rvSample'"), R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
        liveVoiceFragment.clSample = Utils.castView(Utils.findRequiredView(view, R.id.cl_sample, "field 'clSample'"), R.id.cl_sample, "field 'clSample'", ConstraintLayout.class);
        liveVoiceFragment.rvTab = Utils.castView(Utils.findRequiredView(view, R.id.rv_tab, "field 'rvTab'"), R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
        View more = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        liveVoiceFragment.ivMore = Utils.castView(more, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.ivMoreView = more;
        more.setOnClickListener(new MoreClickListener(liveVoiceFragment));
        liveVoiceFragment.llTag = Utils.castView(Utils.findRequiredView(view, R.id.ll_tag, "field 'llTag'"), R.id.ll_tag, "field 'llTag'", LinearLayout.class);
        liveVoiceFragment.ivNotice = Utils.castView(Utils.findRequiredView(view, R.id.iv_notice, "field 'ivNotice'"), R.id.iv_notice, "field 'ivNotice'", ImageView.class);
        liveVoiceFragment.marqueeText = Utils.castView(Utils.findRequiredView(view, R.id.marqueeText, "field 'marqueeText'"), R.id.marqueeText, "field 'marqueeText'", MarqueeText.class);
        View close = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        liveVoiceFragment.ivClose = Utils.castView(close, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = close;
        close.setOnClickListener(new CloseClickListener(liveVoiceFragment));
        liveVoiceFragment.rlNotice = Utils.castView(Utils.findRequiredView(view, R.id.rl_notice, "field 'rlNotice'"), R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        liveVoiceFragment.rvSpeaker = Utils.castView(Utils.findRequiredView(view, R.id.rv_speaker, "field 'rvSpeaker'"), R.id.rv_speaker, "field 'rvSpeaker'", RecyclerView.class);
        liveVoiceFragment.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    /**
     * Fails on a second call, then nulls every fragment field before detaching the five listeners,
     * so the fragment holds no view references after this returns.
     */
    @Override
    public final void unbind() {
        LiveVoiceFragment liveVoiceFragment = this.target;
        if (liveVoiceFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveVoiceFragment.viewStatus = null;
        liveVoiceFragment.etSearch = null;
        liveVoiceFragment.ivClear = null;
        liveVoiceFragment.ivOpenVip = null;
        liveVoiceFragment.tvAllSample = null;
        liveVoiceFragment.rvSample = null;
        liveVoiceFragment.clSample = null;
        liveVoiceFragment.rvTab = null;
        liveVoiceFragment.ivMore = null;
        liveVoiceFragment.llTag = null;
        liveVoiceFragment.ivNotice = null;
        liveVoiceFragment.marqueeText = null;
        liveVoiceFragment.ivClose = null;
        liveVoiceFragment.rlNotice = null;
        liveVoiceFragment.rvSpeaker = null;
        liveVoiceFragment.smartRefresh = null;
        // Removing the listeners drops the views' references to the fragment held through each
        // forwarding listener.
        this.ivClearView.setOnClickListener(null);
        this.ivClearView = null;
        this.ivOpenVipView.setOnClickListener(null);
        this.ivOpenVipView = null;
        this.tvAllSampleView.setOnClickListener(null);
        this.tvAllSampleView = null;
        this.ivMoreView.setOnClickListener(null);
        this.ivMoreView = null;
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
    }
}
