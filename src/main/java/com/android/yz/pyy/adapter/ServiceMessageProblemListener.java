/*
 * Turns a tap on one of a message's listed problems into a ServiceMessageProSelectEvent posted on
 * the default EventBus, carrying the problem at that position.
 */
package com.android.yz.pyy.adapter;

import com.android.yz.pyy.bean.ServiceMessageBean;
import com.android.yz.pyy.bean.event.ServiceMessageProSelectEvent;

import org.greenrobot.eventbus.EventBus;

public final class ServiceMessageProblemListener implements ServiceMssageProblemRecycleAdapter.ProblemListener {

    public final ServiceMessageBean message;

    public ServiceMessageProblemListener(ServiceMessageBean message) {
        this.message = message;
    }

    @Override
    public final void onProblemClick(int position) {
        // A null list or a position outside 0..size-1, such as -1, posts nothing.
        if (message.getMsgProblemList() != null && position >= 0 && position < message.getMsgProblemList().size()) {
            EventBus.getDefault().post(new ServiceMessageProSelectEvent(message.getMsgProblemList().get(position)));
        }
    }
}
