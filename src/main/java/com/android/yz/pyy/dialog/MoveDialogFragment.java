/*
 * Bottom dialog where the user picks where to move files: the no-folder row at the top, or one of
 * the folders loaded from the API into the list. onCreate reads the arguments that newInstance
 * stores. initView fills the top row and creates the adapter, and initData starts the folder
 * request, whose results go to ResponseRouter. Item clicks go through ValueCallbackDispatcher. The
 * choice is held in selectedFolder and ivSelected, and the sure button reports it to
 * OnMoveClickListener as a folder id, or as an empty string for no folder.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.MoveAdapter;
import com.android.yz.pyy.bean.FolderResponse;

import app.callback.ResponseRouter;
import app.callback.SwitchCallback;
import app.callback2.ValueCallbackDispatcher;
import app.network.ApiClient;
import base.BaseDialogFragment;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import logging.ErrorLogger;

import java.util.ArrayList;
import io.reactivex.internal.functions.Functions;

public class MoveDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_works_num)
    public TextView tvWorksNum;
    @BindView(R.id.iv_selected)
    public ImageView ivSelected;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_create)
    public TextView tvCreate;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Folders backing the list; clicking the top row clears each one's selected flag.
     */
    public ArrayList<FolderResponse> folders = new ArrayList<>();
    /**
     * Folder chosen in the list, or null when the top no-folder row is chosen; only the sure
     * button reads it.
     */
    public FolderResponse selectedFolder;
    /**
     * Folder the files are in now; when empty, choosing the no-folder row reports nothing, because
     * the files are already outside any folder.
     */
    public String folderId;
    /**
     * Sent to getFolders and used to label the top row: "0" gives the 智能配音 label, and any other
     * value, null included, gives the 对话配音 label.
     */
    public String type;
    /**
     * File count shown in the top row; stays 0 when no arguments were given.
     */
    public int total = 0;
    /**
     * Passed as fileCount + 1 to CreateFolderFragment when a new folder is created.
     */
    public int fileCount=0;


    public MoveAdapter adapter;
    /**
     * Running folder request, kept so onDestroy can dispose it.
     */
    public LambdaObserver subscription;
    public LambdaObserver createFolderSubscription;

    public OnMoveClickListener moveClickListener;

    /**
     * 创建实例并传入文件夹id、类型和文件数
     */
    public static MoveDialogFragment newInstance(String folderId, String type, int total) {
        MoveDialogFragment fragment = new MoveDialogFragment();
        // 保存到Fragment的参数中
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads back.
        args.putString("folderId", folderId);
        args.putString("type", type);
        args.putInt("total", total);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_move;
    }

    @Override
    public final void initView() {
        // Calling equals on the literal keeps a null type from throwing; null falls to the else
        // label.
        if ("0".equals(type)) {
            tvName.setText("智能配音·无文件夹");
        } else {
            tvName.setText("对话配音·无文件夹");
        }
        // For example, total 3 shows "3个文件".
        tvWorksNum.setText(total + "个文件");
        // 设置默认选择状态
        ivSelected.setSelected(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that changes to the items do not change its own size, so it can skip
        // a re-layout.
        recyclerView.setHasFixedSize(true);
        adapter = new MoveAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public final void initData() {
        requestFolders();
    }

    /**
     * 请求文件夹列表
     */
    public final void requestFolders() {
        // Raw Observable for the folders of this type; the request runs only once it is subscribed
        // below.
        Observable observable2 = ApiClient.getInstance().getFolders(type);
        // Results go to ResponseRouter bound to this fragment and errors to ErrorLogger; the
        // completion and subscription hooks do nothing.
        LambdaObserver folderSubscription = new LambdaObserver<>(new ResponseRouter(this, 14), ErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable2.subscribe(folderSubscription);
        // Kept for disposal in onDestroy; calling this again overwrites the reference to the
        // earlier request.
        subscription = folderSubscription;
    }

    @Override
    public final void initListener() {
        // The adapter is created in initView, so initView must run before this.
        adapter.setOnItemClickListener(new ValueCallbackDispatcher(this, 14));

    }


    @Override
    public final void configureWindow() {
        // 设置Dialog显示位置和尺寸
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; // 从屏幕底部弹出
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度充满屏幕
        android.support.v4.media.b_2.v(window, params, 0);
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // Null when the fragment was built without newInstance; the fields then keep their
        // defaults.
        if (null != getArguments()) {
            folderId = getArguments().getString("folderId");
            type = getArguments().getString("type");
            total = getArguments().getInt("total", 0);
        }
    }

    @Override
    public final void onDestroy() {
        // Stops a folder request that is still running so it no longer delivers results to this
        // fragment.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        super.onDestroy();
    }

    @OnClick(
            {
                    R.id.cl_top,
                    R.id.tv_cancel,
                    R.id.tv_create,
                    R.id.tv_sure,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_top:
                // Choosing the top row: drop any list choice and clear every folder's flag, so
                // only the top row shows as selected once the list redraws.
                selectedFolder = null;
                ivSelected.setSelected(true);
                for (int i = 0; i < folders.size(); i++) {
                    folders.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_create:
                // The new folder's result comes back through SwitchCallback bound to this
                // fragment.
                CreateFolderFragment createFolderFragment = CreateFolderFragment.newInstance(true, "",fileCount+1);
                createFolderFragment.setOnCreateFolderClickListener(new SwitchCallback(this, 8));
                createFolderFragment.show(getFragmentManager(), "CreateFolderFragment");
                break;
            case R.id.tv_sure:
                // The dialog dismisses first, so the callback below runs while it is already
                // closing.
                dismiss();
                // The top row is chosen and the files are currently in a folder, so an empty id
                // means move them out; for example, folderId "12" gives onFolderSelected(""). With
                // an empty folderId this branch is skipped.
                if (ivSelected.isSelected()&& !TextUtils.isEmpty(folderId)) {
                    // 回调，移动到无文件夹
                    if (moveClickListener != null) {
                        moveClickListener.onFolderSelected("");
                    }
                    return;
                }
                // If neither case holds, for example the top row was chosen and folderId is empty,
                // nothing is reported.
                if (selectedFolder != null) {
                    // 回调，传递所选文件夹信息
                    if (moveClickListener != null) {
                        moveClickListener.onFolderSelected(selectedFolder.getFolderid());
                    }
                }
                break;

        }
    }


    // 设置外部点击监听器的方法
    public void setOnMoveClickListener(OnMoveClickListener listener) {
        // One listener only; setting it again replaces the previous one.
        this.moveClickListener = listener;
    }

    // 定义外部可以实现的接口
    public interface OnMoveClickListener {
        /**
         * Receives the target folder id, where an empty string means no folder.
         */
        void onFolderSelected(String selectedFolderId);
    }

}
