package com.android.yz.pyy.bean.event;

public class ToToolEvent {
}
