/*
 * Runs the save dialog where the user names a work and picks a folder. onCreate reads the
 * arguments from newInstance. initView fills the title, adds a default folder entry and, for a
 * logged-in user, requests folders for saveType, keeping the subscription so onDestroy can dispose
 * it. On sure, onClick dismisses the dialog, then passes the name and the current folderId to the
 * listener.
 */
package com.android.yz.pyy.dialog;

import android.content.res.ColorStateList;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.SaveFolderAdapter;
import com.android.yz.pyy.bean.FolderResponse;

import base.BaseDialogFragment;
import app.callback.MultiCallback;
import app.callback.ResponseRouter;
import app.callback.ResultHandler;
import app.network.ApiClient;
import app.util2.SpUtils;

import java.util.ArrayList;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public class SaveNameFragment extends BaseDialogFragment {
    public static final int DEFAULT_INDEX = 0;
  public interface SaveNameListener {
    void onSaveName(String text, String folderId);
  }

  @BindView(R.id.et_title)
  public EditText etTitle;

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.tv_folder)
  public TextView tvFolder;

  @BindView(R.id.tv_sure)
  public TextView tvSure;

  @BindView(R.id.tv_cancel)
  public TextView tvCancel;

  @BindView(R.id.ll_folder)
  public LinearLayout llFolder;

  @BindView(R.id.iv_arrow)
  public ImageView ivArrow;

  @BindView(R.id.ll_folders)
  public LinearLayout llFolders;

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.tv_words_num)
  public TextView tvWordsNum;

  /**
   * Holds the folder request so onDestroy can dispose it if it is still live; stays null when the
   * user is not logged in.
   */
  public LambdaObserver subscription;
  public String titleText;
  /**
   * Overwritten by the folderId argument in onCreate and handed unchanged to onSaveName on sure.
   */
  public String folderId = "";
  public String saveType = "0";
  public ArrayList folders = new ArrayList();
  public SaveFolderAdapter folderAdapter;
  public SaveNameListener listener;

  /**
   * All three keys are always written, even when a value is null, so onCreate reads back exactly
   * what was passed.
   */
  public static SaveNameFragment newInstance(String text, String type, String folderId) {
    SaveNameFragment fragment = new SaveNameFragment();
    Bundle bundle = new Bundle();
    bundle.putString("title", text);
    bundle.putString("type", type);
    bundle.putString("folderId", folderId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When arguments exist, each field takes its argument value, replacing the defaults above even
    // with null.
    if (getArguments() != null) {
      titleText = getArguments().getString("title");
      saveType = getArguments().getString("type");
      folderId = getArguments().getString("folderId");
    }
  }

  @Override
  public final void onDestroy() {
    if (subscription != null && !subscription.isDisposed()) {
      DisposableHelper.dispose(subscription);
    }
    super.onDestroy();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.dialog_fragment_save_name;
  }

  @Override
  public final void initData() {}

  @Override
  public final void configureWindow() {

    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lay = window.getAttributes();
    lay.gravity = Gravity.CENTER;
    lay.width = WindowManager.LayoutParams.MATCH_PARENT;
    android.support.v4.media.b_2.v(window, lay, 0);
  }

  @Override
  public final void initView() {
    // For a title "My song" (7 characters), the field shows it, the cursor goes to index 7 at its
    // end, and the counter reads 7/30.
    if (!TextUtils.isEmpty(titleText)){
      etTitle.setText(titleText);
      etTitle.setSelection(titleText.length());
      tvWordsNum.setText(titleText.length() +"/30");
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setHasFixedSize(true);
    folderAdapter = new SaveFolderAdapter();
    recyclerView.setAdapter(folderAdapter);

    // A default entry with empty id and name 默认 is added before the folder request is made.
    FolderResponse bean = new FolderResponse();
    bean.setFolderid("");
    bean.setFoldername("默认");
    folders.add(bean);

    if (SpUtils.isLoggedIn(getActivity())) {

      Observable ob = ApiClient.getInstance().getFolders(saveType);
      ResponseRouter responseRouter = new ResponseRouter(this, 16);
      MultiCallback callback = new MultiCallback(this, 11);
      // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order:
      // responseRouter gets each response, callback gets errors, and completion and subscription
      // are ignored.
      LambdaObserver observer = new LambdaObserver<>(responseRouter, callback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      ob.subscribe(observer);
      subscription = observer;
    }
  }

  @Override
  public final void initListener() {

    etTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
          // The counter shows the current length, so 12 characters read 12/30; nothing here stops
          // input past 30.
          int length = s.length();
       tvWordsNum.setText(length +"/30");
      }
    });
    folderAdapter.setOnItemClickListener(new ResultHandler(this, 15));
  }

  public void setOnSaveNameClickListener(SaveNameListener listener) {
    this.listener = listener;
  }

  @OnClick({R.id.ll_folder, R.id.tv_cancel, R.id.tv_sure})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_folder:
        // This case shows a toast telling the user to save to the default location and leaves the
        // panel as it is.
        if (folders == null || folders.size() == 0) {
          showToast("没有文件夹，请保存到默认位置");
          return;
        }
        // Each tap flips the panel. Opening sets the label to color_FF932F and the arrow to
        // ic_save_arrow_red tinted 0xFFFF932F; closing restores color_333333 and ic_save_arrow.
        if (llFolders.getVisibility() == View.VISIBLE) {
          llFolders.setVisibility(View.GONE);
          tvFolder.setTextColor(getResources().getColor(R.color.color_333333));
          ivArrow.setImageResource(R.drawable.ic_save_arrow);
        } else {
          llFolders.setVisibility(View.VISIBLE);
          tvFolder.setTextColor(getResources().getColor(R.color.color_FF932F));
          ivArrow.setImageResource(R.drawable.ic_save_arrow_red);
          ivArrow.setImageTintList(ColorStateList.valueOf(0xFFFF932F));
        }
        break;
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_sure:
        String content = etTitle.getText().toString();
        // An empty name shows a toast asking for one and leaves the dialog open.
        if (TextUtils.isEmpty(content)) {
          showToast("请输入作品名称");
          return;
        }
        // The dialog is dismissed before the callback, so onSaveName runs with the dialog already
        // closing.
        dismiss();
        if (listener != null) {
          listener.onSaveName(content, folderId);
        }
        break;
      default:
        break;
    }
  }
}
