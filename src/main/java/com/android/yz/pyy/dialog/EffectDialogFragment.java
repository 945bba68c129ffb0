package com.android.yz.pyy.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.EffectAdapter;
import com.android.yz.pyy.bean.EffectBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.callback.ResultHandler;
import app.io.AssetStreams;
import app.util2.FileUtils2;
import base.BaseDialogFragment;

public class EffectDialogFragment extends BaseDialogFragment {
    public RecyclerView recyclerView;
    public EffectAdapter adapter;
    public List<EffectBean> effects = new ArrayList<>();
    public EffectSelectListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_effect;
    }

    @Override
    public final void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public final void initView() {
        View root = requireView();
        recyclerView = root.findViewById(R.id.recycler_view);
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog(false, false));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new EffectAdapter();
        recyclerView.setAdapter(adapter);
        // 选中音效后由 ResultHandler 插入到对话列表
        adapter.setOnItemClickListener(new ResultHandler(this, 13));
    }

    @Override
    public final void initData() {
        // 音效随应用带在 assets/effect 里(文件名是音效名的拼音), 复制到缓存目录后才能试听和拼接
        String[][] shipped = {{"掌声", "zhangsheng"}, {"敲门声", "qiaomensheng"}, {"铃声", "lingsheng"}, {"鸟叫", "niaojiao"}};
        for (String[] effect : shipped) {
            File file = new File(FileUtils2.cacheDir, effect[0] + ".mp3");
            try (InputStream in = context.getAssets().open("effect/" + effect[1] + ".mp3")) {
                if (!file.exists()) {
                    AssetStreams.copyToFile(in, file);
                }
                effects.add(new EffectBean(effect[0], file.getPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        adapter.setNewData(effects);
    }

    public void setOnEffectSelectListener(EffectSelectListener listener) {
        this.listener = listener;
    }

    public interface EffectSelectListener {
    }
}
