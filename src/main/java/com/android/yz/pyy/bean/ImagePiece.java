package com.android.yz.pyy.bean;

import android.graphics.Bitmap;

public class ImagePiece {

    public int index;
    public Bitmap bitmap;
}
