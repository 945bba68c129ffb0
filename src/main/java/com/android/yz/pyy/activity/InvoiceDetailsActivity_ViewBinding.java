package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.audio.peiyinya.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    private InvoiceDetailsActivity target;

    private View llBackView;

    @UiThread
    public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.tv_xm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tv_xm'", TextView.class);
        target.tv_sqsj = Utils.findRequiredViewAsType(source, R.id.tv_sqsj, "field 'tv_sqsj'", TextView.class);
        target.tv_fplx = Utils.findRequiredViewAsType(source, R.id.tv_fplx, "field 'tv_fplx'", TextView.class);
        target.tv_kpje = Utils.findRequiredViewAsType(source, R.id.tv_kpje, "field 'tv_kpje'", TextView.class);
        target.tv_fpnr = Utils.findRequiredViewAsType(source, R.id.tv_fpnr, "field 'tv_fpnr'", TextView.class);
        target.tv_ttlx = Utils.findRequiredViewAsType(source, R.id.tv_ttlx, "field 'tv_ttlx'", TextView.class);
        target.tv_ttmc = Utils.findRequiredViewAsType(source, R.id.tv_ttmc, "field 'tv_ttmc'", TextView.class);
        target.tv_sh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'tv_sh'", TextView.class);
        target.tv_examined = Utils.findRequiredViewAsType(source, R.id.tv_examined, "field 'tv_examined'", TextView.class);
        target.img_examined = Utils.findRequiredViewAsType(source, R.id.img_examined, "field 'img_examined'", ImageView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_qydz = Utils.findRequiredViewAsType(source, R.id.tv_qydz, "field 'tv_qydz'", TextView.class);
        target.tv_qydh = Utils.findRequiredViewAsType(source, R.id.tv_qydh, "field 'tv_qydh'", TextView.class);
        target.tv_khyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tv_khyh'", TextView.class);
        target.tv_yhzh = Utils.findRequiredViewAsType(source, R.id.tv_yhzh, "field 'tv_yhzh'", TextView.class);
        target.tv_dzyx = Utils.findRequiredViewAsType(source, R.id.tv_dzyx, "field 'tv_dzyx'", TextView.class);
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvRightBtn = null;
        target.tv_xm = null;
        target.tv_sqsj = null;
        target.tv_fplx = null;
        target.tv_kpje = null;
        target.tv_fpnr = null;
        target.tv_ttlx = null;
        target.tv_ttmc = null;
        target.tv_sh = null;
        target.tv_examined = null;
        target.img_examined = null;
        target.tv_money = null;
        target.tv_qydz = null;
        target.tv_qydh = null;
        target.tv_khyh = null;
        target.tv_yhzh = null;
        target.tv_dzyx = null;
        target.viewStatus = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
