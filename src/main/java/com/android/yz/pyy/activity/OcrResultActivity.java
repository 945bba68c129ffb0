/*
 * Shows a recognized image next to the text extracted from it, and lets the user edit, reflow,
 * copy or export that text. onCreate reads the image URL and the raw OCR JSON from the launching
 * intent, parses the JSON with Gson, loads the image with Glide and writes the joined text into
 * etInput. After that, etInput holds the text: the reflow, copy and export actions all read its
 * current contents, not resultBuilder. Two int flags hold UI state: lookAllState says whether the
 * image panel is shown, and autoTextState says whether lines are separated by newlines or double
 * spaces.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.AppUtils2;
import app.util2.StatusBarUtils;
import codec2.MiscUtils;
import org.greenrobot.eventbus.EventBus;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.event.TxtExtractBean;
import com.android.yz.pyy.bean.v2model.OcrResponse;
import com.android.yz.pyy.widget.photoview.PhotoView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class OcrResultActivity extends BaseActivity {
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_result)
    public PhotoView imgResult;
    @BindView(R.id.tv_look_type)
    public TextView tvLookType;
    @BindView(R.id.img_look_status)
    public ImageView imgLookStatus;
    @BindView(R.id.ll_look_all)
    public RelativeLayout llLookAll;
    @BindView(R.id.scroll_view_image)
    public LinearLayout scrollViewImage;
    @BindView(R.id.linear_look_all)
    public LinearLayout linearLookAll;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.img_copy)
    public ImageView imgCopy;
    @BindView(R.id.img_auto_text)
    public ImageView imgAutoText;
    @BindView(R.id.relative_auto_text)
    public RelativeLayout relativeAutoText;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.relative_export)
    public LinearLayout relativeExport;
    @BindView(R.id.relative_bottom)
    public LinearLayout relativeBottom;
    @BindView(R.id.status_bar)
    public View statusBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_result);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(statusBar);

        title.setText("文字识别");
        //获取传过来的值
        Intent intent = getIntent();
        if (null != intent) {
            //图片地址
            fileUrl = intent.getStringExtra("manageFileUrl");
            // ocrResponse stays null when this extra is missing or empty, and that skips the text
            // fill below.
            ocrResponseStr = intent.getStringExtra("ocrResponseStr");
            if (!TextUtils.isEmpty(ocrResponseStr)) {
                Gson gson = new Gson();
                ocrResponse = gson.fromJson(ocrResponseStr, OcrResponse.class);
            }
        }

        if (!TextUtils.isEmpty(fileUrl)) {
            //加载图片
            Glide.with(this).load(fileUrl).into(imgResult);
            // The flag is set as soon as the load is requested, not when Glide finishes loading.
            imgResult.imageLoaded = true;
        }

        if (ocrResponse != null) {
            //获取的文字内容
            if (ocrResponse.getModel().getType() == 0) {
                List<OcrResponse.ModelBean.CommonBean> common = ocrResponse.getModel().getCommon();
                if (common.size()>0){
                    resultBuilder = new StringBuilder();
                    // autoTextState still holds its initial 0 during onCreate, so each text ends
                    // with a newline; for example "Hello" and "World" give "Hello\nWorld\n".
                    for (OcrResponse.ModelBean.CommonBean commonBean : common) {
                        //自动断段  1 用空格连接
                        if (autoTextState == 1) {
                            resultBuilder.append(commonBean.getText()).append("  ");
                        } else {
                            resultBuilder.append(commonBean.getText()).append("\n");
                        }
                    }
                }
            }
            etInput.setText(resultBuilder);
        }

        //更新查看全部
        updateLookAllView();
    }

    public OcrResponse ocrResponse;
    /**
     * Image address from the manageFileUrl extra; when it is null or empty, no image is loaded.
     */
    public String fileUrl;
    //识别出来的文字结果
    //一行一行的内容
    public StringBuilder resultBuilder = new StringBuilder();
    //识别结果的原始JSON
    public String ocrResponseStr;
    //查看全部 0 展开状态  1 收起状态
    public int lookAllState = 0;
    //自动断段 0 换行,   1 空格
    public int autoTextState = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Applies lookAllState to the image panel. A value of 1 hides the panel and offers "展开" with a
     * down arrow; any other value shows it and offers "收起" with an up arrow. onCreate calls this
     * once, so the initial state 0 is drawn expanded.
     */
    public final void updateLookAllView() {
        if (lookAllState == 1) {
            scrollViewImage.setVisibility(View.GONE);
            tvLookType.setText("展开");
            imgLookStatus.setImageResource(R.drawable.ocr_icon_down);
            llLookAll.setBackground(getResources().getDrawable(R.drawable.bg_background_color_10_shape));
        } else {
            scrollViewImage.setVisibility(View.VISIBLE);
            tvLookType.setText("收起");
            imgLookStatus.setImageResource(R.drawable.ocr_icon_up);
            llLookAll.setBackground(getResources().getDrawable(R.drawable.bg_background_color_10_0_shape));
        }
    }

    @OnClick({R.id.ll_back, R.id.linear_look_all,
            R.id.relative_auto_text, R.id.relative_export, R.id.img_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Toggles lookAllState, where 0 becomes 1 and any other value becomes 0, then redraws
            // the panel.
            case R.id.linear_look_all:
                //展开和收起
                if (lookAllState == 0) {
                    lookAllState = 1;
                } else {
                    lookAllState = 0;
                }
                updateLookAllView();
                break;
            case R.id.relative_auto_text:
                //自动断段
                String content = etInput.getText().toString();
                // Rewrites the whole edited text. Going from 0 to 1 turns each newline into two
                // spaces; going from 1 to 0 turns each double space back into a newline, including
                // any double space the user typed. For example, "A\nB" becomes "A  B" and then
                // "A\nB" again.
                if (autoTextState == 0) {
                    autoTextState = 1;
                    content = content.replace("\n", "  ");
                } else {
                    autoTextState = 0;
                    content = content.replace("  ", "\n");
                }
                etInput.setText(content);
                break;
            case R.id.relative_export:
                //导出文本
                String exportContent = etInput.getText().toString();
                if (MiscUtils.isEmptyOrNull(exportContent)) {
                    AppUtils2.showToast("文本为空");
                } else {
                    TxtExtractBean txtExtractBean = new TxtExtractBean(exportContent, "图片识别文字", "1");
                    // The event is sticky, so a subscriber that registers after MainActivity
                    // starts still receives the text; this screen then finishes.
                    EventBus.getDefault().postSticky(txtExtractBean);
                    Intent intent = new Intent(OcrResultActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            // Empty text stops here before the clipboard is touched. Otherwise the boolean
            // returned by copyToClipboard picks the success or failure toast.
            case R.id.img_copy:
                //复制
                String copyStr = etInput.getText().toString();
                //判空
                if (TextUtils.isEmpty(copyStr)) {
                    AppUtils2.showToast("内容为空，无法复制");
                    return;
                }
                //复制
                if (AppUtils2.copyToClipboard(this, copyStr)) {
                    AppUtils2.showToast("已复制到剪贴板");
                } else {
                    AppUtils2.showToast("复制失败");
                }
                break;
            default:
                break;
        }
    }
}
