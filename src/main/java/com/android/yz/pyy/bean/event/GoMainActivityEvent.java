/*
 * Declares no fields, so an instance carries nothing but its type.
 */
package com.android.yz.pyy.bean.event;

/**
 * 跳转到主界面 MainActivity
 */

public class GoMainActivityEvent {

    public GoMainActivityEvent(){}
}
