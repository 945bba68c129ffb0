/*
 * Adds chat messages to TalkDubActivity after the dialog closes. onSure adds the single text, and
 * onCancel adds every entry of list in order. Both then refresh the adapter once, scroll to the
 * newest message and clear the input.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;

import java.util.List;

import app.ui.dialog.CommonDialog;

/**
 * 对话框回调: onSure 添加 text, onCancel 逐条添加 list 中的内容, 之后刷新列表并清空输入框
 */
public final class TalkDubInputCallback implements CommonDialog.ClickListener {
    public final TalkDubActivity activity;
    public final List list;
    public final String text;

    public TalkDubInputCallback(TalkDubActivity activity, List list, String text) {
        this.activity = activity;
        this.list = list;
        this.text = text;
    }

    @Override
    public final void onSure() {
        activity.addMessage(text);
        // The adapter is notified once after all additions, not once per item.
        activity.adapter.notifyDataSetChanged();
        // size - 1 is the index of the message just added last.
        activity.recyclerView.scrollToPosition(activity.messages.size() - 1);
        activity.etInput.setText("");
    }

    @Override
    public final void onCancel() {
        // Unchecked cast to List<String>, so a non-String element throws ClassCastException
        // partway through the loop.
        for (String item : (List<String>) list) {
            activity.addMessage(item);
        }
        activity.adapter.notifyDataSetChanged();
        activity.recyclerView.scrollToPosition(activity.messages.size() - 1);
        activity.etInput.setText("");
    }
}
