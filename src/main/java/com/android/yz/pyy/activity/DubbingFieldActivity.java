/*
 * Screen where the user picks dubbing fields from a two-column grid that a server request fills,
 * then submits the chosen ids. onCreate sets up the grid and starts the list request, and clicks
 * on the bound views arrive in onClick, which either leaves for MainActivity or posts the
 * selection. Both requests follow one chain: a parameter map wrapped by V2Request, serialized with
 * Gson, encoded by ApiClient, sent as a request body, converted off the main thread and delivered
 * on it. The disposable field holds the latest subscription so onDestroy can cancel it.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.JsonHelper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.MultiCallback;
import app.callback.ResponseRouter;
import app.callback.ResultHandler;
import app.callback.SwitchCallback;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.adapter.DubbingFieldAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.DubbingFieldResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import decoration.SpaceItemDecoration;

import io.reactivex.internal.disposables.DisposableHelper;

import handlers.FieldTopicLogHandler;
import app.callback2.ValueCallbackDispatcher;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

import codec2.MiscUtils;

import app.network.ApiClient;
import app.network.ResultV2ConverterG;
import network.FieldListLogHandler;
import app.network.RawResultV2Mapper;

import io.reactivex.internal.observers.LambdaObserver;

import okhttp3.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Observable;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import io.reactivex.internal.functions.Functions;

/**
 * 选择配音领域
 */
public class DubbingFieldActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    @BindView(R.id.view_status)
    public View viewStatus;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_next_step)
    public TextView tvNextStep;

	@BindView(R.id.tv_look_around)
    public TextView tvLookAround;

    public DubbingFieldAdapter adapter;

    /**
     * dubbingFields is the same list object as dataList, not a copy, so a change made through
     * either name is seen through both.
     */
    public ArrayList<DubbingFieldResponse> dataList = new ArrayList<>();
    public final ArrayList<DubbingFieldResponse> dubbingFields = dataList;

    /**
     * Fields the user has chosen; onClick refuses to submit while this list is empty.
     */
    public ArrayList<DubbingFieldResponse> selectedFields = new ArrayList<>();

    /**
     * Latest request subscription; each new request replaces it, so onDestroy disposes only the
     * most recent one.
     */
    public LambdaObserver disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubbing_field);
        // ButterKnife.bind must follow setContentView because it looks the bound views up in the
        // inflated layout; every view field used below depends on it.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("");
        tvRightBtn.setVisibility(View.INVISIBLE);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(activity, 10f), AutoSizeUtils.dp2px(activity, 10f)));
        adapter = new DubbingFieldAdapter();
        recyclerView.setAdapter(adapter);

        // 请求配音领域列表
        ApiClient apiClient = ApiClient.getInstance();
        // The list request adds no parameters of its own; only what V2Request.wrap puts into the
        // empty map is sent.
        HashMap<String, Object> request = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String encoded = apiClient.encode(gson.toJson(request));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encoded);
        Observable source = apiClient.apiService.getIndexTest(body);
        // The request and converter run on an io thread and results come back on the main thread,
        // so the callbacks can touch views.
        Observable scheduled = source.map(new ResultV2ConverterG(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable observable = JsonHelper.assemble(scheduled.doOnError(new FieldListLogHandler()));
        // MultiCallback receives each converted result and ValueCallbackDispatcher receives any
        // error; completion and subscription get empty handlers.
        LambdaObserver subscription = new LambdaObserver<>(new MultiCallback(this, 1), new ValueCallbackDispatcher(this, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        disposable = subscription;

        adapter.setOnItemClickListener(new SwitchCallback(this, 2));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.tv_look_around:
				// Sets the enter_dubbing_field preference to true before opening MainActivity and
				// closing this screen, leaving without any submission.
				SpUtils.putBoolean(activity, "enter_dubbing_field", true);
                startActivity(new Intent(activity, MainActivity.class));
                finish();
                break;
            case R.id.tv_next_step:
                // An empty selection stops here with a toast, so no request is sent with an empty
                // id list.
                if (selectedFields.size() == 0) {
                    showToast("请至少选择一个配音领域");
                    return;
                }

                ArrayList<String> idList = new ArrayList<>();
                if (selectedFields != null && selectedFields.size() > 0) {
                    // Collects one stagid per selected field in list order; listToString then
                    // turns them into the single string sent as the stagid parameter.
                    for (int i = 0; i < selectedFields.size(); i++) {
                        idList.add(selectedFields.get(i).getStagid());
                    }
                }

                String ids = MiscUtils.listToString(idList);

                showProgress("主界面加载中");
                // 提交所选的配音领域
                ApiClient apiClient = ApiClient.getInstance();
                HashMap<String, Object> params = new HashMap<>();
                params.put("stagid", ids);
                HashMap<String, Object> request = V2Request.wrap(params);
                Gson gson = new Gson();
                String encoded = apiClient.encode(gson.toJson(request));
                RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encoded);
                Observable source = apiClient.apiService.getInitFieldTopic(body);
                // This request uses RawResultV2Mapper instead of the list converter, with
                // ResultHandler for results and ResponseRouter for errors.
                Observable scheduled = source.map(new RawResultV2Mapper(apiClient, gson))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                Observable observable = JsonHelper.assemble(scheduled.doOnError(new FieldTopicLogHandler()));
                LambdaObserver subscription = new LambdaObserver<>(new ResultHandler(this, 2), new ResponseRouter(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(subscription);
                // Replaces any earlier subscription, including the list request, so only this one
                // is tracked from now on.
                disposable = subscription;
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Disposing before super.onDestroy stops further callbacks from reaching the views of a
        // finished activity; an already disposed subscription is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens MainActivity and finishes like ll_back but does not set
        // enter_dubbing_field; returning true consumes the key so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
