/*
 * Shows the price list screen. After binding its views, it reads the cached app configuration and
 * takes the JSON list in its ttsjblist field. It parses that list with Gson into ChargesListBean
 * items and shows them through ChargesRecycleAdapter in a vertical RecyclerView. The back button
 * ends the activity.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.b_2;

import app.util2.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.ChargesRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.ChargesListBean;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ChargesActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    /**
     * Starts empty and is replaced by the parsed list; it stays empty when no cached config could
     * be read.
     */
    public List<ChargesListBean> chargesList = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_charges);
        // Must follow setContentView, because binding looks the ids up in the layout just set; the
        // bound fields are null before this call.
        ButterKnife.bind(this);
        this.title.setText("收费标准");
        // 4 is View.INVISIBLE, which hides the right button while keeping its space in the title
        // bar.
        this.tvRightBtn.setVisibility(4);
        // Parse the app config cached under "appconfig"
        AppBootupResponse2 appBootupResponse2 = (AppBootupResponse2) b_2.h(SpUtils.getString(BaseApplication.appContext, "appconfig", ""), AppBootupResponse2.class);
        // With no config, the recycler gets neither a layout manager nor an adapter and shows
        // nothing.
        if (appBootupResponse2 != null) {
            String ttsjblist = appBootupResponse2.getTtsjblist();
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // ChargesListBean objects rather than generic maps.
            this.chargesList = (List) new Gson().fromJson(ttsjblist, new TypeToken<List<ChargesListBean>>() {
            }.getType());
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ChargesRecycleAdapter chargesRecycleAdapter = new ChargesRecycleAdapter(this, this.chargesList);
            this.recyclerView.setAdapter(chargesRecycleAdapter);
        }
    }

    @OnClick
    public void onClick() {
        finish();
    }
}
