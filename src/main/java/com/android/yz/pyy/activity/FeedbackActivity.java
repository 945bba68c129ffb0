/*
 * Runs a feedback screen. The user picks one of three types, types a problem and a phone number,
 * attaches up to three pictures, and submits. Picking a picture starts an upload at once in
 * onActivityResult. Submitting validates the inputs, builds a Feedback2Request from them plus
 * stored device and user values, and posts it as a URL-encoded form field. Both requests run
 * through OkHttp's enqueue with a progress dialog, and cancelling the dialog hooks into cancelling
 * the request. ResultHandler turns integer message codes into toasts, closing the screen, or a
 * picture-list refresh on the handler's thread.
 */
package com.android.yz.pyy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.FeedbackPicRecycleViewAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.Feedback2Request;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.network.ApiClient2;
import app.network.ProgressDismissCallback;
import app.network.DialogCancelListener;
import app.network.RequestCancelListener;

import app.util2.AppUtils2;
import app.util2.UriUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

public class FeedbackActivity extends BaseActivity implements FeedbackPicRecycleViewAdapter.PicActionListener{
    /**
     * Starts as "1", so the first type button is highlighted; the value is sent unchanged as the
     * request's type.
     */
    public String type = "1";

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(butterknife.R.id.title)
    public TextView title;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.et_problem)
    public EditText etProblem;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_gnjy)
    public TextView tvGnjy;
    @BindView(R.id.tv_gnyc)
    public TextView tvGnyc;
    @BindView(R.id.tv_qt)
    public TextView tvQt;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.img_select_pic)
    public ImageView imgSelectPic;




    /**
     * Built in onCreate from picPaths; a code 400 message makes it redraw, so picPaths must be
     * updated before that message is sent.
     */
    public FeedbackPicRecycleViewAdapter picAdapter;

    /**
     * Submit reads its first three entries as image strings, and refreshPicViews hides the picker
     * once it holds three or more.
     */
    public ArrayList picPaths = new ArrayList();

    /**
     * problem and phone are read from the input fields only when submit is pressed.
     */
    public String problem;
    public String phone;



    /**
     * Created while the activity is being constructed, so messages are handled on that thread's
     * looper.
     */
    public ResultHandler handler = new ResultHandler(this);

    // 100: submitted, 200: submit failed, 300: upload failed, 400: picture list changed
    public static final class ResultHandler extends Handler {

        /**
         * The weak reference keeps pending messages from holding a finished activity; if it has
         * been cleared, the message is dropped.
         */
        public WeakReference activityRef;

        public ResultHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedbackActivity activity = (FeedbackActivity) activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100: {
                    AppUtils2.showToast("反馈成功");
                    // On success the screen closes right after the toast.
                    activity.finish();
                    break;
                }
                case 200: {
                    AppUtils2.showToast("反馈失败");
                    break;
                }
                case 300: {
                    AppUtils2.showToast("上传失败");
                    break;
                }
                case 400: {
                    // Code 400 carries no data; it redraws the list from the current picPaths and
                    // then updates which views are shown.
                    activity.picAdapter.notifyDataSetChanged();
                    activity.refreshPicViews();
                    break;
                }
            }
        }
    }



    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Does exactly the same as start.
     */
    public static void start5(Context context) {
        start(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must happen before any view field is used below.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("意见建议");
        tvRightBtn.setVisibility(View.INVISIBLE);

        picAdapter = new FeedbackPicRecycleViewAdapter(this,picPaths);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Attached pictures are shown in a horizontal strip.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(picAdapter);
        // The adapter reports picture actions back to this activity through PicActionListener.
        picAdapter.picActionListener = this;

        // Applies the highlight for the starting type "1".
        updateTypeButtons();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any queued result messages so none of them run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
    @OnClick({R.id.tv_gnjy, R.id.tv_gnyc,R.id.tv_qt, R.id.btn_feedback_submit,R.id.img_select_pic,R.id.ll_back})
    public void onClick(View view) {

        // Clicks are dispatched by view id; the binding class sends all six ids here.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_gnjy:
                // The codes "1", "2" and "3" match tv_gnjy, tv_gnyc and tv_qt in that order.
                type = "1";
                updateTypeButtons();
                break;
            case R.id.tv_gnyc:
                type = "2";
                updateTypeButtons();
                break;
            case R.id.tv_qt:
                type = "3";
                updateTypeButtons();
                break;
            case R.id.btn_feedback_submit:
                problem = etProblem.getText().toString();
                phone = etPhone.getText().toString();
                // Checks run in order (empty problem, empty phone, then phone format); the first
                // one that fails shows a toast and nothing is sent.
                if (TextUtils.isEmpty(problem)) {
                    AppUtils2.showToast("请输入反馈内容");
                } else if (TextUtils.isEmpty(phone)) {
                    AppUtils2.showToast("手机号码不能为空");
                } else if (!AppUtils2.isPhoneNumber(phone)) {
                    AppUtils2.showToast("请输入正确的手机号码");
                } else {
                    // The stored device and user values default to "" when a key is missing.
                    String txsj = AppUtils2.getCurrentTimestamp();
                    String qdid = SpUtils.getString(BaseApplication.appContext, "qd", "");
                    String bimei = SpUtils.getString(BaseApplication.appContext, "bimei", "");
                    String simei = SpUtils.getString(BaseApplication.appContext, "simei", "");
                    String did = SpUtils.getString(BaseApplication.appContext, "did", "");
                    String userid = SpUtils.getString(BaseApplication.appContext, "userId", "");
                    String banben = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");

                    String imgurl1 = "";
                    String imgurl2 = "";
                    String imgurl3 = "";
                    // Only indexes 0 to 2 are used, so later entries are ignored; for example,
                    // with two pictures imgurl1 and imgurl2 are filled and imgurl3 stays "".
                    if(picPaths.size()>0){
                        for(int i =0;i<picPaths.size();i++){
                            if(i == 0){
                                imgurl1 = (String)picPaths.get(i);
                            }else if(i == 1){
                                imgurl2 = (String)picPaths.get(i);
                            }else if(i == 2){
                                imgurl3 = (String)picPaths.get(i);
                            }
                        }
                    }

                    Gson gson = new Gson();
                    Feedback2Request request = new Feedback2Request(txsj, qdid, bimei, simei, did, userid, banben, type, problem, phone,imgurl1,imgurl2,imgurl3);
                    String json = gson.toJson(request);
                    String result = "";
                    try {
                        // The JSON is URL-encoded into a single form field named req; for example,
                        // {"a":1} becomes req=%7B%22a%22%3A1%7D.
                        result = "req=" + URLEncoder.encode(json, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // If encoding throws, result stays "" and an empty body is still posted.
                        e.printStackTrace();
                    }

                    ApiClient2 apiClient = ApiClient2.getInstance();
                    // The callback gets the same Gson instance, which it can use to read the
                    // response.
                    FeedbackResponseCallback callback = new FeedbackResponseCallback(this,gson);
                    // The dialog is shown before the request is queued and is passed to
                    // ProgressDismissCallback together with the callback.
                    CustomProgressDialog dialog = new CustomProgressDialog(this);
                    dialog.message = "请求中...";
                    dialog.show();
                    RequestBody body = RequestBody.create(ApiClient2.FORM_MEDIA_TYPE, result);
                    Request httpRequest = new Request.Builder().post(body)
                            .url("https://server.example/v2base/common/addsuggest").build();
                    // enqueue returns at once; the response arrives on an OkHttp worker thread,
                    // not on the UI thread.
                    apiClient.client.newCall(httpRequest).enqueue(new ProgressDismissCallback(callback, dialog));
                    // Cancelling the dialog cancels the pending request
                    dialog.setOnCancelListener(new RequestCancelListener(apiClient, httpRequest, dialog));
                }
                break;
            case R.id.img_select_pic:
                // Without storage permission a dialog is shown and the method returns before
                // opening the picker.
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // Request code 2 is the one that onActivityResult handles.
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }
    /**
     * Shows the strip only when there are pictures and hides the picker at three; for example,
     * with 3 paths the strip is visible and the picker is gone.
     */
    public final void refreshPicViews() {
        if(picPaths.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }

        if(picPaths.size()>=3){
            imgSelectPic.setVisibility(View.GONE);
        }else{
            imgSelectPic.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The selected type's button gets button_compose_shape with dark text, and the other two get
     * the gray shape with gray text; any other type value leaves all three unchanged.
     */
    public final void updateTypeButtons() {
        if ("1".equals(type)) {
            tvGnjy.setBackgroundResource(R.drawable.button_compose_shape);
            tvGnjy.setTextColor(getResources().getColor(R.color.color_1A1A1A));

            tvGnyc.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            tvGnyc.setTextColor(getResources().getColor(R.color.color_666666));
            tvQt.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            tvQt.setTextColor(getResources().getColor(R.color.color_666666));
        } else if ("2".equals(type)) {
            tvGnyc.setBackgroundResource(R.drawable.button_compose_shape);
            tvGnyc.setTextColor(getResources().getColor(R.color.color_1A1A1A));

            tvGnjy.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            tvGnjy.setTextColor(getResources().getColor(R.color.color_666666));
            tvQt.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            tvQt.setTextColor(getResources().getColor(R.color.color_666666));
        } else if ("3".equals(type)) {
            tvQt.setBackgroundResource(R.drawable.button_compose_shape);
            tvQt.setTextColor(getResources().getColor(R.color.color_1A1A1A));

            tvGnyc.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            tvGnyc.setTextColor(getResources().getColor(R.color.color_666666));
            tvGnjy.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            tvGnjy.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled; a null data intent or an empty resolved path skips the
        // upload.
        switch (requestCode) {
            case 2: {
                if (data != null) {
                    Uri uri = data.getData();
                    // UriUtils turns the picked content Uri into a file path, which is needed to
                    // build the upload body from a File.
                    String path = UriUtils.getPath(this, uri);
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        ApiClient2 apiClient = ApiClient2.getInstance();
                        UploadResponseCallback callback = new UploadResponseCallback(this);
                        CustomProgressDialog dialog = new CustomProgressDialog(this);
                        dialog.message = "上传中...";
                        dialog.show();
                        // The file is posted as the raw request body with the image/png media
                        // type.
                        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                        Request request = new Request.Builder().post(body)
                                .url("https://server.example/v2base/common/uploadimg").build();
                        apiClient.client.newCall(request).enqueue(new ProgressDismissCallback(callback, dialog));
                        // Cancelling this dialog goes to DialogCancelListener, whereas the submit
                        // flow uses RequestCancelListener.
                        dialog.setOnCancelListener(new DialogCancelListener(apiClient, request, dialog));
                    }
                }
            }
        }
    }
}
