/*
 * ButterKnife view binding for WorksFragment: the constructor finds eleven required views in the
 * given root by id and stores each one, cast to its widget class, in the fragment's matching
 * field. unbind undoes this exactly once: it drops its own fragment reference and nulls the same
 * eleven fields, so the fragment's view fields are valid only between construction and unbind.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    public WorksFragment worksFragment;

    public WorksFragment_ViewBinding(WorksFragment worksFragment, View view) {
        super();
        this.worksFragment = worksFragment;

        // findRequiredView throws if the id is absent from the root, and castView throws if the
        // view is not of the stated class, so a layout change that drops or retypes any of these
        // views fails here at bind time rather than later; the quoted text names the field in that
        // error.
        worksFragment.rlvWorks = Utils.castView(Utils.findRequiredView(view, R.id.rlv_works, "field 'rlvWorks'"), R.id.rlv_works, "field 'rlvWorks'", RecyclerView.class);
        worksFragment.llNoData = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        worksFragment.imgNoData = Utils.castView(Utils.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        worksFragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        worksFragment.simpleMarqueeView = Utils.castView(Utils.findRequiredView(view, R.id.simpleMarqueeView, "field 'simpleMarqueeView'"), R.id.simpleMarqueeView, "field 'simpleMarqueeView'", MarqueeText.class);
        worksFragment.rlNotice = Utils.castView(Utils.findRequiredView(view, R.id.rl_notice, "field 'rlNotice'"), R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        worksFragment.imgNotice = Utils.castView(Utils.findRequiredView(view, R.id.img_notice, "field 'imgNotice'"), R.id.img_notice, "field 'imgNotice'", ImageView.class);
        worksFragment.imgClose = Utils.castView(Utils.findRequiredView(view, R.id.img_close, "field 'imgClose'"), R.id.img_close, "field 'imgClose'", ImageView.class);
        worksFragment.ivSelectAll = Utils.castView(Utils.findRequiredView(view, R.id.iv_select_all, "field 'ivSelectAll'"), R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
        worksFragment.tvSelectAll = Utils.castView(Utils.findRequiredView(view, R.id.tv_select_all, "field 'tvSelectAll'"), R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        worksFragment.layoutSelectAll = Utils.castView(Utils.findRequiredView(view, R.id.layout_select_all, "field 'layoutSelectAll'"), R.id.layout_select_all, "field 'layoutSelectAll'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        WorksFragment worksFragment = this.worksFragment;
        // A null reference means unbind has already run, so a second call throws instead of
        // silently doing nothing.
        if (worksFragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that any later call trips the guard above.
        this.worksFragment = null;

        worksFragment.rlvWorks = null;
        worksFragment.llNoData = null;
        worksFragment.imgNoData = null;
        worksFragment.refreshLayout = null;
        worksFragment.simpleMarqueeView = null;
        worksFragment.rlNotice = null;
        worksFragment.imgNotice = null;
        worksFragment.imgClose = null;
        worksFragment.ivSelectAll = null;
        worksFragment.tvSelectAll = null;
        worksFragment.layoutSelectAll = null;
    }
}
