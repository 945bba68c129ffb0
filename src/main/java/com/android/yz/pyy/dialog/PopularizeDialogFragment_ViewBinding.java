/*
 * Connects the two share rows of a PopularizeDialogFragment's layout to its onClick through
 * debounced listeners, without binding any fields on the fragment. The row views are kept so
 * unbind can detach the listeners. unbind throws if the bindings were already cleared.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopularizeDialogFragment_ViewBinding implements Unbinder {
    public PopularizeDialogFragment target;

    /**
     * Held only for unbind, since the fragment has no fields for these rows.
     */
    public View weChatView;
    public View shareLinkView;

    public PopularizeDialogFragment_ViewBinding(final PopularizeDialogFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks the id. The message names onClick as the method
        // needing the view.
        weChatView = Utils.findRequiredView(source, R.id.ll_we_chat, "method 'onClick'");
        weChatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        shareLinkView = Utils.findRequiredView(source, R.id.ll_share_link, "method 'onClick'");
        shareLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        PopularizeDialogFragment view = this.target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        weChatView.setOnClickListener(null);
        weChatView = null;

        shareLinkView.setOnClickListener(null);
        shareLinkView = null;

    }
}
