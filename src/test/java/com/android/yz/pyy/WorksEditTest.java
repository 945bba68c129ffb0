package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.fragment.WorksAllFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.backend.BackendServer;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class WorksEditTest {
    private AppHost host;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        main = host.startMain();
    }

    @After
    public void stop() {
        host.close();
    }

    // J21: 作品 → a work's 更多 → 重新编辑 brings its text back to the Make tab
    @Test
    public void reEditShowsTheWorksTextOnTheMakeTab() throws Exception {
        MakeFragment make = main.makeFragment;
        make.etInput.setText("今天天气很好，我们一起去公园散步吧。");
        AppHost.tap(make.tvSave);
        host.follow();
        host.logIn("13800138003");
        // the server opens the works of members in full (wktype 1)
        BackendServer.grantVip(SpUtils.getString(main, "userId", ""), 30);
        host.saveWork(main, "公园散步");
        host.current = main;
        make.etInput.setText("另一段文字");

        AppHost.tap(main.tabLayout.getTabAt(3).view);
        WorksMakeFragment works = (WorksMakeFragment) ((WorksAllFragment) main.fragments.get(3)).fragments.get(0);
        assertTrue(host.runUntil(() -> works.worksList.size() == 1 && works.rvWorks.getChildCount() == 1, 10000));
        AppHost.tap(works.rvWorks.getChildAt(0).findViewById(R.id.iv_more));
        DialogFragment more = (DialogFragment) works.getParentFragmentManager().findFragmentByTag("MoreWorksFragment");
        AppHost.tap(more.requireView().findViewById(R.id.ll_edit));
        assertTrue(host.runUntil(() -> main.viewPager.getCurrentItem() == 2, 10000));
        assertEquals("今天天气很好，我们一起去公园散步吧。", make.etInput.getText().toString());
    }
}
