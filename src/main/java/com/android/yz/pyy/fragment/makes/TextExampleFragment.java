/*
 * Shows sample texts in a vertical RecyclerView, decoded by Gson from the "sampleTextListString"
 * argument using TextExampleListTypeToken. The root view is inflated once and reused. Each
 * onCreateView binds it again with ButterKnife and builds a fresh adapter over the current list,
 * with this fragment set as the adapter's click listener. onDestroyView detaches the kept view
 * from its parent so it can be returned again later.
 */
package com.android.yz.pyy.fragment.makes;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.TextExampleRecycleViewAdapter;
import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TextExampleFragment extends Fragment implements TextExampleRecycleViewAdapter.TextExampleClickListener {

    public View rootView;
    public TextExampleRecycleViewAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Starts empty so the adapter still has a list when no arguments were given.
     */
    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTextList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String sampleTextListString = arguments.getString("sampleTextListString");
            // The TypeToken subclass supplies the element type, so the items become
            // SampletextListBean objects.
            sampleTextList = new Gson().fromJson(sampleTextListString, new TextExampleListTypeToken().getType());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once; later calls reuse the kept view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_text_example, container, false);
        }
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(), RecyclerView.VERTICAL, false));
        adapter = new TextExampleRecycleViewAdapter(getContext(), sampleTextList);
        recyclerView.setAdapter(adapter);
        // Item clicks come back to this fragment through the TextExampleClickListener interface.
        adapter.itemClickListener = this;

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the kept view from its old parent lets it be attached again, since a view
        // cannot have two parents.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

}
