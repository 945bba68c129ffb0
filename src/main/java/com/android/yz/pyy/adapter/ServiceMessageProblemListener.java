package com.android.yz.pyy.adapter;

import com.android.yz.pyy.bean.ServiceMessageBean;

public final class ServiceMessageProblemListener implements ServiceMssageProblemRecycleAdapter.ProblemListener {

    public final ServiceMessageBean message;

    public ServiceMessageProblemListener(ServiceMessageBean message) {
        this.message = message;
    }

}
