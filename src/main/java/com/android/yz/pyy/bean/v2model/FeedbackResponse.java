package com.android.yz.pyy.bean.v2model;

public class FeedbackResponse {
}
