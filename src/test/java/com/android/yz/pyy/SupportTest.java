package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.IncomeActivity;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.activity.ServiceNewActivity;
import com.android.yz.pyy.activity.SettingActivity;
import com.android.yz.pyy.activity.UpdateActivity;
import com.android.yz.pyy.activity.VersionActivity;
import com.android.yz.pyy.activity.WithdrawActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.BindParentFragment;
import com.android.yz.pyy.dialog.WithdrawResultFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.backend.BackendServer;
import app.util2.FileUtils2;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Rule
    public final AppHost host = new AppHost();

    // a user binds as inviter the ID another user's 我的 page shows
    @Test
    public void inviterIsBoundByTheIdTheAppShows() throws Exception {
        host.logInFromMine(host.startMain(), "13800138011");
        int inviterId = SpUtils.getUserInfo(BaseApplication.appContext).getId();
        MainActivity main = host.restart();
        AppHost.tab(main, 4);
        TextView userId = main.findViewById(R.id.tv_user_id);
        assertTrue(host.runUntil(() -> userId.getText().length() > 0, 10000));
        String shown = userId.getText().toString().replace("ID：", "");
        assertEquals(String.valueOf(inviterId), shown);

        // the inviter logs out; the invited user logs in on this phone and enters that ID
        AppHost.tap(main.findViewById(R.id.ll_setting));
        SettingActivity setting = (SettingActivity) host.follow();
        AppHost.tap(setting.tvLoginout);
        AppHost.tap(setting.remindDialog.findViewById(R.id.tv_sure));
        host.logInFromMine(main, "13800138012");
        String invited = SpUtils.getString(BaseApplication.appContext, "userId", "");
        AppHost.tap(main.findViewById(R.id.ll_bind_code));
        BindParentFragment bind = (BindParentFragment) main.getSupportFragmentManager().findFragmentByTag("BindParentFragment");
        ((EditText) bind.getDialog().findViewById(R.id.et_code)).setText(shown);
        AppHost.tap(bind.getDialog().findViewById(R.id.tv_bind));
        assertTrue(host.runUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(View.GONE, main.findViewById(R.id.ll_bind_code).getVisibility());
        assertEquals(shown, BackendServer.inviter(invited));
    }

    // with the commission an invited user's VIP earned, 提现 binds WeChat, refuses 1 yuan (2 to 200 a time) and
    // sends 5 yuan, which the backend takes for review: the record shows it and the balance drops by it
    @Test
    public void withdrawKeepsToTheLimitsAndTheBackendTakesIt() throws Exception {
        AppHost.tap(openPopularize("13800138013").tvWithdraw);
        WithdrawActivity withdraw = (WithdrawActivity) host.follow();
        assertTrue(host.runUntil(() -> "9".equals(withdraw.balance), 10000));
        AppHost.installWeChat();
        AppHost.tap(withdraw.tvWechat);
        host.answerWeChat(BaseResp.ErrCode.ERR_OK, "wx-auth-13800138013");
        assertTrue(host.runUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        host.back(withdraw);
        assertEquals("微信账户余额", withdraw.tvWechat.getText().toString());

        withdraw.etMoney.setText("1");
        AppHost.tap(withdraw.tvUse);
        assertEquals("单笔提现金额不少于2元", ShadowToast.getTextOfLatestToast());
        withdraw.etMoney.setText("5");
        AppHost.tap(withdraw.tvUse);
        assertTrue(host.runUntil(() -> withdraw.getSupportFragmentManager().findFragmentByTag("WithdrawResultFragment") != null, 10000));
        WithdrawResultFragment result = (WithdrawResultFragment) withdraw.getSupportFragmentManager().findFragmentByTag("WithdrawResultFragment");
        assertTrue(host.runUntil(() -> result.tvStatus != null && "4".equals(withdraw.balance) && withdraw.recyclerView.getChildCount() == 2, 10000));
        assertEquals("提现订单已提交人工审核", result.tvStatus.getText().toString());
        View record = AppHost.row(withdraw.recyclerView, "-5");
        assertEquals("审核中", ((TextView) record.findViewById(R.id.tv_status)).getText().toString());
    }

    // 推广赚钱 shows the money and the count of the invited users' orders today in their places; 累计收益 lists the
    // commission each order earned
    @Test
    public void popularizeShowsTodaysOrdersAndTheirCommission() throws Exception {
        PopularizeActivity popularize = openPopularize("13800138014");
        assertTrue(host.runUntil(() -> "今日消费笔数：1".contentEquals(popularize.tvTodayCount.getText()), 10000));
        assertEquals("今日消费金额：30", popularize.tvTodayConsume.getText().toString());
        AppHost.tap(popularize.findViewById(R.id.ll_total_money));
        IncomeActivity income = (IncomeActivity) host.follow();
        assertTrue(host.runUntil(() -> income.adapter.getData().size() == 1 && income.recyclerView.getChildAt(0).findViewById(R.id.tv_money) != null, 10000));
        View row = income.recyclerView.getChildAt(0);
        assertEquals("下级", ((TextView) row.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("+9元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    /** A user logs in on 我的, an invited user's VIP order earns the user commission, and the user opens 推广赚钱. */
    private PopularizeActivity openPopularize(String phone) throws InterruptedException {
        MainActivity main = host.startMain();
        host.logInFromMine(main, phone);
        BackendServer.addInvitee(SpUtils.getString(BaseApplication.appContext, "userId", ""));
        host.back(main);
        AppHost.tap(main.findViewById(R.id.cl_popularize));
        return (PopularizeActivity) host.follow();
    }

    // the service chat greets with the common questions; a question typed gets its answer
    @Test
    public void serviceChatGreetsAndAnswers() throws Exception {
        MainActivity main = host.startMain();
        AppHost.tab(main, 4);
        AppHost.tap(main.findViewById(R.id.ll_service));
        ServiceNewActivity chat = (ServiceNewActivity) host.follow();
        assertTrue(host.runUntil(() -> chat.messages.size() == 2, 10000));
        assertEquals("您好，我是配音鸭智能客服，请问有什么可以帮您？", chat.messages.get(0).getMsgText());
        assertTrue(chat.messages.get(1).getMsgProblemList().contains("如何开具发票？"));

        // the user types into the text box, which has the focus
        shadowOf(chat).setCurrentFocus(chat.edit_text);
        chat.edit_text.setText("怎么开发票");
        AppHost.tap(chat.findViewById(R.id.btn_send));
        assertTrue(host.runUntil(() -> chat.messages.size() == 5, 10000));
        assertEquals("my_text", chat.messages.get(2).getType());
        assertEquals("怎么开发票", chat.messages.get(2).getMsgText());
        assertEquals(List.of("如何开具发票？"), chat.messages.get(4).getMsgProblemList());
        assertEquals(5, chat.recyclerView.getAdapter().getItemCount());
    }

    // a newer build published on the server shows on the version page and downloads
    @Test
    public void publishedUpdateShowsAndDownloads() throws Exception {
        // the phone's storage, with its Download folder, which the user lets the app write to
        ShadowEnvironment.setExternalStorageDirectory(new File(FileUtils2.rootDir).getParentFile().toPath());
        AppHost.grantStorage();
        BackendServer.publishUpdate(Integer.MAX_VALUE, "1. 新增真人配音\n2. 修复已知问题");
        MainActivity main = host.startMain();
        AppHost.tab(main, 4);
        AppHost.tap(main.findViewById(R.id.ll_setting));
        AppHost.tap(host.follow().findViewById(R.id.ll_update));
        VersionActivity version = (VersionActivity) host.follow();
        assertTrue(host.runUntil(() -> version.tvUpdate.getVisibility() == View.VISIBLE, 10000));
        AppHost.tap(version.tvUpdate);
        UpdateActivity update = (UpdateActivity) host.follow();
        AppHost.tap(update.btnDownload);
        assertTrue(host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File published = new File(BackendServer.dataDir(), version.updateUrl.substring(version.updateUrl.lastIndexOf('/') + 1));
        assertEquals(-1, Files.mismatch(published.toPath(), new File(update.apkPath).toPath()));
    }
}
