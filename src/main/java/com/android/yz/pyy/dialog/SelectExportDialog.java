/*
 * Shows a bottom-anchored, full-width export chooser with three tabs (MP3, MP4, SRT), each
 * revealing its own panel of share and download options. Tab headers swap which option panel is
 * visible, record the choice in currentTab and restyle the headers through updateTabStyles. Each
 * option click casts the registered listener to ExportDialogCallback, writes an export-type tag
 * onto its WorksFragment, and then either opens the fragment's payment dialog or runs the matching
 * audio export, subtitle export or link share. The choice depends on membership checks from
 * AppUtils2 and on status strings held by the callback. setOnClickBottomListener must be called
 * before the dialog is used, or option and cancel clicks do nothing.
 */
package com.android.yz.pyy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.fragment.WorksFragment;

import h2.ExportDialogCallback;

import app.util2.AppUtils2;

/**
 * Views below are only usable after ButterKnife.bind in onCreate; before that they are null.
 */
public class SelectExportDialog extends BaseDialog {
    @BindView(R.id.layout_mp3)
    public LinearLayout layoutMp3;
    @BindView(R.id.layout_mp4)
    public LinearLayout layoutMp4;
    @BindView(R.id.layout_srt)
    public LinearLayout layoutSrt;
    @BindView(R.id.tv_mp3)
    public TextView tvMp3;
    @BindView(R.id.tv_mp3Line)
    public TextView tvMp3Line;
    @BindView(R.id.tv_mp4)
    public TextView tvMp4;
    @BindView(R.id.tv_mp4Line)
    public TextView tvMp4Line;
    @BindView(R.id.tv_srt)
    public TextView tvSrt;
    @BindView(R.id.tv_srtLine)
    public TextView tvSrtLine;
    /**
     * The three option panels toggled by the tab headers; exactly one is made visible per tab
     * click.
     */
    @BindView(R.id.ll_mp3)
    public LinearLayout llMp3;
    @BindView(R.id.ll_mp4)
    public LinearLayout llMp4;
    @BindView(R.id.ll_srt)
    public LinearLayout llSrt;
    @BindView(R.id.ll_mp3_wx)
    public LinearLayout llMp3Wx;
    @BindView(R.id.ll_mp3_qq)
    public LinearLayout llMp3Qq;
    @BindView(R.id.ll_srt_wx)
    public LinearLayout llSrtWx;
    @BindView(R.id.ll_srt_qq)
    public LinearLayout llSrtQq;
    @BindView(R.id.ll_mp4_local_download)
    public LinearLayout llMp4LocalDownload;
    @BindView(R.id.ll_srt_local_download)
    public LinearLayout llSrtLocalDownload;
    @BindView(R.id.ll_mp3_local_download)
    public LinearLayout llMp3LocalDownload;
    @BindView(R.id.ll_mp3_link)
    public LinearLayout llMp3Link;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public int currentTab = 0;//选中的类型 （0MP3 1MP4 2SRT）

    /**
     * Stays null until setOnClickBottomListener is called; every option case checks it and
     * silently does nothing when it is null. The click handler casts it to ExportDialogCallback,
     * so any other implementation throws ClassCastException on the first option click.
     */
    public OnClickBottomListener listener;

    /**
     * Applies the publicDialog style through the BaseDialog constructor.
     */
    public SelectExportDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the dialog's content.
        setContentView(R.layout.dialog_select_export);
        ButterKnife.bind(this);

        // Pins the window to the bottom edge, removes the decor view's default padding and
        // stretches the width to the screen, so the dialog sits as a full-width bottom sheet;
        // skipped when there is no window.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @OnClick({ R.id.layout_mp3, R.id.layout_mp4, R.id.layout_srt, R.id.ll_mp3_wx, R.id.ll_mp3_qq, R.id.ll_srt_wx,
               R.id.ll_srt_qq, R.id.ll_mp4_local_download, R.id.ll_srt_local_download, R.id.ll_mp3_local_download, R.id.ll_mp3_link, R.id.tv_cancel })
    public void onClick(View v) {
        // Tab cases only change visibility and styling; option cases all follow one pattern and
        // differ only in the exportType tag and the action run; cancel only dismisses.
        switch (v.getId()) {
            // The panel visibility is set by hand here while the header styles follow from
            // currentTab, so the two stay in step only if both are updated together as in each tab
            // case.
            case R.id.layout_mp3:
                llMp3.setVisibility(View.VISIBLE);
                llMp4.setVisibility(View.GONE);
                llSrt.setVisibility(View.GONE);

                // currentTab has to be assigned before updateTabStyles runs, because that method
                // reads it to decide which header is highlighted.
                currentTab = 0;
                updateTabStyles();
                break;
            case R.id.layout_mp4:
                llMp3.setVisibility(View.GONE);
                llMp4.setVisibility(View.VISIBLE);
                llSrt.setVisibility(View.GONE);

                currentTab = 1;
                updateTabStyles();
                break;
            case R.id.layout_srt:
                llMp3.setVisibility(View.GONE);
                llMp4.setVisibility(View.GONE);
                llSrt.setVisibility(View.VISIBLE);

                currentTab = 2;
                updateTabStyles();
                break;
            // The exportType tag is written onto the fragment before branching, so a payment
            // dialog opened here can still learn which export was chosen.
            case R.id.ll_mp3_wx: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "mp3Wx";
                    // Java binds && tighter than ||, so the gate reads: (no VIP flag set, or
                    // chargeType is not "1") and freeStatus is not "2". For example, a VIP user
                    // with chargeType "1" makes the left part false, so export starts directly. A
                    // non-VIP user with chargeType "2", freeStatus "0" and payStatus "0" passes
                    // the gate and the inner check, so price becomes "9.99" and the payment dialog
                    // opens.
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        // Even past the gate, payStatus "1" or a lifetime VIP skips payment; the
                        // lifetime check repeats here because the gate can pass on chargeType
                        // alone.
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            // Price is only overwritten for chargeType "2"; otherwise whatever
                            // price the fragment already holds is shown.
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            callback.fragment.startExport();
                        }
                    } else {
                        callback.fragment.startExport();
                    }
                    // Dismissal happens after either branch, so the chooser closes whether the
                    // user was sent to pay or the export was started.
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // Same gate and flow as the WeChat MP3 case, tagged "mp3QQ" and running startExport
            // when allowed.
            case R.id.ll_mp3_qq: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "mp3QQ";
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            callback.fragment.startExport();
                        }
                    } else {
                        callback.fragment.startExport();
                    }
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // Subtitle cases call exportSrt with the fragment's selectedWork instead of
            // startExport; the payment gate is identical.
            case R.id.ll_srt_wx: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "srtWx";
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            // The work to export is read from the fragment at click time, so it
                            // reflects whatever selectedWork the fragment holds when the user
                            // taps.
                            WorksFragment fragment = callback.fragment;
                            fragment.exportSrt(fragment.selectedWork);
                        }
                    } else {
                        WorksFragment fragment = callback.fragment;
                        fragment.exportSrt(fragment.selectedWork);
                    }
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // Same as the WeChat subtitle case apart from the "srtQq" tag.
            case R.id.ll_srt_qq: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "srtQq";
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            WorksFragment fragment = callback.fragment;
                            fragment.exportSrt(fragment.selectedWork);
                        }
                    } else {
                        WorksFragment fragment = callback.fragment;
                        fragment.exportSrt(fragment.selectedWork);
                    }
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // The only MP4 option: tagged "mp4Download" and exported through startExport, so
            // startExport has to tell formats apart by exportType.
            case R.id.ll_mp4_local_download: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "mp4Download";
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            callback.fragment.startExport();
                        }
                    } else {
                        callback.fragment.startExport();
                    }
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // Local subtitle download shares the exportSrt path with the share cases; only the tag
            // "srtDownload" differs.
            case R.id.ll_srt_local_download: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "srtDownload";
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            WorksFragment fragment = callback.fragment;
                            fragment.exportSrt(fragment.selectedWork);
                        }
                    } else {
                        WorksFragment fragment = callback.fragment;
                        fragment.exportSrt(fragment.selectedWork);
                    }
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // Local MP3 download, tagged "mp3Download", reuses startExport once the payment gate
            // allows it.
            case R.id.ll_mp3_local_download: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "mp3Download";
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            callback.fragment.startExport();
                        }
                    } else {
                        callback.fragment.startExport();
                    }
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // Tagged "mp3Link"; when allowed it calls shareMp3Link rather than any export, but it
            // passes through the same payment gate first.
            case R.id.ll_mp3_link: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    callback.fragment.exportType = "mp3Link";
                    if ((!AppUtils2.isVip() && !AppUtils2.isLifetimeVip() && !AppUtils2.isAnnualVip() || !"1".equals(callback.chargeType)) && !"2".equals(callback.freeStatus)) {
                        if (!"1".equals(callback.payStatus) && !AppUtils2.isLifetimeVip()) {
                            if ("2".equals(callback.chargeType)) {
                                callback.fragment.price = "9.99";
                            }
                            WorksFragment.showPayDialog(callback.fragment);
                        } else {
                            callback.fragment.shareMp3Link();
                        }
                    } else {
                        callback.fragment.shareMp3Link();
                    }
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            // Cancel leaves exportType and price untouched and only closes the fragment's
            // exportDialog; with no listener set it does nothing.
            case R.id.tv_cancel: {
                if (listener != null) {
                    ExportDialogCallback callback = (ExportDialogCallback) listener;
                    Dialog dialog = callback.fragment.exportDialog;
                    if (dialog != null && dialog.isShowing()) {
                        callback.fragment.exportDialog.dismiss();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 更改选中tab样式
     */
    public final void updateTabStyles() {
        // Each branch bolds and darkens the chosen header, shows its underline, and greys, unbolds
        // and hides the underline of the other two. A currentTab outside 0 to 2 matches no branch
        // and leaves the styles as they were.
        if (currentTab == 0) {
            tvMp3.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvMp3.getPaint().setFakeBoldText(true);
            tvMp3Line.setVisibility(View.VISIBLE);
            tvMp4.setTextColor(context.getResources().getColor(R.color.color_999));
            tvMp4.getPaint().setFakeBoldText(false);
            tvMp4Line.setVisibility(View.GONE);
            tvSrt.setTextColor(context.getResources().getColor(R.color.color_999));
            tvSrt.getPaint().setFakeBoldText(false);
            tvSrtLine.setVisibility(View.GONE);
        } else if (currentTab == 1) {
            // For currentTab 1 the MP4 header is styled first, then MP3 and SRT are reset; the
            // order within a branch does not matter since each view is set once.
            tvMp4.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvMp4.getPaint().setFakeBoldText(true);
            tvMp4Line.setVisibility(View.VISIBLE);
            tvMp3.setTextColor(context.getResources().getColor(R.color.color_999));
            tvMp3.getPaint().setFakeBoldText(false);
            tvMp3Line.setVisibility(View.GONE);
            tvSrt.setTextColor(context.getResources().getColor(R.color.color_999));
            tvSrt.getPaint().setFakeBoldText(false);
            tvSrtLine.setVisibility(View.GONE);
        } else if (currentTab == 2) {
            tvSrt.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvSrt.getPaint().setFakeBoldText(true);
            tvSrtLine.setVisibility(View.VISIBLE);
            tvMp3.setTextColor(context.getResources().getColor(R.color.color_999));
            tvMp3.getPaint().setFakeBoldText(false);
            tvMp3Line.setVisibility(View.GONE);
            tvMp4.setTextColor(context.getResources().getColor(R.color.color_999));
            tvMp4.getPaint().setFakeBoldText(false);
            tvMp4Line.setVisibility(View.GONE);
        }
    }

    /**
     * Marker for the export callback; click handling casts it to {@link ExportDialogCallback}.
     */
    public interface OnClickBottomListener {
    }

    /**
     * Stores the listener used by every option and cancel click; passing null turns those clicks
     * into no-ops, while tab switching keeps working.
     */
    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }
}
