package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

/**
 * Same binding pattern for the works row. imgSelect is bound to R.id.tv_select as a TextView.
 */
public class ToolWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ToolWorksRecycleAdapter.ViewHolder target;

    public ToolWorksRecycleAdapter$ViewHolder_ViewBinding(ToolWorksRecycleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgSelect = Utils.castView(Utils.findRequiredView(source, R.id.tv_select, "field 'imgSelect'"), R.id.tv_select, "field 'imgSelect'", TextView.class);
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay'"), R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        // line is bound as a plain View with no cast, so any view type under that id is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvLoadAll = Utils.castView(Utils.findRequiredView(source, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
    }

    @Override
    public final void unbind() {
        ToolWorksRecycleAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes a repeated unbind() throw IllegalStateException.
        this.target = null;


        // Nulling every field drops the holder's references to the row's views.
        target.imgSelect = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvAuthor = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.tvPlay = null;
        target.llPlay = null;
        target.line = null;
        target.tvLoadAll = null;
    }
}
