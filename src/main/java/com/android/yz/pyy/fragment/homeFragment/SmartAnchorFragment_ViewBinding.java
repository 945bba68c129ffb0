package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import n0.c_2;

public class SmartAnchorFragment_ViewBinding implements Unbinder {
  public SmartAnchorFragment_ViewBinding(SmartAnchorFragment target, View source) {
    target.etKey = c_2.a(c_2.b(source, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);
    target.tabRecyclerView = c_2.a(c_2.b(source, R.id.tab_recyclerView, "field 'tabRecyclerView'"), R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutSpeaker = c_2.a(c_2.b(source, R.id.layout_speaker, "field 'layoutSpeaker'"), R.id.layout_speaker, "field 'layoutSpeaker'", LinearLayout.class);
    target.imgNoData = c_2.a(c_2.b(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.llNoData = c_2.a(c_2.b(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView_Search = c_2.a(c_2.b(source, R.id.recyclerView_Search, "field 'recyclerView_Search'"), R.id.recyclerView_Search, "field 'recyclerView_Search'", RecyclerView.class);
  }
}
