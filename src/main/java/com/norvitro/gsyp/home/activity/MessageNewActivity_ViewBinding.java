/*
 * Binds the views of a message screen to the fields of a MessageNewActivity and wires its two
 * message rows to the activity's click handler. The constructor looks up each required view by id
 * under a root view, casts it and stores it on the activity. It also keeps the two clickable rows
 * locally. unbind reverses this by clearing the activity fields and detaching the listeners, and
 * it may run only once per binding.
 */
package com.norvitro.gsyp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;

public class MessageNewActivity_ViewBinding implements Unbinder {
  private MessageNewActivity target;

  /**
   * Held here so unbind can still reach these rows and detach their listeners after the activity's
   * fields are nulled.
   */
  private View rvSystemMessageView;
  private View rvExpressMessageView;

  /**
   * Uses the window's decor view as root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public MessageNewActivity_ViewBinding(MessageNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNewActivity_ViewBinding(final MessageNewActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivSysMessage = Utils.findRequiredViewAsType(source, R.id.iv_sys_message, "field 'ivSysMessage'", ImageView.class);
    target.tvSysMessage = Utils.findRequiredViewAsType(source, R.id.tv_sys_message, "field 'tvSysMessage'", TextView.class);
    target.tvSysMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_sys_message_num, "field 'tvSysMessageNum'", TextView.class);
    target.tvDotSys = Utils.findRequiredViewAsType(source, R.id.tv_dot_sys, "field 'tvDotSys'", TextView.class);
    // The description string only feeds the error raised when the id is absent or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.rv_system_message, "field 'rvSystemMessage' and method 'onViewClicked'");
    target.rvSystemMessage = Utils.castView(view, R.id.rv_system_message, "field 'rvSystemMessage'", RelativeLayout.class);
    rvSystemMessageView = view;
    // The debouncing listener ignores extra clicks arriving before it re-enables, which keeps a
    // quick double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows call the same handler and pass the clicked view, so the handler has what it
        // needs to tell the rows apart.
        target.onViewClicked(clicked);
      }
    });
    target.ivShopMessage = Utils.findRequiredViewAsType(source, R.id.iv_shop_message, "field 'ivShopMessage'", ImageView.class);
    target.tvExpressMessage = Utils.findRequiredViewAsType(source, R.id.tv_express_message, "field 'tvExpressMessage'", TextView.class);
    target.tvExpressMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_express_message_num, "field 'tvExpressMessageNum'", TextView.class);
    target.tvDotExpress = Utils.findRequiredViewAsType(source, R.id.tv_dot_express, "field 'tvDotExpress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_express_message, "field 'rvExpressMessage' and method 'onViewClicked'");
    target.rvExpressMessage = Utils.castView(view, R.id.rv_express_message, "field 'rvExpressMessage'", RelativeLayout.class);
    rvExpressMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageNewActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivSysMessage = null;
    target.tvSysMessage = null;
    target.tvSysMessageNum = null;
    target.tvDotSys = null;
    target.rvSystemMessage = null;
    target.ivShopMessage = null;
    target.tvExpressMessage = null;
    target.tvExpressMessageNum = null;
    target.tvDotExpress = null;
    target.rvExpressMessage = null;

    // Removing the anonymous listeners drops their captured references to the activity.
    rvSystemMessageView.setOnClickListener(null);
    rvSystemMessageView = null;
    rvExpressMessageView.setOnClickListener(null);
    rvExpressMessageView = null;
  }
}
