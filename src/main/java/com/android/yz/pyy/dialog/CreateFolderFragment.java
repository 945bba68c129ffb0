/*
 * Dialog fragment that asks for a folder name, either to create a folder with a suggested name or
 * to rename an existing one. newInstance packs the mode, current name and a count into arguments,
 * onCreate reads them back, and initData fills the title and text field from them. Confirming
 * checks the typed name, closes the dialog and passes the name to the OnFolderNameListener. A text
 * watcher shows or hides the clear icon depending on whether the field holds text.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

import base.BaseDialogFragment;
import loading.LoadingDialog;

public class CreateFolderFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_folder)
    public EditText etFolder;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * true for create and false for rename; initData uses it to choose the title and the initial
     * text.
     */
    public boolean isCreateMode = false;
    public String folderName;
    /**
     * Used only in create mode, where it is appended to the suggested name, so 3 gives a
     * suggestion ending in 3.
     */
    public int folderSize;

    /**
     * Values travel through the arguments Bundle so they survive the system recreating the
     * fragment.
     */
    public static CreateFolderFragment newInstance(boolean isCreateMode, String name, int size) {
        CreateFolderFragment fragment = new CreateFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreate", isCreateMode);
        bundle.putString("folderName", name);
        bundle.putInt("size", size);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay in place: rename mode, a null name and a size
        // of 0.
        if (getArguments() != null) {
            isCreateMode = getArguments().getBoolean("isCreate");
            folderName = getArguments().getString("folderName");
            // The default of 1 applies only when the bundle lacks the key, and newInstance always
            // sets it.
            folderSize = getArguments().getInt("size", 1);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_create_folder;
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Setting empty text also fires afterTextChanged, which hides the icon as well.
                etFolder.setText("");
                ivClear.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                dismissDialog(false, false);
                LoadingDialog.hideKeyboard(context, etFolder);
                break;
            case R.id.tv_sure:
                String folderName = etFolder.getText().toString();
                // Empty text stops here with a toast and the dialog stays open; a name made only
                // of spaces passes this check.
                if (TextUtils.isEmpty(folderName)) {
                    showToast("文件夹名称不能为空");
                    return;
                }
                // A name containing a dot or any of the listed characters is refused with a toast
                // and the dialog stays open; for example "a.b" or "x/y" is rejected.
                if (folderName.contains(".") ||
                        folderName.contains("\\") ||
                        folderName.contains("/") ||
                        folderName.contains(":") ||
                        folderName.contains("*") ||
                        folderName.contains("?") ||
                        folderName.contains("<") ||
                        folderName.contains(">") ||
                        folderName.contains("|")
                ) {
                    showToast("文件夹名称不能包含回车符、表情符、\\、/、:、*、?、<、>、|");
                    return;
                }
                // The dialog closes before the listener receives the name, and if no listener is
                // set the name is dropped.
                dismissDialog(false, false);
                if (clickListener != null) {
                    clickListener.onFolderNameSet(folderName);
                }
                LoadingDialog.hideKeyboard(context, etFolder);
                break;
        }
    }

    @Override
    public final void initData() {
        if (isCreateMode) {
            tvTitle.setText("新建文件夹");
            // The suggested name is built from the label string with folderSize appended, and the
            // cursor is placed after its last character.
            etFolder.setText(android.support.v4.media.a_2.q("文件夹").append(folderSize).toString());
            etFolder.setSelection(etFolder.getText().length());
        } else {
            tvTitle.setText("重命名");
            // In rename mode a null or empty name leaves the field with the layout's initial text.
            if (!TextUtils.isEmpty(folderName)) {
                etFolder.setText(folderName);
                etFolder.setSelection(folderName.length());
            }
        }
    }

    @Override
    public final void initListener() {
        etFolder.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Runs after every change, including setText calls, so the clear icon follows the
                // field whether the text was typed, set in initData or cleared.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, attrs, 0);
    }

    public OnFolderNameListener clickListener;

    /**
     * Receives only a name that passed both checks in onClick, and only after the dialog has been
     * dismissed.
     */
    public interface OnFolderNameListener {
        void onFolderNameSet(String folderName);
    }

    public void setOnCreateFolderClickListener(OnFolderNameListener listener) {
        this.clickListener = listener;
    }
}
