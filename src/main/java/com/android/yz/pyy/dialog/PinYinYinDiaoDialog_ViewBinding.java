/*
 * Wires a PinYinYinDiaoDialog to its inflated views. The constructor looks up the five image views
 * by id and stores them in the dialog's fields. It also looks up the five row containers and
 * routes their clicks to the dialog's onClick. The row views are kept in this object so unbind can
 * detach their listeners later. unbind may run only once, because a second call finds target null
 * and throws.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PinYinYinDiaoDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. unbind nulls it, and a null value marks the bindings as cleared.
     */
    public PinYinYinDiaoDialog target;

    /**
     * Held only so unbind can remove the click listener, since the dialog itself has no fields for
     * the rows.
     */
    public View linearYinDiao1;
    public View linearYinDiao2;
    public View linearYinDiao3;
    public View linearYinDiao4;
    public View linearYinDiao5;

    public PinYinYinDiaoDialog_ViewBinding(final PinYinYinDiaoDialog target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view is not an ImageView. The quoted text names the field in that error.
        target.img_yindiao_1 = Utils.castView(Utils.findRequiredView(source, R.id.img_yindiao_1, "field 'img_yindiao_1'"), R.id.img_yindiao_1, "field 'img_yindiao_1'", ImageView.class);
        target.img_yindiao_2 = Utils.castView(Utils.findRequiredView(source, R.id.img_yindiao_2, "field 'img_yindiao_2'"), R.id.img_yindiao_2, "field 'img_yindiao_2'", ImageView.class);
        target.img_yindiao_3 = Utils.castView(Utils.findRequiredView(source, R.id.img_yindiao_3, "field 'img_yindiao_3'"), R.id.img_yindiao_3, "field 'img_yindiao_3'", ImageView.class);
        target.img_yindiao_4 = Utils.castView(Utils.findRequiredView(source, R.id.img_yindiao_4, "field 'img_yindiao_4'"), R.id.img_yindiao_4, "field 'img_yindiao_4'", ImageView.class);
        target.img_yindiao_5 = Utils.castView(Utils.findRequiredView(source, R.id.img_yindiao_5, "field 'img_yindiao_5'"), R.id.img_yindiao_5, "field 'img_yindiao_5'", ImageView.class);

        linearYinDiao1 = Utils.findRequiredView(source, R.id.linear_yindiao_1, "method 'onClick'");
        // DebouncingOnClickListener drops taps that arrive too soon after one already handled,
        // then forwards through doClick. All five rows share the dialog's single onClick, which
        // tells them apart by view id.
        linearYinDiao1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        linearYinDiao2 = Utils.findRequiredView(source, R.id.linear_yindiao_2, "method 'onClick'");
        linearYinDiao2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        linearYinDiao3 = Utils.findRequiredView(source, R.id.linear_yindiao_3, "method 'onClick'");
        linearYinDiao3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        linearYinDiao4 = Utils.findRequiredView(source, R.id.linear_yindiao_4, "method 'onClick'");
        linearYinDiao4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        linearYinDiao5 = Utils.findRequiredView(source, R.id.linear_yindiao_5, "method 'onClick'");
        linearYinDiao5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        // Reads target into a local before clearing it, so the dialog's fields can still be nulled
        // afterwards.
        PinYinYinDiaoDialog view = this.target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        view.img_yindiao_1 = null;
        view.img_yindiao_2 = null;
        view.img_yindiao_3 = null;
        view.img_yindiao_4 = null;
        view.img_yindiao_5 = null;

        // Removing the listener drops the anonymous class, which holds the dialog, from the row
        // view.
        linearYinDiao1.setOnClickListener(null);
        linearYinDiao1 = null;

        linearYinDiao2.setOnClickListener(null);
        linearYinDiao2 = null;

        linearYinDiao3.setOnClickListener(null);
        linearYinDiao3 = null;

        linearYinDiao4.setOnClickListener(null);
        linearYinDiao4 = null;

        linearYinDiao5.setOnClickListener(null);
        linearYinDiao5 = null;

    }
}
