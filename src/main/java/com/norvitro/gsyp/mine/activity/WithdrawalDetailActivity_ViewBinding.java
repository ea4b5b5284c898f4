/*
 * Binds the withdrawal detail screen's views to fields of a WithdrawalDetailActivity, sends clicks
 * on the back icon to the activity's onViewClicked(), and later releases all of it. The
 * constructor looks up each view by resource id under a root view and stores it on the target.
 * unbind() may run only once; afterwards the target's fields are null and the back icon has no
 * listener.
 */
package com.norvitro.gsyp.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailActivity target;

  /**
   * Kept here, apart from target.ivBack, so unbind() can still remove the click listener after it
   * has cleared the target's fields.
   */
  private View view7f0a0190;

  public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout has no iv_back, so a missing
    // view fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llComers = Utils.findRequiredViewAsType(source, R.id.ll_comers, "field 'llComers'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailActivity target = this.target;
    // A second unbind() stops here, because the first call nulls this.target before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvOrderNum = null;
    target.tvTotalMoney = null;
    target.llComers = null;
    target.recycleView = null;
    target.refresh = null;

    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
  }
}
