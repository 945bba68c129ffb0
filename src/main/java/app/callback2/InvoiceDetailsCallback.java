/*
 * Fills InvoiceDetailsActivity's views from an invoice-detail response. On rc 0 with a record, it
 * writes the amount, review state, invoice type, header type and the company and contact fields,
 * then the request time. A missing record returns silently, while a non-zero rc shows a failure
 * toast.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.InvoiceDetailsActivity;
import com.android.yz.pyy.bean.InvoiceRecord;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util2.AppUtils2;
import codec2.MiscUtils;
import io.reactivex.functions.Consumer;

/**
 * InvoiceDetailsActivity 中发票详情请求的结果回调。
 */
public final class InvoiceDetailsCallback implements Consumer {

    public final InvoiceDetailsActivity invoiceDetailsActivity;

    public InvoiceDetailsCallback(InvoiceDetailsActivity activity) {
        this.invoiceDetailsActivity = activity;
    }

    @Override
    public void accept(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        String str = "" + resultV2.getRc();
        // str comes from concatenating an int, so it is never empty; only rc == 0 decides this
        // branch.
        if (!TextUtils.isEmpty(str) && resultV2.getRc() == 0) {
            InvoiceDetailsActivity activity = invoiceDetailsActivity;
            InvoiceRecord data = (InvoiceRecord) resultV2.getModel();
            if (data == null) {
                return;
            }
            String heji = "";
            // Only ismerge "1" adds the merged suffix, e.g. kpje "50" gives 金额: 50元 (合并金额).
            if ("1".equals(data.getIsmerge())) {
                heji = " (合并金额)";
            }
            activity.tv_money.setText(new StringBuilder().append("金额: ").append(data.getKpje()).append("元").append(heji).toString());

            // kpzt 为 2 时为已审核，其他情况为未审核
            if ("2".equals(data.getKpzt())) {
                activity.img_examined.setBackgroundResource(R.drawable.icon_invoice_details_examined);
                activity.tv_examined.setTextColor(activity.getResources().getColor(R.color.color_333333));
            } else {
                activity.img_examined.setBackgroundResource(R.drawable.icon_invoice_details_not_examined);
                activity.tv_examined.setTextColor(activity.getResources().getColor(R.color.color_666666));
            }

            // Only fplx "2" gets a type name; every other value, null included, shows --.
            String fplx = "--";
            // 发票类型 fplx 为 2 -- 增值税电子普通发票
            if ("2".equals(data.getFplx())) {
                fplx = "增值税电子普通发票";
            }
            activity.tv_fplx.setText(fplx);

            activity.tv_fpnr.setText(data.getFpnr());

            // Only ttlx "0" is treated as a company and fills tv_ttmc. Any other value, null
            // included, counts as personal and puts the same ttmc into tv_xm instead.
            if ("0".equals(data.getTtlx())) {//ttlx 抬头类型
                activity.tv_ttlx.setText("企业单位");
                activity.tv_ttmc.setText(MiscUtils.nullToDashes(data.getTtmc()));
            } else {//个人
                activity.tv_ttlx.setText("个人用户");
                activity.tv_xm.setText(MiscUtils.nullToDashes(data.getTtmc()));
            }

            // These fields are written in both header cases, each passed through
            // MiscUtils.nullToDashes.
            activity.tv_sh.setText(MiscUtils.nullToDashes(data.getSh()));
            activity.tv_khyh.setText(MiscUtils.nullToDashes(data.getKhyh()));
            activity.tv_yhzh.setText(MiscUtils.nullToDashes(data.getYhzh()));
            activity.tv_qydz.setText(MiscUtils.nullToDashes(data.getQydz()));
            activity.tv_qydh.setText(MiscUtils.nullToDashes(data.getQydh()));
            activity.tv_dzyx.setText(MiscUtils.nullToDashes(data.getDzyx()));
            activity.tv_kpje.setText(MiscUtils.nullToDashes(data.getKpje()));
            //申请时间
            try {
                // ctime must be a decimal string of epoch milliseconds. Null or non-numeric text
                // throws, the catch swallows it, and tv_sqsj keeps its previous text.
                activity.tv_sqsj.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(data.getCtime()))));
            } catch (Exception e) {

            }
        } else {
            AppUtils2.showToast("获取发票详情失败");
        }

    }
}
