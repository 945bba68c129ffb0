/*
 * Binds the views of a PopularizeActivity layout to the activity's fields and sends clicks on
 * eleven views to the activity's single onClick(View) method. The constructor looks up each id in
 * the source view, checks its type, and stores it on the target. For each clickable view it also
 * attaches a debouncing listener and keeps its own reference to that view. unbind() reverses this
 * once: it clears every field it set on the target, detaches each listener and drops its own
 * references, and a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopularizeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind(), so a non-null value means the
   * bindings are still live.
   */
  public PopularizeActivity target;

  /**
   * The same View object stored in target.tvWithdraw, kept here so unbind() can detach its
   * listener after the target's field is cleared.
   */
  public View withdrawView;

  public View enterAccountView;

  public View inviteNumView;

  public View alreadyWithdrawView;

  public View totalMoneyView;

  public View allView;

  public View oneLevelView;

  public View twoLevelView;

  public View shareView;

  /**
   * ll_back has no field on the target, so this is the only reference through which unbind() can
   * reach its listener.
   */
  public View backView;

  /**
   * Like backView, cl_center is bound only for its click, so this field is its sole handle.
   */
  public View centerView;

  /**
   * Precondition: source must contain every id used below. findRequiredView throws
   * IllegalStateException naming the field if an id is absent, and castView throws if the view is
   * not the expected class, so a layout change that drops or retypes a view fails here rather than
   * leaving a null field.
   */
  public PopularizeActivity_ViewBinding(final PopularizeActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each id is looked up only
    // once.
    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'"), com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.nestedScrollView, "field 'nestedScrollView'"), com.android.audio.peiyinya.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvMyMoney = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_my_money, "field 'tvMyMoney'"), com.android.audio.peiyinya.R.id.tv_my_money, "field 'tvMyMoney'", TextView.class);
    // The description names both the field and the method, so a failure message says which binding
    // broke.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, com.android.audio.peiyinya.R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    // Saved before the listener is attached so that unbind() can later detach the same view's
    // listener.
    withdrawView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, which stops a double tap from running onClick twice. Every listener in this class
    // calls the same target.onClick(v), so the activity must tell the views apart by v, for
    // example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEnterAccount = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_enter_account, "field 'tvEnterAccount'"), com.android.audio.peiyinya.R.id.tv_enter_account, "field 'tvEnterAccount'", TextView.class);
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_enter_account, "field 'llEnterAccount' and method 'onClick'");
    target.llEnterAccount = Utils.castView(view, com.android.audio.peiyinya.R.id.ll_enter_account, "field 'llEnterAccount'", LinearLayout.class);
    enterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInviteNum = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_invite_num, "field 'tvInviteNum'"), com.android.audio.peiyinya.R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_invite_num, "field 'llInviteNum' and method 'onClick'");
    target.llInviteNum = Utils.castView(view, com.android.audio.peiyinya.R.id.ll_invite_num, "field 'llInviteNum'", LinearLayout.class);
    inviteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAlreadyWithdraw = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_already_withdraw, "field 'tvAlreadyWithdraw'"), com.android.audio.peiyinya.R.id.tv_already_withdraw, "field 'tvAlreadyWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_already_withdraw, "field 'llAlreadyWithdraw' and method 'onClick'");
    target.llAlreadyWithdraw = Utils.castView(view, com.android.audio.peiyinya.R.id.ll_already_withdraw, "field 'llAlreadyWithdraw'", LinearLayout.class);
    alreadyWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalMoney = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_total_money, "field 'tvTotalMoney'"), com.android.audio.peiyinya.R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_total_money, "field 'llTotalMoney' and method 'onClick'");
    target.llTotalMoney = Utils.castView(view, com.android.audio.peiyinya.R.id.ll_total_money, "field 'llTotalMoney'", LinearLayout.class);
    totalMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvAll, tvOneLevel and tvTwoLevel are each clickable and each has a companion plain View
    // (viewAll, viewOneLevel, viewTwoLevel) bound just after it.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, com.android.audio.peiyinya.R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without castView, so any View subclass at this id is accepted. It gets no listener and
    // needs no tracking field.
    target.viewAll = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_one_level, "field 'tvOneLevel' and method 'onClick'");
    target.tvOneLevel = Utils.castView(view, com.android.audio.peiyinya.R.id.tv_one_level, "field 'tvOneLevel'", TextView.class);
    oneLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewOneLevel = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.view_one_level, "field 'viewOneLevel'");
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_two_level, "field 'tvTwoLevel' and method 'onClick'");
    target.tvTwoLevel = Utils.castView(view, com.android.audio.peiyinya.R.id.tv_two_level, "field 'tvTwoLevel'", TextView.class);
    twoLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTwoLevel = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.view_two_level, "field 'viewTwoLevel'");
    // These views, up to tvShare, are display-only. They get no listener, so unbind() only nulls
    // them on the target.
    target.tvInviteTotal = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_invite_total, "field 'tvInviteTotal'"), com.android.audio.peiyinya.R.id.tv_invite_total, "field 'tvInviteTotal'", TextView.class);
    target.tvConsumeCount = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_consume_count, "field 'tvConsumeCount'"), com.android.audio.peiyinya.R.id.tv_consume_count, "field 'tvConsumeCount'", TextView.class);
    target.tvConsumeMoney = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_consume_money, "field 'tvConsumeMoney'"), com.android.audio.peiyinya.R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvGetMoney = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_get_money, "field 'tvGetMoney'"), com.android.audio.peiyinya.R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.tvTodayInvite = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_today_invite, "field 'tvTodayInvite'"), com.android.audio.peiyinya.R.id.tv_today_invite, "field 'tvTodayInvite'", TextView.class);
    target.tvTodayGet = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_today_get, "field 'tvTodayGet'"), com.android.audio.peiyinya.R.id.tv_today_get, "field 'tvTodayGet'", TextView.class);
    target.tvTodayConsume = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_today_consume, "field 'tvTodayConsume'"), com.android.audio.peiyinya.R.id.tv_today_consume, "field 'tvTodayConsume'", TextView.class);
    target.tvTodayCount = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_today_count, "field 'tvTodayCount'"), com.android.audio.peiyinya.R.id.tv_today_count, "field 'tvTodayCount'", TextView.class);
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, com.android.audio.peiyinya.R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rate views and tv6 are display-only as well. The tv6 id is used as it stands.
    target.tvOneRate = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_one_rate, "field 'tvOneRate'"), com.android.audio.peiyinya.R.id.tv_one_rate, "field 'tvOneRate'", TextView.class);
    target.tvTwoRate = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_two_rate, "field 'tvTwoRate'"), com.android.audio.peiyinya.R.id.tv_two_rate, "field 'tvTwoRate'", TextView.class);
    target.tvOneRate2 = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_one_rate2, "field 'tvOneRate2'"), com.android.audio.peiyinya.R.id.tv_one_rate2, "field 'tvOneRate2'", TextView.class);
    target.tvTwoRate2 = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_two_rate2, "field 'tvTwoRate2'"), com.android.audio.peiyinya.R.id.tv_two_rate2, "field 'tvTwoRate2'", TextView.class);
    target.tv6 = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv6, "field 'tv6'"), com.android.audio.peiyinya.R.id.tv6, "field 'tv6'", TextView.class);
    // Bound only for its click. The description mentions just the method because no target field
    // receives this view.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A second view bound for its click alone. Like the others, it forwards to target.onClick, so
    // the activity must handle the cl_center id there.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.cl_center, "method 'onClick'");
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    PopularizeActivity target = this.target;
    // This guard is why unbind() is not idempotent. Callers must make sure it runs once, typically
    // when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so the binding object itself no longer refers to the activity
    // even if a later step throws.
    this.target = null;

    // Clearing these fields drops the activity's references to the views. Any code that reads them
    // after unbind() gets null.
    target.title = null;
    target.tvRightBtn = null;
    target.nestedScrollView = null;
    target.tvMyMoney = null;
    target.tvWithdraw = null;
    target.tvEnterAccount = null;
    target.llEnterAccount = null;
    target.tvInviteNum = null;
    target.llInviteNum = null;
    target.tvAlreadyWithdraw = null;
    target.llAlreadyWithdraw = null;
    target.tvTotalMoney = null;
    target.llTotalMoney = null;
    target.tvAll = null;
    target.viewAll = null;
    target.tvOneLevel = null;
    target.viewOneLevel = null;
    target.tvTwoLevel = null;
    target.viewTwoLevel = null;
    target.tvInviteTotal = null;
    target.tvConsumeCount = null;
    target.tvConsumeMoney = null;
    target.tvGetMoney = null;
    target.tvTodayInvite = null;
    target.tvTodayGet = null;
    target.tvTodayConsume = null;
    target.tvTodayCount = null;
    target.tvShare = null;
    target.tvOneRate = null;
    target.tvTwoRate = null;
    target.tvOneRate2 = null;
    target.tvTwoRate2 = null;
    target.tv6 = null;

    // Each anonymous listener captures target, so removing it from the view drops the view's
    // reference to the activity. This relies on every tracking field being non-null, which the
    // constructor ensures because findRequiredView never returns null.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    enterAccountView.setOnClickListener(null);
    enterAccountView = null;
    inviteNumView.setOnClickListener(null);
    inviteNumView = null;
    alreadyWithdrawView.setOnClickListener(null);
    alreadyWithdrawView = null;
    totalMoneyView.setOnClickListener(null);
    totalMoneyView = null;
    allView.setOnClickListener(null);
    allView = null;
    oneLevelView.setOnClickListener(null);
    oneLevelView = null;
    twoLevelView.setOnClickListener(null);
    twoLevelView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    centerView.setOnClickListener(null);
    centerView = null;
  }
}
