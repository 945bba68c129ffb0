package base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.util2.SpUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import loading.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    public static final int initialFlag = 0;

    public BaseActivity activity;
    public BaseActivity context;
    public BaseActivity mActivity;
    public Unbinder unbinder;
    public boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            this.context = this.activity;
            this.mActivity = this.activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        loaded = false;
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    // 第一次显示时加载
    public void lazyLoad() {
    }

    public boolean useEventBus() {
        return false;
    }

    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showLoading(String message) {
        LoadingDialog.show(getActivity(), message);
    }

    public void showProgress(String message) {
        showLoading(message);
    }

    public void dismissLoading() {
        LoadingDialog.dismiss();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(SpUtils.getString(getContext(), "userId", ""));
    }

    public void toLogin() {
        LoginActivity.start(getActivity());
    }
}
