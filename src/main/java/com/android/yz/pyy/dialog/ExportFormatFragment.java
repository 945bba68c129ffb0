/*
 * Bottom dialog where the user picks one of four export formats and then one action: download,
 * share through the ll_wechat or ll_qq row, copy a link, or cancel. The selected tab lives in
 * checkIndex, which onCreate seeds from the fragment arguments. updateTabs maps checkIndex to the
 * exportFormat string and to the highlight state of every tab. Format rows only change the
 * selection. Action rows dismiss the dialog and hand the current exportFormat to the
 * ExportFormatListener registered through setOnExportClickListener. updateTabs touches the bound
 * views, so it must not run before they are bound.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import base.BaseDialogFragment;

public class ExportFormatFragment extends BaseDialogFragment {
    @BindView(R.id.tv_export_mp3)
    public TextView tvExportMp3;
    @BindView(R.id.view_mp3)
    public View viewMp3;
    @BindView(R.id.cl_export_mp3)
    public ConstraintLayout clExportMp3;
    @BindView(R.id.tv_export_mp4)
    public TextView tvExportMp4;
    @BindView(R.id.view_mp4)
    public View viewMp4;
    @BindView(R.id.cl_export_mp4)
    public ConstraintLayout clExportMp4;
    @BindView(R.id.tv_export_mp4_srt)
    public TextView tvExportMp4Srt;
    @BindView(R.id.view_mp4_srt)
    public View viewMp4Srt;
    @BindView(R.id.cl_export_mp4_srt)
    public ConstraintLayout clExportMp4Srt;
    @BindView(R.id.tv_export_srt)
    public TextView tvExportSrt;
    @BindView(R.id.view_srt)
    public View viewSrt;
    @BindView(R.id.cl_export_srt)
    public ConstraintLayout clExportSrt;
    @BindView(R.id.tv_download_phone)
    public TextView tvDownloadPhone;
    @BindView(R.id.ll_download_phone)
    public LinearLayout llDownloadPhone;
    @BindView(R.id.ll_wechat)
    public LinearLayout llWechat;
    @BindView(R.id.ll_qq)
    public LinearLayout llQq;
    @BindView(R.id.ll_copy_link)
    public LinearLayout llCopyLink;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    /**
     * Starts as "MP3" to match the default checkIndex 0. updateTabs overwrites it whenever
     * checkIndex is 0 to 3, so a fragment created with index 2 reports "MP4SRT" once initView has
     * run.
     */
    public String exportFormat="MP3";
    public ExportFormatListener listener;
    /**
     * Selected tab: 0 is MP3, 1 is MP4, 2 is MP4SRT and 3 is SRT. With any other value updateTabs
     * does nothing, so the tabs keep their layout styling and exportFormat keeps its prior value.
     */
    public int checkIndex=0;


    /**
     * The index goes into the arguments bundle rather than a field, so onCreate can read it again
     * when Android recreates the fragment. For example, newInstance(3) gives checkIndex 3 and,
     * after initView, exportFormat "SRT".
     */
    public static ExportFormatFragment newInstance(int checkIndex) {
        ExportFormatFragment fragment = new ExportFormatFragment();
        Bundle args = new Bundle();
        args.putInt("checkIndex", checkIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_export_format;
    }


    @Override
    public final void configureWindow() {
        // Needs getDialog() to be non-null, so this can only run while the dialog exists. The
        // params are anchored to the bottom edge and stretched to full width before being passed
        // on.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, wlp, 0);
    }


    @Override
    public final void initView() {
        // Brings the tab highlight, exportFormat, download label and copy-link row in line with
        // the checkIndex that onCreate read.
        updateTabs();
    }

    /**
     * Empty hooks: showing or dismissing the dialog does no extra work in this class.
     */
    @Override
    public final void onDialogShow() {

    }

    @Override
    public final void onDialogDismissed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to 0. With no arguments at all, as when the constructor is
            // called directly, checkIndex keeps its initial 0.
            checkIndex = getArguments().getInt("checkIndex",0);
        }
    }

    @OnClick({R.id.cl_export_mp3,
                    R.id.cl_export_mp4,
                    R.id.cl_export_mp4_srt,
                    R.id.cl_export_srt,
                    R.id.ll_download_phone,
                    R.id.ll_wechat,
                    R.id.ll_qq,
                    R.id.ll_copy_link,
                    R.id.tv_cancel})
    public void onClick(View view) {
        // Format rows change only the selection and leave the dialog open. Action rows dismiss
        // first and then pass the current exportFormat to the listener if one is set, so with no
        // listener they just close. Example: tapping cl_export_mp4 and then ll_download_phone
        // gives checkIndex 1, exportFormat "MP4" and the call onDownloadPhone("MP4").
        switch (view.getId()) {
            case R.id.cl_export_mp3:
                checkIndex = 0;
                updateTabs();
                break;
            case R.id.cl_export_mp4:
                checkIndex = 1;
                updateTabs();
                break;
            case R.id.cl_export_mp4_srt:
                checkIndex = 2;
                updateTabs();
                break;
            case R.id.cl_export_srt:
                checkIndex = 3;
                updateTabs();
                break;
            case R.id.ll_download_phone:
                dismiss();
                if (listener != null) {
                    listener.onDownloadPhone(exportFormat);
                }
                break;
            case R.id.ll_wechat:
                dismiss();
                if (listener != null) {
                    listener.onWechat(exportFormat);
                }
                break;
            case R.id.ll_qq:
                dismiss();
                if (listener != null) {
                    listener.onQq(exportFormat);
                }
                break;
            case R.id.ll_copy_link:
                dismiss();
                if (listener != null) {
                    listener.onCopyLink(exportFormat);
                }
                break;
            // Cancel dismisses the dialog with no listener callback at all.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Each branch restyles all four tabs, not just the newly chosen one, so the previous highlight
     * is always cleared. The chosen tab gets color_FF932F, bold text and a visible indicator. The
     * other three get color_999999, normal text and an indicator set to GONE. The branch also
     * picks the download label, one string for MP3 and SRT and another for both MP4 formats. The
     * copy-link row is shown only for MP3.
     */
    public final void updateTabs() {
        if (checkIndex==0){
            exportFormat="MP3";
            tvExportMp3.setTextColor(getResources().getColor(R.color.color_FF932F));
            tvExportMp3.getPaint().setFakeBoldText(true);
            viewMp3.setVisibility(View.VISIBLE);
            tvDownloadPhone.setText("下载至手机");
            tvExportMp4.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp4.getPaint().setFakeBoldText(false);
            viewMp4.setVisibility(View.GONE);
            tvExportMp4Srt.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp4Srt.getPaint().setFakeBoldText(false);
            viewMp4Srt.setVisibility(View.GONE);
            tvExportSrt.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportSrt.getPaint().setFakeBoldText(false);
            viewSrt.setVisibility(View.GONE);
            llCopyLink.setVisibility(View.VISIBLE);
        }else if (checkIndex==1){
            exportFormat="MP4";
            tvExportMp3.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp3.getPaint().setFakeBoldText(false);
            viewMp3.setVisibility(View.GONE);
            tvDownloadPhone.setText("下载至相册");
            tvExportMp4.setTextColor(getResources().getColor(R.color.color_FF932F));
            tvExportMp4.getPaint().setFakeBoldText(true);
            viewMp4.setVisibility(View.VISIBLE);
            tvExportMp4Srt.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp4Srt.getPaint().setFakeBoldText(false);
            viewMp4Srt.setVisibility(View.GONE);
            tvExportSrt.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportSrt.getPaint().setFakeBoldText(false);
            viewSrt.setVisibility(View.GONE);
            llCopyLink.setVisibility(View.GONE);
        }else if (checkIndex==2){
            exportFormat="MP4SRT";
            tvExportMp3.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp3.getPaint().setFakeBoldText(false);
            viewMp3.setVisibility(View.GONE);
            tvDownloadPhone.setText("下载至相册");
            tvExportMp4.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp4.getPaint().setFakeBoldText(false);
            viewMp4.setVisibility(View.GONE);
            tvExportMp4Srt.setTextColor(getResources().getColor(R.color.color_FF932F));
            tvExportMp4Srt.getPaint().setFakeBoldText(true);
            viewMp4Srt.setVisibility(View.VISIBLE);
            tvExportSrt.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportSrt.getPaint().setFakeBoldText(false);
            viewSrt.setVisibility(View.GONE);
            llCopyLink.setVisibility(View.GONE);
        }else if (checkIndex==3){
            exportFormat="SRT";
            tvExportMp3.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp3.getPaint().setFakeBoldText(false);
            viewMp3.setVisibility(View.GONE);
            tvDownloadPhone.setText("下载至手机");
            tvExportMp4.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp4.getPaint().setFakeBoldText(false);
            viewMp4.setVisibility(View.GONE);
            tvExportMp4Srt.setTextColor(getResources().getColor(R.color.color_999999));
            tvExportMp4Srt.getPaint().setFakeBoldText(false);
            viewMp4Srt.setVisibility(View.GONE);
            tvExportSrt.setTextColor(getResources().getColor(R.color.color_FF932F));
            tvExportSrt.getPaint().setFakeBoldText(true);
            viewSrt.setVisibility(View.VISIBLE);
            llCopyLink.setVisibility(View.GONE);
        }
    }

    /**
     * Set this before an action row is tapped. With a null listener those taps only dismiss the
     * dialog.
     */
    public void setOnExportClickListener(ExportFormatListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives one of "MP3", "MP4", "MP4SRT" or "SRT", and is called after dismiss()
     * has already run.
     */
    public interface ExportFormatListener {
        void onDownloadPhone(String exportFormat);
        void onWechat(String exportFormat);
        void onQq(String exportFormat);
        void onCopyLink(String exportFormat);
    }
}
