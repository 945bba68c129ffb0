package com.android.yz.pyy.fragment.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import n0.c_2;

public class InvitationXiaXiaJiFragment_ViewBinding implements Unbinder {
    public InvitationXiaXiaJiFragment_ViewBinding (InvitationXiaXiaJiFragment target, View source){
        target.recyclerView=c_2.a(c_2.b(source,R.id.recyclerView,"field 'recyclerView'"),R.id.recyclerView,"field 'recyclerView'", RecyclerView.class);
        target.refreshLayout=c_2.a(c_2.b(source,R.id.refresh_layout,"field 'refreshLayout'"),R.id.refresh_layout,"field 'refreshLayout'", SmartRefreshLayout.class);
        target.imgNoData=c_2.a(c_2.b(source,R.id.img_no_data,"field 'imgNoData'"),R.id.img_no_data,"field 'imgNoData'", ImageView.class);
        target.llNoData=c_2.a(c_2.b(source,R.id.ll_no_data,"field 'llNoData'"),R.id.ll_no_data,"field 'llNoData'", LinearLayout.class);

    }

}
