/*
 * Binds the views of a DialogueDetailsActivity layout to the activity's fields and attaches click
 * handling, then undoes both on request. The constructor looks up each required view inside
 * source, casts it to its field's type and stores it on target. Nine of the views also get a
 * debouncing listener that forwards to target.onClick, and the binding keeps its own reference to
 * those nine so unbind can detach them. unbind may be called only once; after it, target's view
 * fields are null.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/**
 * Provides direct access to the views of a {@link DialogueDetailsActivity}.
 */
public class DialogueDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    public DialogueDetailsActivity target;

    /**
     * This field and the eight View fields after it hold the clickable views themselves, apart
     * from target's fields, so unbind can still clear their listeners after it has nulled target's
     * fields.
     */
    public View backView;

    public View tvLeftView;

    public View tvTitleView;

    public View playView;

    public View loopingPlayView;

    public View exportMp3View;

    public View exportMp4View;

    public View exportMp4SrtView;

    public View exportSrtView;

    /**
     * Every lookup uses findRequiredView, which throws if source has no view with the id and names
     * the field from the quoted text; castView throws likewise on a wrong type, so a layout
     * mismatch fails here at bind time rather than later as a null field.
     */
    public DialogueDetailsActivity_ViewBinding(DialogueDetailsActivity target, View source) {
        this.target = target;

        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // Reused for each clickable view: the view is looked up once, cast into target's field,
        // saved in the matching binding field and given its listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new DialogueDetailsBackClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DialogueDetailsTvLeftClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DialogueDetailsTitleClickListener(target));
        // Views with no click handler are found and cast in one expression, and the binding keeps
        // no reference to them.
        target.tvNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.seekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // All nine listeners call the same target.onClick with the clicked view, so that method
        // has to tell the views apart from the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DialogueDetailsPlayClickListener(target));
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ll_looping_play, "field 'llLoopingPlay' and method 'onClick'");
        target.llLoopingPlay = Utils.castView(view, R.id.ll_looping_play, "field 'llLoopingPlay'", LinearLayout.class);
        loopingPlayView = view;
        view.setOnClickListener(new DialogueDetailsLoopingPlayClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_export_mp3, "field 'llExportMp3' and method 'onClick'");
        target.llExportMp3 = Utils.castView(view, R.id.ll_export_mp3, "field 'llExportMp3'", LinearLayout.class);
        exportMp3View = view;
        view.setOnClickListener(new DialogueDetailsExportMp3ClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_export_mp4, "field 'llExportMp4' and method 'onClick'");
        target.llExportMp4 = Utils.castView(view, R.id.ll_export_mp4, "field 'llExportMp4'", LinearLayout.class);
        exportMp4View = view;
        view.setOnClickListener(new DialogueDetailsExportMp4ClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_export_mp4srt, "field 'llExportMp4srt' and method 'onClick'");
        target.llExportMp4srt = Utils.castView(view, R.id.ll_export_mp4srt, "field 'llExportMp4srt'", LinearLayout.class);
        exportMp4SrtView = view;
        view.setOnClickListener(new DialogueDetailsExportMp4SrtClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_export_srt, "field 'llExportSrt' and method 'onClick'");
        target.llExportSrt = Utils.castView(view, R.id.ll_export_srt, "field 'llExportSrt'", LinearLayout.class);
        exportSrtView = view;
        view.setOnClickListener(new DialogueDetailsExportSrtClickListener(target));
    }

    /**
     * Reverses the constructor: clears target's sixteen view fields, then removes each of the nine
     * click listeners and drops the binding's own view references.
     */
    @Override
    public final void unbind() {
        DialogueDetailsActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.llBack = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvNumber = null;
        target.recyclerView = null;
        target.tvStartTime = null;
        target.seekbar = null;
        target.tvEndTime = null;
        target.ivPlay = null;
        target.progressBar = null;
        target.llLoopingPlay = null;
        target.llExportMp3 = null;
        target.llExportMp4 = null;
        target.llExportMp4srt = null;
        target.llExportSrt = null;

        // Each listener holds the activity, so removing the listeners keeps a view that outlives
        // the binding from keeping the activity reachable.
        backView.setOnClickListener(null);
        backView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        playView.setOnClickListener(null);
        playView = null;
        loopingPlayView.setOnClickListener(null);
        loopingPlayView = null;
        exportMp3View.setOnClickListener(null);
        exportMp3View = null;
        exportMp4View.setOnClickListener(null);
        exportMp4View = null;
        exportMp4SrtView.setOnClickListener(null);
        exportMp4SrtView = null;
        exportSrtView.setOnClickListener(null);
        exportSrtView = null;
    }
}
