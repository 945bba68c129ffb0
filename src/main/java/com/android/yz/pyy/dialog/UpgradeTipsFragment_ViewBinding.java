/*
 * ButterKnife view binding for UpgradeTipsFragment. The constructor looks up the title, open and
 * close views in the inflated layout, stores them in the fragment's fields and routes clicks on
 * open and close to onClick through debouncing delegates. unbind undoes all of this once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class UpgradeTipsFragment_ViewBinding implements Unbinder {
    public UpgradeTipsFragment target;

    public View tvOpenView;
    public View ivCloseView;

    public UpgradeTipsFragment_ViewBinding(final UpgradeTipsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field when an id is missing,
        // and castView throws on a wrong view class, so each bound field is non-null afterwards.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        // The clickable views are kept here so unbind can detach their listeners after the
        // fragment's fields are cleared.
        tvOpenView = view;
        view.setOnClickListener(new TvOpenClickDelegate(target));
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new IvCloseClickDelegate(target));
    }

    @Override
    public final void unbind() {
        UpgradeTipsFragment target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvOpen = null;
        target.ivClose = null;

        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
