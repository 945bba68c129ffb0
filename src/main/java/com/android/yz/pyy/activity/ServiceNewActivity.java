/*
 * Customer-service chat screen: a RecyclerView of ServiceMessageBean items backed by the shared
 * messages list, refilled from the ServiceMessageDao table on creation and extended by
 * sendMessage. Input reaches sendMessage from the send button and from sticky
 * ServiceMessageProSelectEvent posts. Each reply item is both appended to messages and inserted
 * into the database, so the list and the table grow in the same order. sendDisposable tracks the
 * latest request so onDestroy can dispose it, and the activity stays registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.ServiceMessageAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.ServiceMessageBean;
import com.android.yz.pyy.bean.event.ServiceMessageProSelectEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.greendao.entity.ServiceMessage;
import com.android.yz.pyy.greendao.gen.ServiceMessageDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback2.ServiceNewTextWatcher;
import callback.ServiceRequestAction;

import com.android.yz.pyy.greendao.gen.DaoSession;

import db.DbManager;

import app.network.ApiClient;
import app.network.ServiceMessageListConverter;

import app.util2.AppUtils2;
import app.util2.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ServiceNewActivity extends BaseActivity {
    /**
     * Used as the empty count: a size equal to it means no stored or returned messages.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * The single list the adapter is built on; onCreate fills it from the database and onResult
     * appends reply items to it.
     */
    public ArrayList<ServiceMessageBean> messages = new ArrayList<>();
    public ServiceMessageAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Holds the observer of the most recent sendMessage call only, because each call overwrites
     * it.
     */
    public LambdaObserver sendDisposable;
    /**
     * Never assigned in this class; the send button checks this field rather than the current text
     * of edit_text.
     */
    public String inputText;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.edit_text)
    public EditText edit_text;

    @BindView(R.id.view_status)
    public View viewStatus;

    @OnClick({R.id.ll_back, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_send:
                // TextUtils.isEmpty is true for both null and zero length, and in either case
                // nothing is sent.
                if (TextUtils.isEmpty(inputText)) {
                    AppUtils2.showToast("发送消息不能为空");
                } else {
                    // Type "1" marks a user message, whose text joins the list only after the
                    // server replies with at least one item.
                    sendMessage("1", inputText);
                    // sendMessage returns before the reply arrives, so this scroll targets the
                    // current last item; onResult scrolls again after appending.
                    layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
                    edit_text.setText("");

                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden after a send only when the input method service is
                    // available.
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_new);
        ButterKnife.bind(this);

        // The guard avoids a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("智能客服");
        tvRightBtn.setVisibility(View.INVISIBLE);
        edit_text.addTextChangedListener(new ServiceNewTextWatcher(this));

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceMessageAdapter(messages);
        recyclerView.setAdapter(adapter);

        // Load the stored chat history; the query must run on its owner thread
        ServiceMessageDao serviceMessageDao = ((DaoSession) DbManager.getInstance().daoSession).serviceMessageDao;
        // The query has no filter, and each row's type decides how it becomes a
        // ServiceMessageBean.
        List<ServiceMessage> messagesData = serviceMessageDao.queryBuilder().build().list();
        if (messagesData.size() != INITIAL_INDEX) {
            for (int i = 0; i < messagesData.size(); i++) {
                ServiceMessage msgData = messagesData.get(i);
                // Only the four types text, my_text, img and problemList are restored, and a row
                // of any other type is skipped.
                if ("text".equals(msgData.getType())) {
                    ServiceMessageBean msg = new ServiceMessageBean("text", msgData.getMsgText(), "", null);
                    messages.add(msg);
                } else if ("my_text".equals(msgData.getType())) {
                    ServiceMessageBean msg = new ServiceMessageBean("my_text", msgData.getMsgText(), "", null);
                    messages.add(msg);
                } else if ("img".equals(msgData.getType())) {
                    ServiceMessageBean msg = new ServiceMessageBean("img", "", msgData.getMsgImage(), null);
                    messages.add(msg);
                } else if ("problemList".equals(msgData.getType())) {
                    // problemList rows hold the question list as a JSON array string written by
                    // onResult, so it is parsed back here; for example ["a","b"] becomes a
                    // two-item List<String>.
                    List<String> msgProblemList = new Gson().fromJson(msgData.getMsgProblemList(), new TypeToken<List<String>>() {
                    }.getType());
                    ServiceMessageBean msg = new ServiceMessageBean("problemList", "", "", msgProblemList);
                    messages.add(msg);
                }
            }
        }

        // An empty history triggers a type "0" request with an empty message; otherwise the view
        // jumps to the last restored item.
        if (messages == null || messages.size() == INITIAL_INDEX) {
            sendMessage("0", "");
        } else {
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);

            // A type "0" request is also sent unless the last restored item is a problemList:
            // history [my_text, text] sends one, while [text, problemList] sends none.
            if (!messages.get(messages.size() - 1).getType().equals("problemList")) {
                sendMessage("0", "");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Only the latest request's observer is held, so that is the one disposed, and its
        // callbacks then no longer touch this activity's views.
        if (sendDisposable != null && !sendDisposable.isDisposed()) {
            DisposableHelper.dispose(sendDisposable);
        }

        // This clears every sticky event on the default bus, not only
        // ServiceMessageProSelectEvent, so no earlier selection is redelivered when a later
        // instance registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * From this class, type is "0" or "1" and text is the message body; both go out as the type
     * and message params, and onResult also uses them to decide whether to record the user's text.
     */
    public final void sendMessage(final String type, final String text) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("message", text);
        // The params are wrapped by V2Request.wrap, turned into JSON and passed through
        // apiClient.encodeBody before becoming the MEDIA_TYPE request body.
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String encodedBody = apiClient.encodeBody(gson.toJson(wrappedParams));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encodedBody);
        Observable request = apiClient.apiService.sendServiceMessage(body);
        ServiceMessageListConverter converter = new ServiceMessageListConverter(apiClient, gson);
        // The network call and the converter's map run on the io scheduler, while results and
        // errors arrive on the main thread, which onResult relies on to change the list and views.
        Observable scheduled = request.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable observable = android.support.v4.media.b_2.g(scheduled.doOnError(new ServiceRequestAction()));

        Consumer onResult = new Consumer() {
            @Override
            public final void accept(Object result) {
                // The model is cast to a list of ServiceMessageBean, and a null or empty list is
                // handled as a failure.
                List<ServiceMessageBean> beans = (List<ServiceMessageBean>) ((ResultV2) result).getModel();
                if (beans != null && beans.size() != INITIAL_INDEX) {
                    // The user's own text is stored only for type "1" and only after a non-empty
                    // reply, ahead of the reply items, so the order matches the conversation.
                    if (type.equals("1")) {
                        ServiceMessageBean msg = new ServiceMessageBean("my_text", text, "", null);
                        messages.add(msg);

                        ServiceMessage msgData = new ServiceMessage();
                        msgData.setIsMyMessage(true);
                        msgData.setType("my_text");
                        msgData.setMsgText(text);
                        // isMyMessage true with type my_text matches the my_text branch that
                        // onCreate uses on restore.
                        DbManager.getInstance().insert(msgData);
                    }

                    // Reply items of types problemList, text and img are appended and persisted
                    // one by one in reply order, and items of other types are dropped.
                    for (int i = 0; i < beans.size(); i++) {
                        ServiceMessageBean msgData = beans.get(i);
                        if ("problemList".equals(msgData.getType())) {
                            ServiceMessageBean msg = new ServiceMessageBean("problemList", "", "", msgData.getMsgProblemList());
                            messages.add(msg);

                            ServiceMessage messageServer = new ServiceMessage();
                            messageServer.setIsMyMessage(false);
                            messageServer.setType("problemList");
                            // The question list is stored as JSON, the same format onCreate parses
                            // with its TypeToken.
                            messageServer.setMsgProblemList(new Gson().toJson(msgData.getMsgProblemList()));
                            DbManager.getInstance().insert(messageServer);
                        } else if ("text".equals(msgData.getType())) {
                            ServiceMessageBean msg = new ServiceMessageBean("text", msgData.getMsgText(), "", null);
                            messages.add(msg);

                            ServiceMessage messageServer = new ServiceMessage();
                            messageServer.setIsMyMessage(false);
                            messageServer.setType("text");
                            messageServer.setMsgText(msgData.getMsgText());
                            DbManager.getInstance().insert(messageServer);
                        } else if ("img".equals(msgData.getType())) {
                            ServiceMessageBean msg = new ServiceMessageBean("img", "", msgData.getMsgImage(), null);
                            messages.add(msg);

                            ServiceMessage messageServer = new ServiceMessage();
                            messageServer.setIsMyMessage(false);
                            messageServer.setType("img");
                            messageServer.setMsgImage(msgData.getMsgImage());
                            DbManager.getInstance().insert(messageServer);
                        }
                    }

                    // The adapter gets one full refresh after all appends, followed by a scroll to
                    // the new last item.
                    adapter.notifyDataSetChanged();
                    layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
                } else {
                    AppUtils2.showToast("访问失败");
                }
            }
        };
        // onResult handles items and SendErrorCallback handles errors, while completion and
        // subscription use no-op handlers.
        LambdaObserver observer = new LambdaObserver<>(onResult, new SendErrorCallback(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // This is stored after subscribing so onDestroy can dispose it, and it replaces the
        // observer of any earlier request.
        sendDisposable = observer;
    }

    /**
     * Because the subscription is sticky, a selection posted before this activity registers is
     * still delivered on registration, and MAIN mode runs it on the main thread like the send
     * button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onServiceMessageProSelect(ServiceMessageProSelectEvent serviceMessageProSelectEvent) {
        // The selected text goes out as a type "1" user message, the same path that typed input
        // takes.
        sendMessage("1", serviceMessageProSelectEvent.getSelectProString());
    }

}
