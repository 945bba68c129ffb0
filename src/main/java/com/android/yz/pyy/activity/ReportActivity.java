/*
 * Collects and sends a report: the user picks tags from a list built from JSON in the launching
 * intent, enters a phone number and an optional description, and may attach images before the
 * report is posted. onCreate reads the intent extras into the string fields. onClick validates the
 * input, then either submits at once or starts one upload per picked image. submitReport turns the
 * fields into an encoded JSON request body. The latest subscription is kept in submitDisposable so
 * that onDestroy can cancel it.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.ReportTagAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.ReportResponse;
import com.android.yz.pyy.bean.ReportTagBean;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.utils.FeedbackGridView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import app.callback2.ReportCallback;
import app.callback2.ReportItemClickListener;
import app.callback2.ReportTextWatcher;
import callback.ItemClickRouter;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import feedback.FeedbackImageAdapter;
import codec2.MiscUtils;
import app.network.ApiClient;
import app.network.RawResultConverter;
import app.network.ServiceErrorHandlerB;
import app.util2.AppUtils2;
import app.util2.UriUtils;
import app.util2.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.mGridView)
    public FeedbackGridView mGridView;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public ReportTagAdapter tagAdapter;
    public FeedbackImageAdapter feedbackAdapter;
    /**
     * Replaced in onCreate by the list from the parsed ReportResponse, and stays empty when no
     * reportStr extra is given.
     */
    public List<ReportTagBean> tagList = new ArrayList<>();
    /**
     * Raw JSON from the reportStr extra and the object parsed from it. When either is empty or
     * null, the tag list, btagId and the reason text keep their defaults.
     */
    public String reportStr;
    public ReportResponse reportResponse;

    /**
     * Reads the current field values, so onClick must set phone, desc and stagIds before calling
     * it. The seven values go into a map under the server's key names. V2Request.wrap adds the
     * request envelope, and the Gson JSON is encoded by apiClient.encodeBody before it becomes the
     * request body.
     */
    public final void submitReport() {
        ApiClient apiClient = ApiClient.getInstance();
        String wkId = this.wkId;
        String btagId = this.btagId;
        String stagIds = this.stagIds;
        String phone = this.phone;
        String desc = this.desc;
        String tpUrls = this.tpUrls;
        String reportType = this.reportType;
        HashMap<String, Object> params = new HashMap<>();
        params.put("wkid", wkId);
        params.put("btagid", btagId);
        params.put("stagids", stagIds);
        params.put("phone", phone);
        params.put("desp", desc);
        params.put("tpurls", tpUrls);
        params.put("reporttype", reportType);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        String body = apiClient.encodeBody(gson.toJson(request));
        RequestBody requestBody = RequestBody.create(ApiClient.MEDIA_TYPE, body);
        Observable source = apiClient.apiService.submitReport(requestBody);
        RawResultConverter converter = new RawResultConverter(apiClient, gson);
        // The network call is subscribed on the io scheduler, and results are observed on the main
        // thread so the callbacks can touch views.
        Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // doOnError runs this handler on any error before the error reaches the observer's
        // onError.
        ServiceErrorHandlerB errorLogger = new ServiceErrorHandlerB();
        Observable observer = android.support.v4.media.b_2.g(mapped.doOnError(errorLogger));
        ReportCallback onResult = new ReportCallback(this, 0);
        ResultHandler onError = ResultHandler.reportError;
        // ReportCallback takes results and the shared ResultHandler.reportError takes failures;
        // the completion and subscription hooks do nothing.
        LambdaObserver disposable = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observer.subscribe(disposable);
        // Stored so onDestroy can dispose it if the activity closes before the response arrives.
        submitDisposable = disposable;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (data != null) {
                Uri uriPhoto = data.getData();
                String path = UriUtils.getPath(this, uriPhoto);
                imagePaths.add(path);
                // The adapter gets the same list object, so later additions to imagePaths show
                // after the next notifyDataSetChanged.
                feedbackAdapter.imgPaths = imagePaths;
                feedbackAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Bound to back and submit through the view binding class. Submit checks, in order, for at
     * least one selected tag, a non-empty phone and a phone matching the pattern. It stops at the
     * first failure with a toast, so nothing is sent until all three pass.
     */
    @OnClick({R.id.ll_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_submit:
                if (selectedTags.size() == 0) {
                    AppUtils2.showToast("请至少选择一条举报标签");
                    return;
                }
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    AppUtils2.showToast("请填写手机号");
                    return;
                }
                // Accepts exactly 11 digits: a 1, then a second digit from 3 to 9, then 9 more
                // digits. A value starting 13 with nine more digits passes; one starting 12, or
                // only 10 digits long, fails.
                String REGEX_MOBILE = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
                if (!Pattern.matches(REGEX_MOBILE, phone)){
                    AppUtils2.showToast("请填写有效的手机号");
                    return;
                }
                // The description is not validated and may be empty.
                desc = etDesc.getText().toString();
                // stagIds is the value submitReport later sends under the stagids key.
                stagIds = MiscUtils.joinWithComma(selectedTags);
                // without images the report is submitted directly
                if (imagePaths.size() == 0) {
                    submitReport();
                } else {
                    // uploadPaths is reset to an empty list before the uploads start, one upload
                    // per entry in imagePaths.
                    uploadPaths = new ArrayList<>();
                    for (String path : imagePaths) {
                        showProgress("正在处理");
                        Observable observer = ApiClient.getInstance().uploadImage(path);
                        // MultiCallback receives each upload's result and ReportCallback handles
                        // its failure.
                        MultiCallback onResult = new MultiCallback(this, 6);
                        ReportCallback onError = new ReportCallback(this, 1);
                        final LambdaObserver disposable = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observer.subscribe(disposable);
                        // submitDisposable ends up holding the observer of the last image started,
                        // and that is the one onDestroy disposes.
                        submitDisposable = disposable;
                    }
                }
                break;
        }
    }

    /**
     * Binds views before touching them, then sets up a wrapping flex layout for the tags and the
     * grid for images. Intent extras overwrite the field defaults. getStringExtra returns null for
     * a missing key, so wkId or reportType can become null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("举报");
        tvRightBtn.setVisibility(View.INVISIBLE);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Flex direction 0 is row, so the tags flow left to right and wrap onto new lines.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
        tagAdapter = new ReportTagAdapter();
        recyclerView.setAdapter(tagAdapter);
        feedbackAdapter = new FeedbackImageAdapter(this);
        mGridView.setAdapter(feedbackAdapter);
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        reportStr = getIntent().getStringExtra("reportStr");
        // Without the reportStr extra the tag list stays empty and tvReason keeps its layout text.
        if (!TextUtils.isEmpty(reportStr)) {
            Gson gson = new Gson();
            reportResponse = gson.fromJson(reportStr, ReportResponse.class);
            if (null != reportResponse) {
                btagId = reportResponse.getBtagid();
                // The reason label is the fixed prefix followed by the response's btagname.
                tvReason.setText(android.support.v4.media.a_2.q("举报理由 ").append(reportResponse.getBtagname()).toString());
                tagList = reportResponse.getList();
                tagAdapter.setNewData(tagList);
            }
        }
        // Listeners are attached last, after the adapters hold their data.
        etDesc.addTextChangedListener(new ReportTextWatcher(this));
        tagAdapter.setOnItemClickListener(new ItemClickRouter(this, 7));
        mGridView.setOnItemClickListener(new ReportItemClickListener(this));
    }

    /**
     * Defaults used when submitReport runs. onCreate replaces wkId and reportType from the intent,
     * and onClick sets phone, desc and stagIds.
     */
    public String wkId = "111111";
    public String btagId = "";
    public String stagIds = "";
    public String phone = "";
    public String desc = "";
    public String tpUrls = "";
    public String reportType = "1";
    public static final int FLAG_NONE = 0X00000000;
    /**
     * Ids of the chosen tags; submit refuses to go on while this list is empty.
     */
    public ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * Local paths of picked images, appended in onActivityResult and shared with feedbackAdapter.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ArrayList<String> uploadPaths = new ArrayList<>();
    public LambdaObserver submitDisposable;


    /**
     * Disposes the last stored request if it is still active, so its callbacks no longer fire on a
     * destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != submitDisposable && !submitDisposable.isDisposed())
            DisposableHelper.dispose(submitDisposable);
    }
}
