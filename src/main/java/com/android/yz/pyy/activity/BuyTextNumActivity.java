/*
 * Shows a two-column grid of character add-on packs along with the member's expiry date. onCreate
 * binds the views, then reads the pack list and the user's membership record from stored
 * preferences. It deserializes both and fills the grid and the expiry line; nothing is fetched
 * from the network here. The title bar's back button closes the screen, and its right button opens
 * a rules dialog.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.TextNumListRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.AppCfgBean;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.dialog.MakeTipsDialog;
import com.google.gson.Gson;

import app.callback2.ValueCallbackDispatcher;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BuyTextNumActivity extends BaseActivity implements TextNumListRecycleAdapter.ItemClickListener {

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tv_title_tips_1)
    public TextView tvTitleTips1;
    @BindView(R.id.tv_title_tips_2)
    public TextView tvTitleTips2;
    @BindView(R.id.tv_use_time)
    public TextView tvUseTime;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public TextNumListRecycleAdapter adapter;
    /**
     * Starts empty so the adapter always gets a list, even when nothing is stored; onCreate
     * replaces it with the parsed list.
     */
    public List<AppCfgBean.ZifubaoBean> zifubaoBeans = new ArrayList<>();

    /**
     * Trimmed to at most 10 characters before it is displayed.
     */
    public String expiryDate;//会员到期时间
    public String userId;

    /**
     * No extras are passed, because the screen takes all its data from stored preferences in
     * onCreate.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, BuyTextNumActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_text_num);
        // Binding must come before any field access below, since the view fields are null until
        // then.
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("字符加量包");
        tvRightBtn.setText("使用规则");

        String zifubaoBeanListStr = SpUtils.getString(BaseApplication.appContext, "zifubaoBeanListStr", "");
        // An empty stored string skips parsing and leaves the empty list, so the grid shows no
        // items.
        if (!TextUtils.isEmpty(zifubaoBeanListStr)) {
            // Gson needs a full generic Type here because a Class literal cannot carry the list's
            // element type.
            Type type = new ZifubaoListTypeToken().getType();
            zifubaoBeans = new Gson().fromJson(zifubaoBeanListStr, type);
        }

        GridLayoutManager layout = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layout);

        // The adapter gets the same list object that this field holds.
        adapter = new TextNumListRecycleAdapter(this, zifubaoBeans);
        recyclerView.setAdapter(adapter);
        // Registered after setAdapter, so taps on a grid item are reported back to this activity.
        adapter.clickListener = this;

        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String userrich = SpUtils.getString(BaseApplication.appContext, "userrich", "");
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.h(userrich, LoginWechatResponse.UserrichBean.class);
        // When no membership record is parsed, the expiry line keeps its layout text and
        // expiryDate stays null.
        if (userrichBean != null) {
            expiryDate = userrichBean.getSviptime();
            // Keeps only the first 10 characters, so a 19-character timestamp loses its time part.
            if (expiryDate.length() > 10) {
                expiryDate = expiryDate.substring(0, 10);
            }
            tvUseTime.setText(android.support.v4.media.a_2.q("请在会员有效期内购买使用").append("(有效期至").append(expiryDate).append(")").toString());
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        // Only the two ids named in the annotation arrive here; any other id matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_right:
                // The dialog's title and message are set as fields before show, so they are in
                // place when it displays.
                MakeTipsDialog makeTipsDialog = new MakeTipsDialog(this.activity);
                makeTipsDialog.title = "使用规则";
                makeTipsDialog.message = getResources().getString(R.string.rules_tips);
                makeTipsDialog.setOnClickBottomListener(new ValueCallbackDispatcher(makeTipsDialog, 2));
                makeTipsDialog.show();
                break;
        }
    }

    /**
     * Adds nothing to the base class's teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
