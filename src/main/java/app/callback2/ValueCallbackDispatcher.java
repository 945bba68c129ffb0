package app.callback2;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import io.reactivex.functions.Consumer;
import loading.LoadingDialog;
import io.reactivex.Observable;
import pay.PayLauncher;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import app.util2.AppUtils2;
import app.util2.SpUtils;

import com.android.yz.pyy.activity.BillCashActivity;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.DubbingFieldActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.LiveSampleActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.activity.SpecialCharActivity;
import com.android.yz.pyy.activity.WithdrawActivity;
import com.android.yz.pyy.adapter.TagsMoreAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.MultiListBean;
import com.android.yz.pyy.bean.WithdrawResponse;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.BillCashResponse;
import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CallPhoneFragment;
import com.android.yz.pyy.dialog.MakeTipsDialog;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.ImportTxtFragment;
import com.android.yz.pyy.fragment.SuperVipFragment;
import com.android.yz.pyy.service.MediaService;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.List;

public final class ValueCallbackDispatcher implements CallPhoneFragment.OnCallPhoneListener, Consumer,
        MakeTipsDialog.OnBottomClickListener, BaseQuickAdapter.OnItemClickListener, com.yanzhenjie.permission.Action,
        ObservableOnSubscribe, ListenerSet.Event {
    public final Object target;
    public final int value;

    public ValueCallbackDispatcher(Object target, int value) {
        this.value = value;
        this.target = target;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ImportTxtFragment importTxtFragment = (ImportTxtFragment) this.target;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                importTxtFragment.txtFiles.clear();
                if ("微信".equals(importTxtFragment.selectedTab)) {
                    importTxtFragment.scanTxtFiles(new File(importTxtFragment.wechatDir).listFiles());
                } else if ("QQ".equals(importTxtFragment.selectedTab)) {
                    importTxtFragment.scanTxtFiles(new File(importTxtFragment.qqDir).listFiles());
                } else {
                    importTxtFragment.scanTxtFilesRecursive(Environment.getExternalStorageDirectory().listFiles());
                }
            }
            if (importTxtFragment.txtFiles.size() > 0) {
                emitter.onNext(Boolean.TRUE);
            } else {
                emitter.onNext(Boolean.FALSE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onNext(Boolean.FALSE);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i2) {
        switch (this.value) {
            case 12: {
                WithdrawActivity withdrawActivity = (WithdrawActivity) this.target;
                WithdrawResponse.WithdrawBean withdrawBean = (WithdrawResponse.WithdrawBean) adapter.getData().get(i2);
                String status = withdrawBean.getStatus();
                String rmb = withdrawBean.getRmb();
                String time = withdrawBean.getCtime();
                String description = withdrawBean.getDesp();
                if ("1".equals(status)) {
                    return;
                }
                if ("2".equals(status)) {
                    withdrawActivity.showWithdrawDetail("fail", rmb, time, description);
                    return;
                } else {
                    withdrawActivity.showWithdrawDetail("review", rmb, time, description);
                    return;
                }
            }
            default: {
                MoveDialogFragment moveDialogFragment = (MoveDialogFragment) this.target;
                if (moveDialogFragment.folders.size() == 0 || i2 < 0 || i2 >= moveDialogFragment.folders.size()) {
                    return;
                }
                moveDialogFragment.selectedFolder = (FolderResponse) adapter.getData().get(i2);
                moveDialogFragment.ivSelected.setSelected(false);
                for (int i3 = 0; i3 < moveDialogFragment.folders.size(); i3++) {
                    ((FolderResponse) moveDialogFragment.folders.get(i3)).setSelected(i3 == i2);
                }
                moveDialogFragment.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final void onAction(Object obj) {
        SpUtils.putBoolean(((BaseActivity.CameraBottomClickHandler) this.target).outer.context, "refuse_Camera", true);
    }

    @Override
    public final void onClose() {
        ((MakeTipsDialog) this.target).dismiss();
    }

    @Override
    public final void accept(Object object) {
        switch (this.value) {
            case 1: {
                BillCashActivity billCashActivity2 = (BillCashActivity) this.target;
                ResultV2<BillCashResponse> resultV252 = (ResultV2<BillCashResponse>) object;
                if (resultV252.getRc() == 0 && resultV252.getModel() != null) {
                    billCashActivity2.noMoreData = resultV252.getModel().isLastPage();
                    if (billCashActivity2.page == 1) {
                        billCashActivity2.adapter.setNewData(resultV252.getModel().getList());
                    } else {
                        billCashActivity2.adapter.addData(resultV252.getModel().getList());
                    }
                }
                if ((resultV252.getRc() != 0 || resultV252.getModel() == null) && billCashActivity2.page > 1) {
                    billCashActivity2.page--;
                }
                return;
            }
            case 3: {
                DialogueDetailsActivity dialogueDetailsActivity = (DialogueDetailsActivity) this.target;
                ResultV2<WorksBean> resultV2 = (ResultV2<WorksBean>) object;
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    dialogueDetailsActivity.audioUrl = resultV2.getModel().getMusicpath();
                    dialogueDetailsActivity.shareUrl = resultV2.getModel().getShareurl();
                    dialogueDetailsActivity.items = resultV2.getModel().getMultiList();
                    dialogueDetailsActivity.lastClickTime = resultV2.getModel().getAudioutime();
                    if (dialogueDetailsActivity.items != null && dialogueDetailsActivity.items.size() > 0) {
                        dialogueDetailsActivity.adapter.setNewData(dialogueDetailsActivity.items);
                        int i2 = 0;
                        for (MultiListBean multiListBean : dialogueDetailsActivity.items) {
                            String text = multiListBean.getVoicetext();
                            if (!TextUtils.isEmpty(text)) {
                                i2 += text.length();
                            }
                        }
                        dialogueDetailsActivity.tvNumber.setText(i2 + "字");
                        dialogueDetailsActivity.roleId = dialogueDetailsActivity.items.get(0).getVoiceauthor();
                        dialogueDetailsActivity.roleName = dialogueDetailsActivity.items.get(0).getHeadpath();
                    }
                    dialogueDetailsActivity.requestNotificationPermission();
                    Intent intent = new Intent(dialogueDetailsActivity, MediaService.class);
                    dialogueDetailsActivity.bindService(intent, dialogueDetailsActivity.serviceConnection, 1);
                    dialogueDetailsActivity.startService(intent);
                } else {
                    AppUtils2.showToast("查询失败，请稍后再试");
                }
                return;
            }
            case 4: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                ((DubbingFieldActivity) this.target).showToast(throwable.toString());
                return;
            }
            case 5: {
                EditExportActivity editExportActivity = (EditExportActivity) this.target;
                editExportActivity.dismissProgressDialog();
                ((Throwable) object).printStackTrace();
                editExportActivity.showToast("提取字幕失败！");
                return;
            }
            case 6: {
                FolderMakeActivity folderMakeActivity = (FolderMakeActivity) this.target;
                ResultV2<String> resultV22 = (ResultV2<String>) object;
                folderMakeActivity.dismissProgressDialog();
                if (resultV22.getRc() != 0) {
                    return;
                }
                folderMakeActivity.tvRightBtn.setText("批量处理");
                folderMakeActivity.setManageMode(0);
                folderMakeActivity.pageIndex = 1;
                folderMakeActivity.allWorks.clear();
                folderMakeActivity.loadWorks();
                return;
            }
            case 7: {
                FolderTalkActivity folderTalkActivity2 = (FolderTalkActivity) this.target;
                ResultV2<WorksResponse> resultV2 = (ResultV2<WorksResponse>) object;
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    folderTalkActivity2.noMoreData = resultV2.getModel().isLastPage();
                    folderTalkActivity2.pageState = resultV2.getModel().getTotal();
                    if (folderTalkActivity2.pageIndex == 1) {
                        folderTalkActivity2.allWorks.addAll(resultV2.getModel().getList());
                        folderTalkActivity2.worksAdapter.setNewData(resultV2.getModel().getList());
                    } else {
                        folderTalkActivity2.allWorks.addAll(resultV2.getModel().getList());
                        folderTalkActivity2.worksAdapter.addData(resultV2.getModel().getList());
                    }
                }
                if ((resultV2.getRc() != 0 || resultV2.getModel() == null) && folderTalkActivity2.pageIndex > 1) {
                    folderTalkActivity2.pageIndex--;
                }
                return;
            }
            case 8: {
                LiveSampleActivity liveSampleActivity = (LiveSampleActivity) this.target;
                ResultV2<QrySampleTonesResponse> resultV23 = (ResultV2<QrySampleTonesResponse>) object;
                if (resultV23.getRc() == 0 && resultV23.getModel() != null) {
                    liveSampleActivity.noMoreData = resultV23.getModel().isLastPage();
                    if (liveSampleActivity.page == 1) {
                        liveSampleActivity.allItems.addAll(resultV23.getModel().getList());
                        liveSampleActivity.adapter.setNewData(resultV23.getModel().getList());
                    } else {
                        liveSampleActivity.allItems.addAll(resultV23.getModel().getList());
                        liveSampleActivity.adapter.addData(resultV23.getModel().getList());
                    }
                }
                return;
            }
            case 9: {
                ((Throwable) object).printStackTrace();
                ((OpenVipActivity) this.target).showToast("兑换失败");
                return;
            }
            case 10: {
                ((PopularizeActivity) this.target).dismissProgressDialog();
                return;
            }
            case 11: {
                SpecialCharActivity specialCharActivity = (SpecialCharActivity) this.target;
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                specialCharActivity.dismissProgressDialog();
                specialCharActivity.showToast(throwable.toString());
                return;
            }
            case 15: {
                ((Throwable) object).printStackTrace();
                LoadingDialog.dismiss();
                return;
            }
            default: {
                SuperVipFragment superVipFragment = (SuperVipFragment) this.target;
                ResultV2<CashOrderResponse> resultV24 = (ResultV2<CashOrderResponse>) object;
                LoadingDialog.dismiss();
                int rc = resultV24.getRc();
                if (rc == 0 && resultV24.getModel() != null) {
                    CashOrderResponse cashOrderResponse = (CashOrderResponse) resultV24.getModel();
                    if ("1".equals(superVipFragment.payType)) {
                        if (cashOrderResponse != null) {
                            String orderStr = cashOrderResponse.getOrderstr4alipay();
                            superVipFragment.orderId = cashOrderResponse.getCrgid();
                            PayLauncher.attach(superVipFragment.context);
                            PayLauncher.pay(2, orderStr);
                            return;
                        }
                        return;
                    }
                    if ("2".equals(superVipFragment.payType) && cashOrderResponse != null) {
                        superVipFragment.orderId = cashOrderResponse.getCrgid();
                        CashOrderResponse.Orderparams4webchatBean wxOrderParams = cashOrderResponse.getOrderparams4webchat();
                        PayLauncher.attach(superVipFragment.context);
                        PayLauncher.pay(1, wxOrderParams.toString());
                    }
                } else {
                    AppUtils2.handlePermissionResult(superVipFragment.context, rc);
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(Object value) {
        switch (this.value) {
            case 20: {
                List values = (List) this.target;
                ((Player.EventListener) value).onStaticMetadataChanged(values);
                break;
            }
            case 21: {
                MediaMetadata source = (MediaMetadata) this.target;
                ((Player.EventListener) value).onMediaMetadataChanged(source);
                break;
            }
        }
    }
}
