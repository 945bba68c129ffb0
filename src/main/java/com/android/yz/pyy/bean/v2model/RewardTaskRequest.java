/*
 * Adds one tasktype string to the shared PublicRequest fields; the constructor passes the seven
 * common values to the parent, then stores tasktype.
 */
package com.android.yz.pyy.bean.v2model;

public class RewardTaskRequest extends PublicRequest{

    private String tasktype;

    public RewardTaskRequest(String sign, String vt, String sn, String apptype, String uid, String usn, String ezstr, String tasktype) {
        super(sign, vt, sn, apptype, uid, usn,ezstr);
        this.tasktype = tasktype;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }
}
