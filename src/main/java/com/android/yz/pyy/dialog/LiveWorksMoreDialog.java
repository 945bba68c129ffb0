/*
 * Bottom action sheet for one live work, offering remark, delete, detail and cancel. Each action
 * needs a listener set through setOnClickBottomListener; without one, the click does nothing. The
 * listener is cast to LiveWorkMoreListener, whose fragment and index identify the work. Every
 * action first dismisses the fragment's moreDialog. After that, remark opens an input dialog,
 * delete opens a confirmation dialog, detail starts the detail screen, and cancel stops there.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LiveWorksDetailActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.google.gson.Gson;

import app.callback3.LiveWorkMoreListener;
import app.callback3.LiveWorkRemindListener;
import app.callback3.LiveWorkTitleDialogListener;

public class LiveWorksMoreDialog extends BaseDialog {
    @BindView(R.id.ll_remark)
    public LinearLayout llRemark;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.ll_delete)
    public LinearLayout llDelete;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.ll_detail)
    public LinearLayout llDetail;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;

    public OnClickBottomListener clickBottomListener;

    public LiveWorksMoreDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_works_more);
        ButterKnife.bind(this);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.f(getWindow(), 0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
    }

    /**
     * The click targets are the ll_ containers, not the tv_remark, tv_delete or tv_detail labels;
     * tv_cancel is the one label clicked directly.
     */
    @OnClick({R.id.ll_remark, R.id.ll_delete, R.id.ll_detail, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_remark:
                if (clickBottomListener != null) {
                    LiveWorkMoreListener listener = (LiveWorkMoreListener) clickBottomListener;
                    listener.fragment.moreDialog.dismiss();
                    // The input dialog is titled for a remark, and its hint asks for at most 30
                    // characters. The current remark is prefilled only when it is non-empty, so a
                    // null or empty remark leaves the input blank.
                    InputDialog dialog = new InputDialog(listener.fragment.requireContext());
                    dialog.title = "备注";
                    dialog.hint = "添加30字以内标题";
                    if (!TextUtils.isEmpty(listener.fragment.remark)) {
                        dialog.text = listener.fragment.remark;
                    }
                    // The input dialog's listener wraps both this sheet's listener and the input
                    // dialog itself.
                    dialog.setOnClickBottomListener(new LiveWorkTitleDialogListener(listener, dialog));
                    dialog.show();
                }
                break;
            case R.id.ll_delete:
                if (clickBottomListener != null) {
                    LiveWorkMoreListener listener = (LiveWorkMoreListener) clickBottomListener;
                    listener.fragment.moreDialog.dismiss();
                    // Nothing is deleted here; this only shows a confirmation. Its listener
                    // receives this sheet's listener and the confirmation dialog.
                    RemindDialog dialog = new RemindDialog(listener.fragment.requireContext());
                    dialog.title = "删除";
                    dialog.message = "确定删除所选作品？";
                    dialog.setOnClickBottomListener(new LiveWorkRemindListener(listener, dialog));
                    dialog.show();
                }
                break;
            case R.id.ll_detail:
                if (clickBottomListener != null) {
                    LiveWorkMoreListener listener = (LiveWorkMoreListener) clickBottomListener;
                    listener.fragment.moreDialog.dismiss();
                    // Serializes the workList entry at listener.index to JSON with Gson. The index
                    // must be within workList's range, or get throws.
                    String detailJson = new Gson().toJson(listener.fragment.workList.get(listener.index));
                    Context context = listener.fragment.requireContext();
                    Intent intent = new Intent(context, LiveWorksDetailActivity.class);
                    // The detail screen receives the work only as this JSON string extra.
                    intent.putExtra("detailString", detailJson);
                    context.startActivity(intent);
                }
                break;
            case R.id.tv_cancel:
                // Cancel only dismisses the sheet and changes nothing else.
                if (clickBottomListener != null)
                    ((LiveWorkMoreListener) clickBottomListener).fragment.moreDialog.dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.clickBottomListener = onClickBottomListener;
    }

    // Marker type; the click handler casts it to the host's concrete listener.
    public interface OnClickBottomListener {
    }
}
