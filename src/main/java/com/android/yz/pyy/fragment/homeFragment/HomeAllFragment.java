package com.android.yz.pyy.fragment.homeFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yz.pyy.adapter.BaoPinRecycleAdapter;
import com.android.yz.pyy.bean.BaoPinBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.util2.SpUtils;

/**
 * 首页: 爆款配音示例列表, 数据为启动时缓存的 K_YinQuanBaoPin_Data
 */
public class HomeAllFragment extends Fragment {
    public RecyclerView recyclerView;
    public BaoPinRecycleAdapter adapter;
    public final List<BaoPinBean.InfoListBean> beans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new BaoPinRecycleAdapter(inflater.getContext(), beans);
        recyclerView.setAdapter(adapter);
        loadData();
        return recyclerView;
    }

    public final void loadData() {
        beans.clear();
        String json = SpUtils.getString(requireContext(), "K_YinQuanBaoPin_Data", "");
        if (!TextUtils.isEmpty(json)) {
            List<BaoPinBean> list = new Gson().fromJson(json, new TypeToken<List<BaoPinBean>>() {
            }.getType());
            if (list != null) {
                for (BaoPinBean bean : list) {
                    if (bean != null && bean.getInfoList() != null) {
                        beans.addAll(bean.getInfoList());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
