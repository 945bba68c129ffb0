package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import binding.DebouncingClickListener;
import binding.ViewFinder;

public class PopularizeDialogFragment_ViewBinding implements Unbinder {
    public PopularizeDialogFragment target;

    public View weChatView;
    public View shareLinkView;

    public PopularizeDialogFragment_ViewBinding(final PopularizeDialogFragment target, View source) {
        this.target = target;

        weChatView = ViewFinder.findRequiredView(source, R.id.ll_we_chat, "method 'onClick'");
        weChatView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        shareLinkView = ViewFinder.findRequiredView(source, R.id.ll_share_link, "method 'onClick'");
        shareLinkView.setOnClickListener(new DebouncingClickListener() {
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
