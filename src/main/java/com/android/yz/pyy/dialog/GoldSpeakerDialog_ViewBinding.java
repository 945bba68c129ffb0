/*
 * Connects GoldSpeakerDialog's change-speaker text and its cancel and confirm images to the
 * dialog's fields, and sends clicks on all three to the dialog's onViewClicked. The constructor
 * finds each view under the given root by id. It stores a typed reference on the dialog and keeps
 * the plain view here so unbind can remove its listener later. Because all three listeners call
 * the same method, onViewClicked must tell the buttons apart by view id. unbind may run only once;
 * a second call throws IllegalStateException.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoldSpeakerDialog_ViewBinding implements Unbinder {

    public GoldSpeakerDialog target;

    public View changeSpeakerView;

    public View imgCancel;

    public View imgConfirm;

    /**
     * findRequiredView throws when an id is missing from source, and findRequiredViewAsType throws
     * when the view has the wrong class. The quoted field and method names appear in that error
     * message, so the layout must contain all three ids with matching view types.
     */
    public GoldSpeakerDialog_ViewBinding(final GoldSpeakerDialog target, View source) {
        this.target = target;
        View changeSpeaker = Utils.findRequiredView(source, R.id.tv_change_speaker, "field 'tvChangeSpeaker' and method 'onViewClicked'");
        target.tvChangeSpeaker = Utils.findRequiredViewAsType(changeSpeaker, R.id.tv_change_speaker, "field 'tvChangeSpeaker'", TextView.class);
        this.changeSpeakerView = changeSpeaker;
        // The plain view is kept in a field of this binding before its listener is attached, so
        // unbind can later clear the listener on the exact view it was set on.
        changeSpeaker.setOnClickListener(new ChangeSpeakerClickListener(target));
        View cancel = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        target.imgCancel = Utils.findRequiredViewAsType(cancel, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        this.imgCancel = cancel;
        cancel.setOnClickListener(new CancelClickListener(target));
        View confirm = Utils.findRequiredView(source, R.id.img_confirm, "field 'imgConfirm' and method 'onViewClicked'");
        target.imgConfirm = Utils.findRequiredViewAsType(confirm, R.id.img_confirm, "field 'imgConfirm'", ImageView.class);
        this.imgConfirm = confirm;
        confirm.setOnClickListener(new ConfirmClickListener(target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GoldSpeakerDialog goldSpeakerDialog = this.target;
        // A null target means unbind already ran, so the method falls through to the exception.
        if (goldSpeakerDialog != null) {
            // target is cleared first so that a repeated call reaches the throw below instead of
            // calling setOnClickListener on view fields that are already null.
            this.target = null;
            goldSpeakerDialog.tvChangeSpeaker = null;
            goldSpeakerDialog.imgCancel = null;
            goldSpeakerDialog.imgConfirm = null;
            // Removing the listeners drops their references to the dialog, so the views no longer
            // reach it through a click handler.
            this.changeSpeakerView.setOnClickListener(null);
            this.changeSpeakerView = null;
            this.imgCancel.setOnClickListener(null);
            this.imgCancel = null;
            this.imgConfirm.setOnClickListener(null);
            this.imgConfirm = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Holds a final reference to the dialog and forwards to onViewClicked. ButterKnife's
     * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
     */
    public static final class ChangeSpeakerClickListener extends DebouncingOnClickListener {

        public final GoldSpeakerDialog target;

        public ChangeSpeakerClickListener(GoldSpeakerDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    public static final class CancelClickListener extends DebouncingOnClickListener {

        public final GoldSpeakerDialog target;

        public CancelClickListener(GoldSpeakerDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    public static final class ConfirmClickListener extends DebouncingOnClickListener {

        public final GoldSpeakerDialog target;

        public ConfirmClickListener(GoldSpeakerDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }
}
