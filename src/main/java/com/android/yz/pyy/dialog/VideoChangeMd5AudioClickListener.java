package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.ToolsFragmentContext;
import com.android.yz.pyy.activity.AudioChangeMd5Activity;
import com.android.yz.pyy.fragment.homeFragment.ToolsFragment;
import com.android.yz.pyy.fragment.homeFragment.ToolsFragment.ToolsFragmentAdapterHolder;

public final class VideoChangeMd5AudioClickListener implements View.OnClickListener {
    public final VideoChangeMd5Dialog dialog;

    @Override
    public final void onClick(View view) {
        VideoChangeMd5Dialog.Md5ChangeListener listener = this.dialog.listener;
        if (listener != null) {
            ToolsFragmentContext toolsContext = ((ToolsFragmentAdapterHolder) listener).this$0;
            int defaultValue = ToolsFragment.DEFAULT_VALUE;
            Context context = toolsContext.context;
            int none = AudioChangeMd5Activity.NONE;
            context.startActivity(new Intent(context, AudioChangeMd5Activity.class));
        }

        this.dialog.dismiss();
    }

    public VideoChangeMd5AudioClickListener(VideoChangeMd5Dialog dialog) {
        this.dialog = dialog;
    }
}
