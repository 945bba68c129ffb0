/*
 * Holds the text given when the dialog was set up. Confirming passes it to the talk fragment's
 * processWorkAction after two empty arguments; cancelling does nothing.
 */
package app.callback3;

import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.ui.dialog.CommonDialog;

public final class WorksTalkInputListener implements CommonDialog.ClickListener {
    public final WorksTalkFragment worksTalkFragment;
    public final String text;

    public WorksTalkInputListener(WorksTalkFragment fragment, String text) {
        this.worksTalkFragment = fragment;
        this.text = text;
    }

    @Override
    public void onSure() {
        WorksTalkFragment thiz = this.worksTalkFragment;
        String txt = this.text;
        thiz.processWorkAction("", "", txt);
    }

    @Override
    public void onCancel() {
    }
}
