/*
 * Connects ImageMethodSelectDialog's take-photo, open-gallery and cancel text views to its fields,
 * and routes all three clicks to the dialog's single onClick. For each view, the constructor looks
 * it up under the root, assigns the typed field on the dialog and keeps the plain view so its
 * listener can be removed. unbind reverses this exactly once, nulling the dialog's fields and this
 * object's view references; a second call throws IllegalStateException.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageMethodSelectDialog_ViewBinding implements Unbinder {

    public ImageMethodSelectDialog target;

    public View takePhotoView;

    public View openMultiView;

    public View tvCancel;

    /**
     * Each lookup throws if the id is absent or the view is not a TextView, naming the field in
     * the message. A layout that lacks any of the three ids therefore fails at bind time rather
     * than on a later click.
     */
    public ImageMethodSelectDialog_ViewBinding(final ImageMethodSelectDialog target, View source) {
        this.target = target;
        View takePhoto = Utils.findRequiredView(source, R.id.triple_cover_take_photo, "field 'tripleCoverTakePhoto' and method 'onClick'");
        target.tripleCoverTakePhoto = Utils.findRequiredViewAsType(takePhoto, R.id.triple_cover_take_photo, "field 'tripleCoverTakePhoto'", TextView.class);
        this.takePhotoView = takePhoto;
        // All three listeners call the same onClick, so any branching depends only on view.getId()
        // inside the dialog.
        takePhoto.setOnClickListener(new TakePhotoClickListener(target));
        View openMulti = Utils.findRequiredView(source, R.id.triple_cover_open_multi, "field 'tripleCoverOpenMulti' and method 'onClick'");
        target.tripleCoverOpenMulti = Utils.findRequiredViewAsType(openMulti, R.id.triple_cover_open_multi, "field 'tripleCoverOpenMulti'", TextView.class);
        this.openMultiView = openMulti;
        openMulti.setOnClickListener(new OpenMultiClickListener(target));
        View cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.findRequiredViewAsType(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancel = cancel;
        cancel.setOnClickListener(new CancelClickListener(target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ImageMethodSelectDialog imageMethodSelectDialog = this.target;
        // A null target means this binding was already cleared.
        if (imageMethodSelectDialog != null) {
            // target is nulled before the view fields are touched, so a second unbind takes the
            // throw path instead of dereferencing the nulled views.
            this.target = null;
            imageMethodSelectDialog.tripleCoverTakePhoto = null;
            imageMethodSelectDialog.tripleCoverOpenMulti = null;
            imageMethodSelectDialog.tvCancel = null;
            // Detaching the listeners drops their reference to the dialog.
            this.takePhotoView.setOnClickListener(null);
            this.takePhotoView = null;
            this.openMultiView.setOnClickListener(null);
            this.openMultiView = null;
            this.tvCancel.setOnClickListener(null);
            this.tvCancel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Keeps a final reference to the dialog. The debouncing base class suppresses quick repeat
     * taps before doClick forwards the click.
     */
    public static final class TakePhotoClickListener extends DebouncingOnClickListener {

        public final ImageMethodSelectDialog target;

        public TakePhotoClickListener(ImageMethodSelectDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }

    public static final class OpenMultiClickListener extends DebouncingOnClickListener {

        public final ImageMethodSelectDialog target;

        public OpenMultiClickListener(ImageMethodSelectDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }

    public static final class CancelClickListener extends DebouncingOnClickListener {

        public final ImageMethodSelectDialog target;

        public CancelClickListener(ImageMethodSelectDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }
}
