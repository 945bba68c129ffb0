/*
 * Binds the nine views of a text-count purchase row to the fields of a
 * TextNumListRecycleAdapter.ViewHolder, and later releases them. The constructor finds each view
 * by resource id under the row's root view and casts it to the field's declared type.
 * findRequiredView throws if an id is missing, so the row layout must contain every id listed
 * here. unbind drops the holder reference and nulls every field, and it can succeed only once per
 * binding.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class TextNumListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, which is how a second unbind call is detected
     * and rejected.
     */
    public TextNumListRecycleAdapter.ViewHolder target;

    public TextNumListRecycleAdapter$ViewHolder_ViewBinding(TextNumListRecycleAdapter.ViewHolder target, View source) {
        this.target = target;

        // The field description passed with each lookup appears in the exception message when the
        // id is absent or the view has a different type.
        target.tvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvTextNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.relativeTextNum = Utils.castView(Utils.findRequiredView(source, R.id.relative_text_num, "field 'relativeTextNum'"), R.id.relative_text_num, "field 'relativeTextNum'", RelativeLayout.class);
        target.relativeTop = Utils.castView(Utils.findRequiredView(source, R.id.relative_top, "field 'relativeTop'"), R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
        target.tvRmbTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_rmb_title, "field 'tvRmbTitle'"), R.id.tv_rmb_title, "field 'tvRmbTitle'", TextView.class);
        target.tvRmb = Utils.castView(Utils.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb'"), R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        target.tvRmbShow = Utils.castView(Utils.findRequiredView(source, R.id.tv_rmb_show, "field 'tvRmbShow'"), R.id.tv_rmb_show, "field 'tvRmbShow'", TextView.class);
        target.relativeMoney = Utils.castView(Utils.findRequiredView(source, R.id.relative_money, "field 'relativeMoney'"), R.id.relative_money, "field 'relativeMoney'", RelativeLayout.class);
        target.tvBuy = Utils.castView(Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'"), R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The reference is copied to a local before the field is cleared, so the views can still
        // be nulled through the local.
        TextNumListRecycleAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Nulling each view lets the holder stop keeping the row's view tree reachable after
        // unbinding.
        target.tvDiscount = null;
        target.tvTextNum = null;
        target.relativeTextNum = null;
        target.relativeTop = null;
        target.tvRmbTitle = null;
        target.tvRmb = null;
        target.tvRmbShow = null;
        target.relativeMoney = null;
        target.tvBuy = null;
    }
}
