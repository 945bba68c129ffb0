/*
 * Carries five extra string values on top of the seven that are handed to the PublicRequest
 * constructor. Its getters and setters read and replace those five without any checks.
 */
package com.android.yz.pyy.bean.v2model;

public class UpdateUserInfoRequest extends PublicRequest{

    private String pass;

    private String nickname;

    private String avatar;

    private String alipayid;

    private String parentid;

    /**
     * All twelve parameters are String, so passing them in the wrong order still compiles. The
     * first seven go to super in the same order, and the last five fill pass, nickname, avatar,
     * alipayid and parentid. Because this is the only constructor, the class has no no-arg form.
     */
    public UpdateUserInfoRequest(String mobile, String verifycode, String longitude, String latitude, String ui, String v, String pt, String pass, String nickname, String avatar, String alipayid, String parentid) {
        super(mobile, verifycode, longitude, latitude, ui, v, pt);
        this.pass = pass;
        this.nickname = nickname;
        this.avatar = avatar;
        this.alipayid = alipayid;
        this.parentid = parentid;
    }


    public String getAlipayid() {
        return alipayid;
    }

    public void setAlipayid(String alipayid) {
        this.alipayid = alipayid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
