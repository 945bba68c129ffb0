/*
 * Shows a bottom sheet where the user types a code into ed_code, with back, get-VIP and my-code
 * controls. onCreate inflates and binds the layout, anchors the full-width window at the bottom
 * with an animation and attaches click listeners. It then installs a text watcher that switches
 * tv_get_vip's background between an active drawable and a gray one, depending on whether the code
 * field holds any non-space text.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class GetVipDialog extends BaseDialog {


    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_get_vip)
    public TextView tv_get_vip;
    @BindView(R.id.tv_my_code)
    public TextView tv_my_code;
    @BindView(R.id.ed_code)
    public EditText ed_code;
    @BindView(R.id.layout_ed_code)
    public LinearLayout layout_ed_code;
    @BindView(R.id.tv_warning_tip)
    public TextView tv_warning_tip;


    public OnGetVipListener listener;


    public interface OnGetVipListener {

    }

    public GetVipDialog(Context context) {
        super(context, R.style.publicDialog);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_vip);
        ButterKnife.bind(this);
        Window window = getWindow();
        // This is the same window setup as the other bottom sheets: animation, bottom gravity,
        // zero decor padding and full width, applied by setAttributes, and skipped if there is no
        // window.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setWindowAnimations(R.style.share_animation);
            //设置显示在底部
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_get_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_my_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The watcher only runs on edits, so until the first change tv_get_vip keeps whatever
        // background the layout gives it.
        ed_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty: typing "  " leaves the gray
                // drawable, while " ab " trims to "ab" and switches to bg_get_vip. Only the
                // background changes; the button is never disabled here.
                if(!TextUtils.isEmpty(s.toString().trim())) {
                    tv_get_vip.setBackgroundResource(R.drawable.bg_get_vip);
                }else{
                    tv_get_vip.setBackgroundResource(R.drawable.btn_ok_gray);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


}
