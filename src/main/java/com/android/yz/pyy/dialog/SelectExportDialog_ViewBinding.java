package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.DebouncingClickListener;
import binding.ViewBindingFinder;

public class SelectExportDialog_ViewBinding implements Unbinder {
    public SelectExportDialog_ViewBinding(SelectExportDialog dialog, View view) {
        dialog.tvMp3 = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_mp3, "field 'tvMp3'"), R.id.tv_mp3, "field 'tvMp3'", TextView.class);
        dialog.tvMp3Line = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_mp3_line, "field 'tvMp3Line'"), R.id.tv_mp3_line, "field 'tvMp3Line'", TextView.class);
        View view2 = ViewBindingFinder.findRequiredView(view, R.id.layout_mp3, "field 'layoutMp3' and method 'onClick'");
        dialog.layoutMp3 = ViewBindingFinder.castView(view2, R.id.layout_mp3, "field 'layoutMp3'", LinearLayout.class);
        view2.setOnClickListener(new Mp3LayoutClick(dialog));
        dialog.tvMp4 = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_mp4, "field 'tvMp4'"), R.id.tv_mp4, "field 'tvMp4'", TextView.class);
        dialog.tvMp4Line = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_mp4_line, "field 'tvMp4Line'"), R.id.tv_mp4_line, "field 'tvMp4Line'", TextView.class);
        View view3 = ViewBindingFinder.findRequiredView(view, R.id.layout_mp4, "field 'layoutMp4' and method 'onClick'");
        dialog.layoutMp4 = ViewBindingFinder.castView(view3, R.id.layout_mp4, "field 'layoutMp4'", LinearLayout.class);
        view3.setOnClickListener(new Mp4LayoutClick(dialog));
        dialog.tvSrt = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_srt, "field 'tvSrt'"), R.id.tv_srt, "field 'tvSrt'", TextView.class);
        dialog.tvSrtLine = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_srt_line, "field 'tvSrtLine'"), R.id.tv_srt_line, "field 'tvSrtLine'", TextView.class);
        View view4 = ViewBindingFinder.findRequiredView(view, R.id.layout_srt, "field 'layoutSrt' and method 'onClick'");
        dialog.layoutSrt = ViewBindingFinder.castView(view4, R.id.layout_srt, "field 'layoutSrt'", LinearLayout.class);
        view4.setOnClickListener(new SrtLayoutClick(dialog));
        View view5 = ViewBindingFinder.findRequiredView(view, R.id.ll_mp3_local_download, "field 'llMp3LocalDownload' and method 'onClick'");
        dialog.llMp3LocalDownload = ViewBindingFinder.castView(view5, R.id.ll_mp3_local_download, "field 'llMp3LocalDownload'", LinearLayout.class);
        view5.setOnClickListener(new Mp3LocalDownloadClick(dialog));
        View view6 = ViewBindingFinder.findRequiredView(view, R.id.ll_mp3_wx, "field 'llMp3Wx' and method 'onClick'");
        dialog.llMp3Wx = ViewBindingFinder.castView(view6, R.id.ll_mp3_wx, "field 'llMp3Wx'", LinearLayout.class);
        view6.setOnClickListener(new Mp3WxClick(dialog));
        View view7 = ViewBindingFinder.findRequiredView(view, R.id.ll_mp3_qq, "field 'llMp3Qq' and method 'onClick'");
        dialog.llMp3Qq = ViewBindingFinder.castView(view7, R.id.ll_mp3_qq, "field 'llMp3Qq'", LinearLayout.class);
        view7.setOnClickListener(new Mp3QqClick(dialog));
        View view8 = ViewBindingFinder.findRequiredView(view, R.id.ll_mp3_link, "field 'llMp3Link' and method 'onClick'");
        dialog.llMp3Link = ViewBindingFinder.castView(view8, R.id.ll_mp3_link, "field 'llMp3Link'", LinearLayout.class);
        view8.setOnClickListener(new Mp3LinkClick(dialog));
        dialog.llMp3 = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.ll_mp3, "field 'llMp3'"), R.id.ll_mp3, "field 'llMp3'", LinearLayout.class);
        View view9 = ViewBindingFinder.findRequiredView(view, R.id.ll_mp4_local_download, "field 'llMp4LocalDownload' and method 'onClick'");
        dialog.llMp4LocalDownload = ViewBindingFinder.castView(view9, R.id.ll_mp4_local_download, "field 'llMp4LocalDownload'", LinearLayout.class);
        view9.setOnClickListener(new Mp4LocalDownloadClick(dialog));
        dialog.llMp4 = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.ll_mp4, "field 'llMp4'"), R.id.ll_mp4, "field 'llMp4'", LinearLayout.class);
        View view10 = ViewBindingFinder.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = ViewBindingFinder.castView(view10, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view10.setOnClickListener(new CancelClick(dialog));
        View view11 = ViewBindingFinder.findRequiredView(view, R.id.ll_srt_local_download, "field 'llSrtLocalDownload' and method 'onClick'");
        dialog.llSrtLocalDownload = ViewBindingFinder.castView(view11, R.id.ll_srt_local_download, "field 'llSrtLocalDownload'", LinearLayout.class);
        view11.setOnClickListener(new SrtLocalDownloadClick(dialog));
        View view12 = ViewBindingFinder.findRequiredView(view, R.id.ll_srt_wx, "field 'llSrtWx' and method 'onClick'");
        dialog.llSrtWx = ViewBindingFinder.castView(view12, R.id.ll_srt_wx, "field 'llSrtWx'", LinearLayout.class);
        view12.setOnClickListener(new SrtWxClick(dialog));
        View view13 = ViewBindingFinder.findRequiredView(view, R.id.ll_srt_qq, "field 'llSrtQq' and method 'onClick'");
        dialog.llSrtQq = ViewBindingFinder.castView(view13, R.id.ll_srt_qq, "field 'llSrtQq'", LinearLayout.class);
        view13.setOnClickListener(new SrtQqClick(dialog));
        dialog.llSrt = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.ll_srt, "field 'llSrt'"), R.id.ll_srt, "field 'llSrt'", LinearLayout.class);
    }

    public static final class Mp3LayoutClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public Mp3LayoutClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp4LayoutClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public Mp4LayoutClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SrtLayoutClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public SrtLayoutClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp3LocalDownloadClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public Mp3LocalDownloadClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp3WxClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public Mp3WxClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp3QqClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public Mp3QqClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp3LinkClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public Mp3LinkClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp4LocalDownloadClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public Mp4LocalDownloadClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class CancelClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public CancelClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SrtLocalDownloadClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public SrtLocalDownloadClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SrtWxClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public SrtWxClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SrtQqClick extends DebouncingClickListener {
        public final SelectExportDialog dialog;

        public SrtQqClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onClick(view);
        }
    }
}
