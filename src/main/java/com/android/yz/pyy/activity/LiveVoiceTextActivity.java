/*
 * Lets the user type the text for a live voice-over order, shows the chosen speaker's card, and
 * checks the price before moving on. start packs the speaker JSON and the sample's name and URL
 * into the Intent, and onCreate reads them back, parses the JSON into speakerDetailBean and fills
 * the card. It also restores text cached under "cacheLiveText" and attaches a
 * LiveVoiceTextWatcher. On "next", onClick strips markup from the input and charges the
 * per-hundred price for each started block of 100 characters. If an init price is present and the
 * total falls below it, a dialog opens; otherwise AddResourceActivity starts with the raw JSON,
 * the text and the total.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback2.LiveVoiceTextWatcher;
import app.callback2.PriceInputCallback;
import app.callback2.RemindDialogListener2;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import codec2.MiscUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.dialog.InitPriceFragment;
import com.android.yz.pyy.dialog.LiveUserTipsDialog;
import com.android.yz.pyy.dialog.RemindDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 上传文案
 */
public class LiveVoiceTextActivity extends BaseActivity {

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.cl_speaker)
    public ConstraintLayout clSpeaker;
    @BindView(R.id.iv_speaker_head)
    public ImageView ivSpeakerHead;
    @BindView(R.id.tv_speaker_name)
    public TextView tvSpeakerName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_init_price)
    public TextView tvInitPrice;
    @BindView(R.id.tv_reference_name)
    public TextView tvReferenceName;

    //主播信息
    public RealPersonLabelBean.LivelistBean2 speakerDetailBean;
    /**
     * The raw JSON string is kept next to the parsed bean because AddResourceActivity is given the
     * string, not the bean.
     */
    public String speakerDetail;
    public String soundName;
    public String soundUrl;

    public static final int DEFAULT_FLAG =0;

    /**
     * speakerType is put into the Intent, but onCreate here never reads it back.
     */
    public static void start(android.content.Context context, String speakerDetail, String speakerType, String soundName, String soundUrl) {
        Intent intent = new Intent(context, LiveVoiceTextActivity.class);
        intent.putExtra("speakerDetail", speakerDetail);
        intent.putExtra("speakerType", speakerType);
        intent.putExtra("soundName", soundName);
        intent.putExtra("soundUrl", soundUrl);
        context.startActivity(intent);
    }

    /**
     * The views must be bound by ButterKnife.bind before any field below is used, so that call
     * stays right after setContentView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_voice_text);
        ButterKnife.bind(this);
        // viewStatus is sized to the status bar height, so the custom title row sits below it.
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("上传文案");
        tvRightBtn.setText("用户须知");

        Intent intent = getIntent();
        // All speaker and sample fields stay null if there is no Intent, so the card is left as
        // laid out and onClick's next step later reports that there is no speaker info.
        if (intent != null) {
            speakerDetail = intent.getStringExtra("speakerDetail");
            soundName = intent.getStringExtra("soundName");
            soundUrl = intent.getStringExtra("soundUrl");
            //主播信息
            Gson gson = new Gson();
            // Gson returns null for a null JSON string, which makes the card hidden in the else
            // branch below.
            speakerDetailBean = gson.fromJson(speakerDetail, RealPersonLabelBean.LivelistBean2.class);
            if (speakerDetailBean != null) {
                clSpeaker.setVisibility(View.VISIBLE);
                //头像
                if (!TextUtils.isEmpty(speakerDetailBean.getCover())) {
                    ((RequestBuilder) a_2.g(Glide.with(activity).load(speakerDetailBean.getCover()).centerCrop().placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head).diskCacheStrategy(DiskCacheStrategy.DATA))).into(ivSpeakerHead);
                } else {
                    // With no cover URL the default head image is set directly, with no load
                    // through Glide.
                    ivSpeakerHead.setImageResource(R.drawable.unlogin_head);
                }
                //配音师姓名
                if (!TextUtils.isEmpty(speakerDetailBean.getSpeakername())) {
                    tvSpeakerName.setText(speakerDetailBean.getSpeakername());
                } else {
                    // Shown as "未知" when the speaker name is empty.
                    tvSpeakerName.setText("未知");
                }
                //价格
                int perText = Integer.parseInt(speakerDetailBean.getPrice());
                // Shown as "¥" + whole price + "/百字", so a price of "5" reads ¥5/百字; getPrice must
                // hold an integer string or parseInt throws.
                tvPrice.setText("¥" + perText + "/百字");
                // 起配金额
                String init_price = speakerDetailBean.getInitprice();
                // The init price line stays hidden unless the bean carries a value; it is
                // formatted through MiscUtils.formatDouble.
                if (!TextUtils.isEmpty(init_price)) {
                    double initPrice = Double.parseDouble(init_price);
                    String text1 = MiscUtils.formatDouble(initPrice);
                    tvInitPrice.setText("¥" + text1 + "起配");
                    tvInitPrice.setVisibility(View.VISIBLE);
                }
            } else {
                // Hides the speaker card when the JSON did not parse into a bean.
                clSpeaker.setVisibility(View.GONE);
            }

            //案例配音名称
            if (MiscUtils.isNotEmptyNonNull(soundName)) {
                // The sample's name is shown after the "案例：" label only when it is non-empty.
                tvReferenceName.setText((a_2.q("案例：").append(soundName).toString()));
            }
        }
        // Text saved under "cacheLiveText" in SpUtils is loaded back into the input, so a draft
        // can outlast the screen.
        String cacheText = SpUtils.getString(BaseApplication.context, "cacheLiveText", "");
        if (!TextUtils.isEmpty(cacheText)) {
            if (etInput != null) {
                etInput.setText(cacheText);
            }
        }
        // The watcher is attached after the cached text is set, so that restore does not reach the
        // watcher as an edit.
        LiveVoiceTextWatcher textWatcher = new LiveVoiceTextWatcher(this);
        etInput.addTextChangedListener(textWatcher);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves every clickable view; the id picks the action, and an id with no case
     * does nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_clear:
                // Clearing only goes ahead through RemindDialogListener2, once the user answers
                // the confirm dialog.
                RemindDialog remindDialog = new RemindDialog(this);
                remindDialog.title ="提示";
                remindDialog.message ="确定清空内容？";
                remindDialog.setOnClickBottomListener(new RemindDialogListener2(this, remindDialog));
                remindDialog.show();
                break;
            case R.id.tv_next:
                //点击下一步
                String text = a_2.h(etInput);
                // Empty input stops here with a toast, before any price is worked out.
                if (TextUtils.isEmpty(text)) {
                    AppUtils2.showToast("请输入内容");
                    return;
                }
                // Both the raw JSON and the parsed bean are needed: the bean for the price, the
                // string to hand to AddResourceActivity.
                if (TextUtils.isEmpty(speakerDetail) || speakerDetailBean == null) {
                    AppUtils2.showToast("暂无主播信息，请稍后再试");
                    return;
                }
                //实际文案输入长度
                String strip = AppUtils2.stripMarkup(text);
                // Length is counted after markup is stripped, so markup in the input is not
                // charged.
                int strip_length = strip.length();
                //当前金额
                int perText = Integer.parseInt(speakerDetailBean.getPrice());
                // Ceiling division into blocks of 100 characters: with price 5, 100 characters
                // gives 99/100+1 = 1 block = 5, 101 gives 2 blocks = 10, 250 gives 3 blocks = 15;
                // stripped text of length 0 still gives (−1)/100+1 = 1 block.
                int textTotal = perText * ((strip_length - 1) / 100 + 1);
                //起配金额
                String init_price = speakerDetailBean.getInitprice();
                // With no init price the total is never compared and the user always moves on.
                if (!TextUtils.isEmpty(init_price)) {
                    double initPrice = Double.parseDouble(init_price);
                    //当前金额小于起配金额
                    if (textTotal < initPrice) {
                        // Below the minimum, InitPriceFragment gets the current total and the
                        // minimum as doubles under "currPrice" and "initPrice".
                        InitPriceFragment initPriceFragment = new InitPriceFragment();
                        Bundle bundle = new Bundle();
                        bundle.putDouble("currPrice", (double) textTotal);
                        bundle.putDouble("initPrice", initPrice);
                        initPriceFragment.setArguments(bundle);
                        // PriceInputCallback receives the text and the minimum, so the dialog's
                        // answer can go on from this step with them.
                        initPriceFragment.setOnClickInitPriceListener(new PriceInputCallback(this, text, initPrice));
                        initPriceFragment.show(getSupportFragmentManager(), "InitPriceFragment");
                        // Returning here means AddResourceActivity is not started directly while
                        // the below-minimum dialog is open.
                        return;
                    }
                    //前进
                    AddResourceActivity.start(LiveVoiceTextActivity.this, speakerDetail, text, (double) textTotal, soundName, soundUrl);
                } else {
                    //前进
                    AddResourceActivity.start(LiveVoiceTextActivity.this, speakerDetail, text, (double) textTotal, soundName, soundUrl);
                }
                // Both paths that pass the checks open AddResourceActivity with the same
                // arguments, the total given as a double.
                break;
            case R.id.tv_tip:
                // The tips dialog opens from tv_tip; tvRightBtn is labelled "用户须知" in onCreate but
                // has no case in this switch.
                new LiveUserTipsDialog(this).show();
                break;
        }
    }
}
