/*
 * Builds the dialog for changing how a word is read. It holds a three-column grid of
 * PolyphonicCheckBean options, a switch for applying the change to every occurrence, a custom
 * pinyin field with a tone picker, and an optional erhua switch. The constructor only stores its
 * arguments. onCreate inflates and binds the views, then hands this dialog to each helper listener
 * so those helpers work on its fields; grid picks come back through the ItemListener it
 * implements.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.PronunciationCorrectionRecycleAdapter;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.PolyphonicCheckBean;

import app.ui.dialog.PronunciationCheckListener;
import app.ui.dialog.PronunciationTextWatcher;
import app.ui.dialog.PronunciationWordsListener;

import java.util.List;

public class PronunciationCorrectionDialog extends BaseDialog implements
        PronunciationCorrectionRecycleAdapter.ItemListener
{

    @BindView(R.id.tv_text)
    public TextView tv_text;

    @BindView(R.id.switch_modify_all)
    public Switch switch_modify_all;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_tip)
    public TextView tv_tip;

    @BindView(R.id.layout_cancel)
    public LinearLayout layout_cancel;

    @BindView(R.id.layout_sure)
    public LinearLayout layout_sure;

    @BindView(R.id.ed_pinyin_custom_pinyin)
    public EditText ed_pinyin_custom_pinyin;

    @BindView(R.id.tv_custom_yindiao)
    public TextView tv_custom_yindiao;

    @BindView(R.id.layout_add_r)
    public RelativeLayout layout_add_r;

    @BindView(R.id.switch_add_r)
    public Switch switch_add_r;

    /**
     * Callback for the chosen replacement text and the apply-to-all choice.
     */
    public interface PronunciationListener{
        void replaceWord(String replaceText, boolean isAll);
    }

    public String text;
    public List<PolyphonicCheckBean> polyphonicList;
    public boolean modifyAllFlag = false;
    public int modifyMode = DEFAULT_FLAG;
    public int selectedIndex = 0;
    public String selectedPinyin;
    public String customYindiao;
    public String addRFlag; //儿化音显示标志 1显示 0不显示
    private static final int DEFAULT_FLAG = 1;
    public PronunciationListener listener;
    public PronunciationCorrectionRecycleAdapter adapter;


    /**
     * Nothing is bound yet: views exist only after onCreate, so the stored values are applied
     * there.
     */
    public PronunciationCorrectionDialog(Context context, String text, List<PolyphonicCheckBean> polyphonicList, String addRFlag) {
        super(context, R.style.publicDialog);
        this.text = text;
        this.polyphonicList = polyphonicList;
        this.addRFlag = addRFlag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pronunciation_correction);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        // When getWindow returns null, window styling is skipped rather than failing, and the rest
        // of onCreate still runs.
        if (window != null) {
            window.setWindowAnimations(R.style.share_animation);  //添加动画
            WindowManager.LayoutParams lay = window.getAttributes();
            window.setGravity(Gravity.CENTER); //位置居中显示
            window.getDecorView().setPadding(40, 0, 40, 0);//设置边距
            // With width MATCH_PARENT, the 40 pixels of decor padding on each side leave the
            // content 80 pixels narrower than the screen.
            lay.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
            window.setAttributes(lay);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new PronunciationCorrectionRecycleAdapter(context, polyphonicList);
        recyclerView.setAdapter(adapter);
        // itemListener is set here, before the dialog is visible, so it is in place before any
        // item can be tapped.
        adapter.itemListener = this;
        tv_text.setText(text);
        tv_tip.setText(android.support.v4.media.a_2.q("是否批量修改文本中所有【")
                .append(text).append("】字的读音").toString());
        // Each helper gets this dialog, so its handlers can read and update the dialog's fields
        // and views.
        switch_modify_all.setOnCheckedChangeListener(new PronunciationCheckListener(this));
        layout_cancel.setOnClickListener(new PronunciationConfirmClickListener(this));
        layout_sure.setOnClickListener(new PronunciationSureClickListener(this));

        //自定义发音
        ed_pinyin_custom_pinyin.addTextChangedListener(new PronunciationTextWatcher(this));
        //音调
        tv_custom_yindiao.setOnClickListener(new CustomToneClickListener(this));

        //儿化音相关
        if("1".equals(addRFlag) && text.contains("儿")){
            // The row shows only when addRFlag is exactly "1" and text contains 儿; writing
            // "1".equals(addRFlag) sends a null flag to the hidden branch. With text "花儿" and flag
            // "1" the row appears, but with flag "0" it is GONE.
            layout_add_r.setVisibility(View.VISIBLE);
            // The switch's listener is attached only in this branch.
            switch_add_r.setOnCheckedChangeListener(new PronunciationWordsListener(this));
        }else{
            layout_add_r.setVisibility(View.GONE);
        }
    }
}
