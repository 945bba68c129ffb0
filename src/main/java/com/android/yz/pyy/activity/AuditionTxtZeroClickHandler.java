package com.android.yz.pyy.activity;

import android.os.Message;
import android.text.TextUtils;

import com.android.yz.pyy.bean.event.WorksMakeEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class AuditionTxtZeroClickHandler implements Consumer {
    public final VoiceDetailActivity activity;
    public final String title;

    public AuditionTxtZeroClickHandler(VoiceDetailActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result.getRc() != 0) {
            AppUtils2.showToast("操作失败，请稍后再试");
            return;
        }
        EventBus.getDefault().post(new WorksMakeEvent(true));
        if (TextUtils.isEmpty(title)) {
            AppUtils2.showToast("删除成功");
            activity.finish();
            return;
        }
        Message message = Message.obtain();
        message.what = 200;
        message.obj = title;
        activity.handler.sendMessage(message);
    }
}
