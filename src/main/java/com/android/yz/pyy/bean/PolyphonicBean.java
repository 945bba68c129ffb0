package com.android.yz.pyy.bean;

public class PolyphonicBean {
}
