/*
 * Displays the result of a text extraction: the extracted text in an editable box, the source
 * name, a formatted size and an icon chosen by type. Callers launch it through start or start4,
 * which put four Intent extras that getIntentData reads back under the same keys. From this screen
 * the user can copy the text to the clipboard. The user can also hand it on by posting a
 * TxtExtractBean on the default EventBus, then starting MainActivity and closing.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.event.TxtExtractBean;

import codec2.MiscUtils;
import org.greenrobot.eventbus.EventBus;
import app.util2.AppUtils2;
import app.util2.StatusBarUtils;

public class ExtractCompleteActivity extends BaseActivity {
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.edit_content)
    public EditText edit_content;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_work_extract_name)
    public TextView tv_work_extract_name;
    @BindView(R.id.img_work_extract_type)
    public ImageView img_work_extract_type;
    @BindView(R.id.tv_work_extract_size)
    public TextView tv_work_extract_size;

    /**
     * Copied from the launching Intent in onCreate. Both click actions read workText again.
     */
    public String workType;
    public String workText;
    public String workName;
    public long workSize;

    /**
     * 作品提取完成界面
     * @param workType 资源格式，如 TXT、MP3、MP4
     */
    public static void start4(Context context,String workType,String workText,String workName,long workize) {
        Intent intent = new Intent(context, ExtractCompleteActivity.class);
        intent.putExtra("txtType", workType);
        intent.putExtra("txtString", workText);
        intent.putExtra("txtName", workName);
        intent.putExtra("txtSize", workize);
        context.startActivity(intent);
    }

    /**
     * Same as start4. Both write the extras under txtType, txtString, txtName and txtSize.
     */
    public static void start(Context context, String workType, String workText, String workName, long workize) {
        start4(context, workType, workText, workName, workize);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_complete);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("文案提取");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // Runs after ButterKnife.bind, since it writes into the bound views.
        getIntentData();

    }

    private void getIntentData() {
        workType = getIntent().getStringExtra("txtType");
        workText= getIntent().getStringExtra("txtString");
        workName = getIntent().getStringExtra("txtName");
        // A missing size extra defaults to 0, which is still formatted and shown.
        workSize = getIntent().getLongExtra("txtSize", 0);
        // Empty text or an empty name leaves the layout's default content in place.
        if(!MiscUtils.isEmptyOrNull(workText)){
            edit_content.setText(workText);
        }
        if(!MiscUtils.isEmptyOrNull(workName)){
            tv_work_extract_name.setText(workName);
        }
        tv_work_extract_size.setText(MiscUtils.formatFileSize(workSize));
        // Putting the literal first in equals keeps a null type from throwing. A null or unlisted
        // type shows the Word icon.
        if("TXT".equals(workType)){
            img_work_extract_type.setBackgroundResource(R.drawable.icon_extract_txt);
        }else if("MP3".equals(workType) || "MP4".equals(workType)){
            img_work_extract_type.setBackgroundResource(R.drawable.ic_tab_all);
        }else{
            img_work_extract_type.setBackgroundResource(R.drawable.icon_extract_word);
        }
    }

    @OnClick({R.id.ll_back,R.id.layout_copy,R.id.layout_to_make})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId== R.id.ll_back){
            finish();
        } else if (viewId== R.id.layout_copy){
            if(MiscUtils.isEmptyOrNull(workText)){
                AppUtils2.showToast("文本为空");
                return;
            }
            // The boolean result of copyToClipboard picks the success or failure toast.
            if(AppUtils2.copyToClipboard(this,workText)){
                AppUtils2.showToast("复制成功");
            }else{
                AppUtils2.showToast("复制失败");
            }

        } else if (viewId== R.id.layout_to_make){
            if(MiscUtils.isEmptyOrNull(workText)){
                AppUtils2.showToast("文本为空");
                return;
            }
            // The label defaults to the Word file name for any type other than TXT, MP3 or MP4,
            // the same fallback the icon uses.
            String typeName = "Word文件";
            if("TXT".equals(workType)){
                typeName = "Txt文件";
            }else if("MP3".equals(workType)){
                typeName = "MP3文件";
            }else if("MP4".equals(workType)){
                typeName = "MP4文件";
            }
            // EventBus.post is not sticky: only subscribers registered when it runs receive the
            // bean.
            EventBus.getDefault().post(new TxtExtractBean(workText,typeName,"1"));
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

}
