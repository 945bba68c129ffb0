/*
 * Connects the export dialog's layout to its fields and click handling. The constructor finds each
 * required view by id in the given root, casts it to the field's type and stores it on the dialog.
 * Twelve of those views also get a debouncing listener that forwards the clicked view to the
 * dialog's single onClick, so the dialog tells them apart only by the view it receives. The raw
 * clickable views are kept here so unbind can detach their listeners after nulling the dialog's
 * fields, and unbind may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectExportDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects that
     * it already ran.
     */
    public SelectExportDialog dialog;
    /**
     * Plain View references to each clickable view, kept apart from the typed dialog fields
     * because unbind nulls those fields first and still needs these to remove the listeners.
     */
    public View layoutMp3View;
    public View layoutMp4View;
    public View layoutSrtView;
    public View llMp3LocalDownloadView;
    public View llMp3WxView;
    public View llMp3QqView;
    public View llMp3LinkView;
    public View llMp4LocalDownloadView;
    public View tvCancelView;
    public View llSrtLocalDownloadView;
    public View llSrtWxView;
    public View llSrtQqView;

    /**
     * findRequiredView and castView throw IllegalStateException if an id is absent from view or
     * its view has the wrong class; the quoted text only names the field, and the method where one
     * is wired, in that error. Nothing is unwound on failure, so fields bound before the failing
     * lookup stay assigned on the dialog.
     */
    public SelectExportDialog_ViewBinding(SelectExportDialog dialog, View view) {
        this.dialog = dialog;
        dialog.tvMp3 = Utils.castView(Utils.findRequiredView(view, R.id.tv_mp3, "field 'tvMp3'"), R.id.tv_mp3, "field 'tvMp3'", TextView.class);
        dialog.tvMp3Line = Utils.castView(Utils.findRequiredView(view, R.id.tv_mp3_line, "field 'tvMp3Line'"), R.id.tv_mp3_line, "field 'tvMp3Line'", TextView.class);
        // The view is looked up once and used both for the typed field and for the listener, so
        // both refer to the same object; this lookup, cast, keep and wire pattern repeats for
        // every clickable view below.
        View view2 = Utils.findRequiredView(view, R.id.layout_mp3, "field 'layoutMp3' and method 'onClick'");
        dialog.layoutMp3 = Utils.castView(view2, R.id.layout_mp3, "field 'layoutMp3'", LinearLayout.class);
        layoutMp3View = view2;
        // Each listener instance holds the dialog itself, not this binding, so clicks keep
        // reaching the dialog until unbind removes the listener.
        view2.setOnClickListener(new Mp3LayoutClick(dialog));
        dialog.tvMp4 = Utils.castView(Utils.findRequiredView(view, R.id.tv_mp4, "field 'tvMp4'"), R.id.tv_mp4, "field 'tvMp4'", TextView.class);
        dialog.tvMp4Line = Utils.castView(Utils.findRequiredView(view, R.id.tv_mp4_line, "field 'tvMp4Line'"), R.id.tv_mp4_line, "field 'tvMp4Line'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.layout_mp4, "field 'layoutMp4' and method 'onClick'");
        dialog.layoutMp4 = Utils.castView(view3, R.id.layout_mp4, "field 'layoutMp4'", LinearLayout.class);
        layoutMp4View = view3;
        view3.setOnClickListener(new Mp4LayoutClick(dialog));
        dialog.tvSrt = Utils.castView(Utils.findRequiredView(view, R.id.tv_srt, "field 'tvSrt'"), R.id.tv_srt, "field 'tvSrt'", TextView.class);
        dialog.tvSrtLine = Utils.castView(Utils.findRequiredView(view, R.id.tv_srt_line, "field 'tvSrtLine'"), R.id.tv_srt_line, "field 'tvSrtLine'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.layout_srt, "field 'layoutSrt' and method 'onClick'");
        dialog.layoutSrt = Utils.castView(view4, R.id.layout_srt, "field 'layoutSrt'", LinearLayout.class);
        layoutSrtView = view4;
        view4.setOnClickListener(new SrtLayoutClick(dialog));
        View view5 = Utils.findRequiredView(view, R.id.ll_mp3_local_download, "field 'llMp3LocalDownload' and method 'onClick'");
        dialog.llMp3LocalDownload = Utils.castView(view5, R.id.ll_mp3_local_download, "field 'llMp3LocalDownload'", LinearLayout.class);
        llMp3LocalDownloadView = view5;
        view5.setOnClickListener(new Mp3LocalDownloadClick(dialog));
        View view6 = Utils.findRequiredView(view, R.id.ll_mp3_wx, "field 'llMp3Wx' and method 'onClick'");
        dialog.llMp3Wx = Utils.castView(view6, R.id.ll_mp3_wx, "field 'llMp3Wx'", LinearLayout.class);
        llMp3WxView = view6;
        view6.setOnClickListener(new Mp3WxClick(dialog));
        View view7 = Utils.findRequiredView(view, R.id.ll_mp3_qq, "field 'llMp3Qq' and method 'onClick'");
        dialog.llMp3Qq = Utils.castView(view7, R.id.ll_mp3_qq, "field 'llMp3Qq'", LinearLayout.class);
        llMp3QqView = view7;
        view7.setOnClickListener(new Mp3QqClick(dialog));
        View view8 = Utils.findRequiredView(view, R.id.ll_mp3_link, "field 'llMp3Link' and method 'onClick'");
        dialog.llMp3Link = Utils.castView(view8, R.id.ll_mp3_link, "field 'llMp3Link'", LinearLayout.class);
        llMp3LinkView = view8;
        view8.setOnClickListener(new Mp3LinkClick(dialog));
        // llMp3 is bound for field access only, with no click listener, as are llMp4, llSrt and
        // the text views.
        dialog.llMp3 = Utils.castView(Utils.findRequiredView(view, R.id.ll_mp3, "field 'llMp3'"), R.id.ll_mp3, "field 'llMp3'", LinearLayout.class);
        View view9 = Utils.findRequiredView(view, R.id.ll_mp4_local_download, "field 'llMp4LocalDownload' and method 'onClick'");
        dialog.llMp4LocalDownload = Utils.castView(view9, R.id.ll_mp4_local_download, "field 'llMp4LocalDownload'", LinearLayout.class);
        llMp4LocalDownloadView = view9;
        view9.setOnClickListener(new Mp4LocalDownloadClick(dialog));
        dialog.llMp4 = Utils.castView(Utils.findRequiredView(view, R.id.ll_mp4, "field 'llMp4'"), R.id.ll_mp4, "field 'llMp4'", LinearLayout.class);
        // The cancel view gets no separate handler; whatever cancel does happens in the dialog's
        // onClick when it receives this view.
        View view10 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = Utils.castView(view10, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view10;
        view10.setOnClickListener(new CancelClick(dialog));
        View view11 = Utils.findRequiredView(view, R.id.ll_srt_local_download, "field 'llSrtLocalDownload' and method 'onClick'");
        dialog.llSrtLocalDownload = Utils.castView(view11, R.id.ll_srt_local_download, "field 'llSrtLocalDownload'", LinearLayout.class);
        llSrtLocalDownloadView = view11;
        view11.setOnClickListener(new SrtLocalDownloadClick(dialog));
        View view12 = Utils.findRequiredView(view, R.id.ll_srt_wx, "field 'llSrtWx' and method 'onClick'");
        dialog.llSrtWx = Utils.castView(view12, R.id.ll_srt_wx, "field 'llSrtWx'", LinearLayout.class);
        llSrtWxView = view12;
        view12.setOnClickListener(new SrtWxClick(dialog));
        View view13 = Utils.findRequiredView(view, R.id.ll_srt_qq, "field 'llSrtQq' and method 'onClick'");
        dialog.llSrtQq = Utils.castView(view13, R.id.ll_srt_qq, "field 'llSrtQq'", LinearLayout.class);
        llSrtQqView = view13;
        view13.setOnClickListener(new SrtQqClick(dialog));
        dialog.llSrt = Utils.castView(Utils.findRequiredView(view, R.id.ll_srt, "field 'llSrt'"), R.id.ll_srt, "field 'llSrt'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException because the first one nulls the dialog reference;
     * callers must unbind exactly once.
     */
    @Override
    public final void unbind() {
        SelectExportDialog dialog = this.dialog;
        if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps so the guard above trips on any later call, even if a
        // step below throws.
        this.dialog = null;

        // Drops the dialog's references to all twenty-one bound views, so they no longer stay
        // reachable through the dialog.
        dialog.tvMp3 = null;
        dialog.tvMp3Line = null;
        dialog.layoutMp3 = null;
        dialog.tvMp4 = null;
        dialog.tvMp4Line = null;
        dialog.layoutMp4 = null;
        dialog.tvSrt = null;
        dialog.tvSrtLine = null;
        dialog.layoutSrt = null;
        dialog.llMp3LocalDownload = null;
        dialog.llMp3Wx = null;
        dialog.llMp3Qq = null;
        dialog.llMp3Link = null;
        dialog.llMp3 = null;
        dialog.llMp4LocalDownload = null;
        dialog.llMp4 = null;
        dialog.tvCancel = null;
        dialog.llSrtLocalDownload = null;
        dialog.llSrtWx = null;
        dialog.llSrtQq = null;
        dialog.llSrt = null;

        // Each stored view loses its listener before its reference is dropped; the listeners hold
        // the dialog, so a view outliving this binding would otherwise keep the dialog reachable
        // and still forward clicks to it.
        layoutMp3View.setOnClickListener(null);
        layoutMp3View = null;
        layoutMp4View.setOnClickListener(null);
        layoutMp4View = null;
        layoutSrtView.setOnClickListener(null);
        layoutSrtView = null;
        llMp3LocalDownloadView.setOnClickListener(null);
        llMp3LocalDownloadView = null;
        llMp3WxView.setOnClickListener(null);
        llMp3WxView = null;
        llMp3QqView.setOnClickListener(null);
        llMp3QqView = null;
        llMp3LinkView.setOnClickListener(null);
        llMp3LinkView = null;
        llMp4LocalDownloadView.setOnClickListener(null);
        llMp4LocalDownloadView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        llSrtLocalDownloadView.setOnClickListener(null);
        llSrtLocalDownloadView = null;
        llSrtWxView.setOnClickListener(null);
        llSrtWxView = null;
        llSrtQqView.setOnClickListener(null);
        llSrtQqView = null;
    }

    /**
     * Forwards clicks on layout_mp3 to the dialog; the eleven classes below differ only in which
     * view they are attached to, and each calls the same onClick with the clicked view.
     */
    public static final class Mp3LayoutClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public Mp3LayoutClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Called by the debouncing base class in place of a raw click, so taps that arrive before
         * the listener re-enables itself never reach the dialog.
         */
        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp4LayoutClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public Mp4LayoutClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SrtLayoutClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public SrtLayoutClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    /**
     * Attached to ll_mp3_local_download; the dialog receives the same view object that was stored
     * in llMp3LocalDownload, so comparing against that field or its id matches.
     */
    public static final class Mp3LocalDownloadClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public Mp3LocalDownloadClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp3WxClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public Mp3WxClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp3QqClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public Mp3QqClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp3LinkClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public Mp3LinkClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class Mp4LocalDownloadClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public Mp4LocalDownloadClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    /**
     * Attached to tv_cancel; cancel taps are debounced exactly like the export options.
     */
    public static final class CancelClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public CancelClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SrtLocalDownloadClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public SrtLocalDownloadClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SrtWxClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public SrtWxClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    /**
     * Last of the twelve forwarders, attached to ll_srt_qq; adding a clickable view takes a class
     * like this, a stored View field, and matching lines in both the constructor and unbind.
     */
    public static final class SrtQqClick extends DebouncingOnClickListener {
        public final SelectExportDialog dialog;

        public SrtQqClick(SelectExportDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }
}
