/*
 * Connects BlueToothActivity's view fields to views found in a layout and routes taps on the
 * status text to onViewClicked. The one-argument constructor searches from the activity's decor
 * view. unbind clears the fields and the click listener, and it may run only once.
 */
package com.norvitro.gsyp.healthcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;

public class BlueToothActivity_ViewBinding implements Unbinder {
  private BlueToothActivity target;

  /**
   * Kept so unbind can remove the listener set on the text view.
   */
  private View view2131363064;

  public BlueToothActivity_ViewBinding(BlueToothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlueToothActivity_ViewBinding(final BlueToothActivity target, View source) {
    this.target = target;

    View view;
    // The text view is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onViewClicked'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    view2131363064 = view;
    // Filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivUserManager = Utils.findRequiredViewAsType(source, R.id.iv_user_manager, "field 'ivUserManager'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlueToothActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.ivBack = null;
    target.ivEdit = null;
    target.ivUserManager = null;

    view2131363064.setOnClickListener(null);
    view2131363064 = null;
  }
}
