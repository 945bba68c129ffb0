package com.android.yz.pyy.activity;

import android.os.Message;

import com.android.yz.pyy.bean.event.WorksMakeEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class WorkUpdateCallback implements Consumer {
    public final EditExportActivity activity;
    public final String name;

    public WorkUpdateCallback(EditExportActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result.getRc() != 0) {
            AppUtils2.showToast("操作失败，请稍后再试");
            return;
        }
        EventBus.getDefault().post(new WorksMakeEvent(true));
        if ("delete".equals(activity.pendingAction)) {
            AppUtils2.showToast("删除成功");
            activity.finish();
        } else if ("rename".equals(activity.pendingAction)) {
            Message message = Message.obtain();
            message.what = 200;
            message.obj = name;
            activity.handler.sendMessage(message);
        }
    }
}
