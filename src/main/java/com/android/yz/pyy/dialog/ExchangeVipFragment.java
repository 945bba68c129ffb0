/*
 * Bottom dialog fragment where the user types an exchange code and then either binds it or opens
 * their VIP page. Layout and window setup come from the BaseDialogFragment hooks, and the code
 * field's watcher hides the warning tip when the input becomes blank. The three clickable views
 * route through onClick. The binding itself and the navigation are not done here; they go to the
 * listener set with setOnClickExchangeVipListener.
 */
package com.android.yz.pyy.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

import base.BaseDialogFragment;

public class ExchangeVipFragment extends BaseDialogFragment {

    /**
     * onBind receives only a non-empty code; onMyVip carries no arguments.
     */
    public interface OnExchangeVipListener {
        void onBind(String exchangeCode);

        void onMyVip();
    }

    /** 点击事件监听*/
    public OnExchangeVipListener exchangeListener;

    @BindView(R.id.et_code)//内容输入框
    public EditText etCode;

    @BindView(R.id.tv_warning_tip)//警告提示
    public TextView tvWarningTip;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_exchange_vip;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void configureWindow() {

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity and width are changed on the window's current attributes, so the dialog sits at
        // the bottom and spans the full width.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, attributes, 0);

    }

    @Override
    public final void initListener() {

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only hides the tip: whitespace-only input such as "  " trims to empty and
                // hides it, and nothing here shows it again. INVISIBLE keeps the tip's space
                // reserved.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvWarningTip.setVisibility(View.INVISIBLE);
                }

            }
        });

    }

    @Override
    public final void initData() {

    }

    @OnClick({
            R.id.iv_close,//关闭
            R.id.tv_my,//我的页面
            R.id.tv_bind//绑定
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissDialog(false, false);
                break;
            case R.id.tv_my://我的页面
                if (exchangeListener != null) {
                    exchangeListener.onMyVip();
                }
                break;
            case R.id.tv_bind://绑定
            {
                String code = android.support.v4.media.a_2.h(etCode);
                // An empty code stops here with a toast, and the listener is not called.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入邀请码");
                    return;
                }
                if (exchangeListener != null) {
                    exchangeListener.onBind(code);
                }
            }
            break;
            default:
                break;
        }
    }


    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setOnClickExchangeVipListener(OnExchangeVipListener listener) {
        this.exchangeListener = listener;
    }

}
