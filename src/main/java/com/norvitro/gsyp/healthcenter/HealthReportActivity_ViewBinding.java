/*
 * Binds the health report screen's views to fields of HealthReportActivity with Butter Knife,
 * wires the back button's click to the activity, and later releases both. The constructor looks up
 * each view by id under one root view, checks that it has the expected widget type, and stores it
 * on the activity. If any id is missing or has another type, the lookup throws at once, and the
 * description string names the affected field. The activity must call unbind once, when its views
 * go away. That nulls every bound field and detaches the back button's listener, and a second call
 * throws.
 */
package com.norvitro.gsyp.healthcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;

/**
 * Holds the two references that unbind needs: the activity whose fields were filled, and the one
 * view that got a click listener.
 */
public class HealthReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here is how unbind detects that the
   * bindings were already cleared.
   */
  private HealthReportActivity target;

  /**
   * Keeps the back-button view after the constructor returns, so unbind can remove its click
   * listener. None of the other bound views gets a listener, so none is kept here.
   */
  private View view864;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found. It must run after the content view is set. Otherwise the ids are absent and the first
   * required lookup throws.
   */
  public HealthReportActivity_ViewBinding(HealthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every view field of target from views under source, in one pass. The first missing or
   * mistyped view aborts the constructor with an exception, leaving the fields after it unset.
   */
  public HealthReportActivity_ViewBinding(final HealthReportActivity target, View source) {
    this.target = target;

    // Reused only for the back button, which needs a lookup, a typed cast and a listener on the
    // same view object.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The lookup and the cast are split here, unlike the other fields, because the plain View is
    // needed again for the listener. The description names both the field and the method, so a
    // failure message covers both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved before the listener is attached, so unbind always has the view whose listener it must
    // clear.
    view864 = view;
    // Butter Knife's debouncing listener drops further clicks until its re-enable step runs. A
    // quick double tap therefore calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter rather than this.target. The call does not
        // depend on the field, which unbind sets to null.
        target.onViewClicked();
      }
    });
    // Each of these lookups follows the same rule: the id must exist under source and its view
    // must be a TextView, or an exception names the field. Field, id and class must stay in step
    // with the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTXText = Utils.findRequiredViewAsType(source, R.id.tv_txing_text, "field 'tvTXText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvBz1 = Utils.findRequiredViewAsType(source, R.id.tv_bz1, "field 'tvBz1'", TextView.class);
    target.tvBz2 = Utils.findRequiredViewAsType(source, R.id.tv_bz2, "field 'tvBz2'", TextView.class);
    target.tvBz3 = Utils.findRequiredViewAsType(source, R.id.tv_bz3, "field 'tvBz3'", TextView.class);
    target.tvBz4 = Utils.findRequiredViewAsType(source, R.id.tv_bz4, "field 'tvBz4'", TextView.class);
    target.tvTxType = Utils.findRequiredViewAsType(source, R.id.tv_tx_type, "field 'tvTxType'", TextView.class);
    target.tvFpdText = Utils.findRequiredViewAsType(source, R.id.tv_fpd_text, "field 'tvFpdText'", TextView.class);
    target.tvFpType = Utils.findRequiredViewAsType(source, R.id.tv_fp_type, "field 'tvFpType'", TextView.class);
    target.tvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBMI'", TextView.class);
    target.tvBmiType = Utils.findRequiredViewAsType(source, R.id.tv_bmi_type, "field 'tvBmiType'", TextView.class);
    target.tvZfzl = Utils.findRequiredViewAsType(source, R.id.tv_zfzl, "field 'tvZfzl'", TextView.class);
    target.tvZfzlType = Utils.findRequiredViewAsType(source, R.id.tv_zfzl_type, "field 'tvZfzlType'", TextView.class);
    target.tvGgjzl = Utils.findRequiredViewAsType(source, R.id.tv_ggjzl, "field 'tvGgjzl'", TextView.class);
    target.tvGgjzlType = Utils.findRequiredViewAsType(source, R.id.tv_ggjzl_type, "field 'tvGgjzlType'", TextView.class);
    target.tvGgjl = Utils.findRequiredViewAsType(source, R.id.tv_ggjl, "field 'tvGgjl'", TextView.class);
    target.tvGgjlType = Utils.findRequiredViewAsType(source, R.id.tv_ggjl_type, "field 'tvGgjlType'", TextView.class);
    target.tvTzl = Utils.findRequiredViewAsType(source, R.id.tv_tzl, "field 'tvTzl'", TextView.class);
    target.tvTzlType = Utils.findRequiredViewAsType(source, R.id.tv_tzl_type, "field 'tvTzlType'", TextView.class);
    target.tvJrl = Utils.findRequiredViewAsType(source, R.id.tv_jrl, "field 'tvJrl'", TextView.class);
    target.tvJrlType = Utils.findRequiredViewAsType(source, R.id.tv_jrl_type, "field 'tvJrlType'", TextView.class);
    target.tvJrzl = Utils.findRequiredViewAsType(source, R.id.tv_jrzl, "field 'tvJrzl'", TextView.class);
    target.tvJrzlType = Utils.findRequiredViewAsType(source, R.id.tv_jrzl_type, "field 'tvJrzlType'", TextView.class);
    target.tvNzzf = Utils.findRequiredViewAsType(source, R.id.tv_nzzf, "field 'tvNzzf'", TextView.class);
    target.tvNzzfType = Utils.findRequiredViewAsType(source, R.id.tv_nzzf_type, "field 'tvNzzfType'", TextView.class);
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tvSf'", TextView.class);
    target.tvSfType = Utils.findRequiredViewAsType(source, R.id.tv_sf_type, "field 'tvSfType'", TextView.class);
    target.tvShl = Utils.findRequiredViewAsType(source, R.id.tv_shl, "field 'tvShl'", TextView.class);
    // The resource id spelling here differs from the pattern of its neighbours. Lookup goes by the
    // exact id in the layout, so renaming either side alone breaks this binding.
    target.tvShlType = Utils.findRequiredViewAsType(source, R.id.tv_shl_tytpe, "field 'tvShlType'", TextView.class);
    target.tvJcdx = Utils.findRequiredViewAsType(source, R.id.tv_jcdx, "field 'tvJcdx'", TextView.class);
    target.tvJcdxType = Utils.findRequiredViewAsType(source, R.id.tv_jcdx_type, "field 'tvJcdxType'", TextView.class);
    target.tvGl = Utils.findRequiredViewAsType(source, R.id.tv_gl, "field 'tvGl'", TextView.class);
    target.tvGlType = Utils.findRequiredViewAsType(source, R.id.tv_gl_type, "field 'tvGlType'", TextView.class);
    target.tvDbz = Utils.findRequiredViewAsType(source, R.id.tv_dbz, "field 'tvDbz'", TextView.class);
    target.tvDbzType = Utils.findRequiredViewAsType(source, R.id.tv_dbz_type, "field 'tvDbzType'", TextView.class);
    target.tvQztz = Utils.findRequiredViewAsType(source, R.id.tv_qztz, "field 'tvQztz'", TextView.class);
    target.tvBodyAge = Utils.findRequiredViewAsType(source, R.id.tv_body_age, "field 'tvBodyAge'", TextView.class);
    target.tvTz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'tvTz'", TextView.class);
    target.tvTzType = Utils.findRequiredViewAsType(source, R.id.tv_tz_type, "field 'tvTzType'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // The image fields follow the same rule, with ImageView as the required type for each.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.ivDes1 = Utils.findRequiredViewAsType(source, R.id.iv_des1, "field 'ivDes1'", ImageView.class);
    target.ivDes2 = Utils.findRequiredViewAsType(source, R.id.iv_des2, "field 'ivDes2'", ImageView.class);
    target.ivDes3 = Utils.findRequiredViewAsType(source, R.id.iv_des3, "field 'ivDes3'", ImageView.class);
    target.ivDes4 = Utils.findRequiredViewAsType(source, R.id.iv_des4, "field 'ivDes4'", ImageView.class);
    target.ivDes5 = Utils.findRequiredViewAsType(source, R.id.iv_des5, "field 'ivDes5'", ImageView.class);
    target.ivDes6 = Utils.findRequiredViewAsType(source, R.id.iv_des6, "field 'ivDes6'", ImageView.class);
    target.ivDes7 = Utils.findRequiredViewAsType(source, R.id.iv_des7, "field 'ivDes7'", ImageView.class);
    target.ivDes8 = Utils.findRequiredViewAsType(source, R.id.iv_des8, "field 'ivDes8'", ImageView.class);
    target.ivDes9 = Utils.findRequiredViewAsType(source, R.id.iv_des9, "field 'ivDes9'", ImageView.class);
    target.ivDes10 = Utils.findRequiredViewAsType(source, R.id.iv_des10, "field 'ivDes10'", ImageView.class);
    target.ivDes11 = Utils.findRequiredViewAsType(source, R.id.iv_des11, "field 'ivDes11'", ImageView.class);
    target.ivDes12 = Utils.findRequiredViewAsType(source, R.id.iv_des12, "field 'ivDes12'", ImageView.class);
    target.ivDes13 = Utils.findRequiredViewAsType(source, R.id.iv_des13, "field 'ivDes13'", ImageView.class);
    target.ivDes14 = Utils.findRequiredViewAsType(source, R.id.iv_des14, "field 'ivDes14'", ImageView.class);
    target.ivDes15 = Utils.findRequiredViewAsType(source, R.id.iv_des15, "field 'ivDes15'", ImageView.class);
    target.ivDes16 = Utils.findRequiredViewAsType(source, R.id.iv_des16, "field 'ivDes16'", ImageView.class);
    target.ivDes17 = Utils.findRequiredViewAsType(source, R.id.iv_des17, "field 'ivDes17'", ImageView.class);
    target.ivMan1 = Utils.findRequiredViewAsType(source, R.id.iv_man1, "field 'ivMan1'", ImageView.class);
    target.ivMan2 = Utils.findRequiredViewAsType(source, R.id.iv_man2, "field 'ivMan2'", ImageView.class);
    target.ivMan3 = Utils.findRequiredViewAsType(source, R.id.iv_man3, "field 'ivMan3'", ImageView.class);
    target.ivMan4 = Utils.findRequiredViewAsType(source, R.id.iv_man4, "field 'ivMan4'", ImageView.class);
    target.ivMan5 = Utils.findRequiredViewAsType(source, R.id.iv_man5, "field 'ivMan5'", ImageView.class);
    // The required class is LinearLayout, whatever the field's prefix suggests. Changing it to a
    // type the layout's view is not makes this lookup throw.
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the activity to a local before clearing the field. Any later unbind then sees null
    // and throws, while this call can still reach the activity's fields.
    HealthReportActivity target = this.target;
    // A second unbind fails loudly here instead of clearing fields twice or dereferencing a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to views that are going away.
    // Code that touches a field after this gets a NullPointerException instead of a stale view.
    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTXText = null;
    target.rlTitle = null;
    target.tvTime = null;
    target.tvWeight = null;
    target.tvResult = null;
    target.tvBz1 = null;
    target.tvBz2 = null;
    target.tvBz3 = null;
    target.tvBz4 = null;
    target.tvTxType = null;
    target.tvFpdText = null;
    target.tvFpType = null;
    target.tvBMI = null;
    target.tvBmiType = null;
    target.tvZfzl = null;
    target.tvZfzlType = null;
    target.tvGgjzl = null;
    target.tvGgjzlType = null;
    target.tvGgjl = null;
    target.tvGgjlType = null;
    target.tvTzl = null;
    target.tvTzlType = null;
    target.tvJrl = null;
    target.tvJrlType = null;
    target.tvJrzl = null;
    target.tvJrzlType = null;
    target.tvNzzf = null;
    target.tvNzzfType = null;
    target.tvSf = null;
    target.tvSfType = null;
    target.tvShl = null;
    target.tvShlType = null;
    target.tvJcdx = null;
    target.tvJcdxType = null;
    target.tvGl = null;
    target.tvGlType = null;
    target.tvDbz = null;
    target.tvDbzType = null;
    target.tvQztz = null;
    target.tvBodyAge = null;
    target.tvTz = null;
    target.tvTzType = null;
    target.tvScore = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.ivDes1 = null;
    target.ivDes2 = null;
    target.ivDes3 = null;
    target.ivDes4 = null;
    target.ivDes5 = null;
    target.ivDes6 = null;
    target.ivDes7 = null;
    target.ivDes8 = null;
    target.ivDes9 = null;
    target.ivDes10 = null;
    target.ivDes11 = null;
    target.ivDes12 = null;
    target.ivDes13 = null;
    target.ivDes14 = null;
    target.ivDes15 = null;
    target.ivDes16 = null;
    target.ivDes17 = null;
    target.ivMan1 = null;
    target.ivMan2 = null;
    target.ivMan3 = null;
    target.ivMan4 = null;
    target.ivMan5 = null;
    target.rlInfo = null;

    // Clears the anonymous listener, which holds the activity, from the retained back-button view.
    // The view then keeps no path back to the activity.
    view864.setOnClickListener(null);
    // Done last, after the listener is removed, since the removal needs this reference.
    view864 = null;
  }
}
