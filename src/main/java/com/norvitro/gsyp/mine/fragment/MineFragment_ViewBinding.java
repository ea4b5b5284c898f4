/*
 * Connects MineFragment's views, found by resource id under a root view the caller supplies, to
 * the fragment's fields, and routes clicks on ten of them into one handler, onViewClicked(View).
 * The handler receives the clicked view, so the fragment itself tells apart the avatar, settings,
 * sign-in, revenue, golden bean, history, VIP, all-order and banner views. This binding also keeps
 * each clickable view in a private field of its own, so unbind() can detach its listener. unbind()
 * clears the fragment's fields and the listeners, and may run only once.
 */
package com.norvitro.gsyp.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.widget.RoundImageView;
import com.norvitro.gsyp.widget.TagsGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); unbind() treats a null here as a repeated call.
   */
  private MineFragment target;

  /**
   * Each of these ten fields holds one view that received a click listener, in the same order as
   * the constructor and unbind() handle them.
   */
  private View view7f0a02dd;

  private View view7f0a018f;

  private View view7f0a01d8;

  private View view7f0a01dc;

  private View view7f0a022e;

  private View view7f0a0222;

  private View view7f0a0225;

  private View view7f0a061d;

  private View view7f0a0534;

  private View view7f0a0192;

  /**
   * This is the only constructor, so the fragment must pass the root view it inflated. Each lookup
   * below throws IllegalStateException naming the field if the id is missing or the view has
   * another type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch holder, reused for each view that needs both a field and a click listener.
    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.ivAvater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'ivAvater'", RoundImageView.class);
    // Found untyped first, so the same View can be cast for the field, stored in view7f0a02dd and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    view7f0a02dd = view;
    // The listener captures the final target parameter and keeps the fragment reachable until
    // unbind() sets the listener to null. Its debouncing base class ignores clicks that repeat in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets one handler serve all ten views; the fragment picks the action from which
        // view was clicked.
        target.onViewClicked(v);
      }
    });
    // Unlike iv_avater above, which is bound only as a field, iv_avater1 also forwards clicks.
    view = Utils.findRequiredView(source, R.id.iv_avater1, "field 'ivAvater1' and method 'onViewClicked'");
    target.ivAvater1 = Utils.castView(view, R.id.iv_avater1, "field 'ivAvater1'", RoundImageView.class);
    view7f0a018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAvatar1 = Utils.findRequiredViewAsType(source, R.id.rl_avatar1, "field 'rlAvatar1'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view7f0a01d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'ivSignIn' and method 'onViewClicked'");
    target.ivSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
    view7f0a01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvRecommendedRevenue = Utils.findRequiredViewAsType(source, R.id.tv_recommended_revenue, "field 'tvRecommendedRevenue'", TextView.class);
    // The listener goes on the ll_recommended_revenue container, not on the tv_recommended_revenue
    // text bound just before it; golden bean and history below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_recommended_revenue, "field 'llRecommendedRevenue' and method 'onViewClicked'");
    target.llRecommendedRevenue = Utils.castView(view, R.id.ll_recommended_revenue, "field 'llRecommendedRevenue'", LinearLayout.class);
    view7f0a022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvGoldenBean = Utils.findRequiredViewAsType(source, R.id.tv_golden_bean, "field 'tvGoldenBean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_golden_bean, "field 'llGoldenBean' and method 'onViewClicked'");
    target.llGoldenBean = Utils.castView(view, R.id.ll_golden_bean, "field 'llGoldenBean'", LinearLayout.class);
    view7f0a0222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFootprint = Utils.findRequiredViewAsType(source, R.id.tv_footprint, "field 'tvFootprint'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view7f0a0225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_1, "field 'tvVip1'", TextView.class);
    target.tvVip3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_3, "field 'tvVip3'", TextView.class);
    target.tvVip4 = Utils.findRequiredViewAsType(source, R.id.tv_vip_4, "field 'tvVip4'", TextView.class);
    // tv_vip_2 is the only one of the four VIP text views with a listener; tv_vip_1, tv_vip_3 and
    // tv_vip_4 are plain fields.
    view = Utils.findRequiredView(source, R.id.tv_vip_2, "field 'tvVip2' and method 'onViewClicked'");
    target.tvVip2 = Utils.castView(view, R.id.tv_vip_2, "field 'tvVip2'", TextView.class);
    view7f0a061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    view7f0a0534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // gridView and gridService are TagsGridView widgets from the app's widget package; this
    // binding only stores their references and gives them no listener.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", TagsGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view7f0a0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gridService = Utils.findRequiredViewAsType(source, R.id.grid_service, "field 'gridService'", TagsGridView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The refresh layout is stored as a field only; no refresh callbacks are attached to it here.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still reaches the
    // fragment while any later call sees null and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references to
    // views that may already be detached.
    target.ivHeader = null;
    target.tvTitle = null;
    target.ivCrown = null;
    target.ivAvater = null;
    target.rlAvatar = null;
    target.ivAvater1 = null;
    target.rlAvatar1 = null;
    target.tvName = null;
    target.ivVip = null;
    target.tvPhone = null;
    target.ivSetting = null;
    target.ivSignIn = null;
    target.rlPersonInfo = null;
    target.tvBalance = null;
    target.tvRecommendedRevenue = null;
    target.llRecommendedRevenue = null;
    target.tvPoints = null;
    target.tvGoldenBean = null;
    target.llGoldenBean = null;
    target.tvFootprint = null;
    target.tvHistory = null;
    target.llHistory = null;
    target.ll1 = null;
    target.tvVip1 = null;
    target.tvVip3 = null;
    target.tvVip4 = null;
    target.tvVip2 = null;
    target.tvAllOrder = null;
    target.gridView = null;
    target.ivBanner = null;
    target.gridService = null;
    target.nestedScrollView = null;
    target.refresh = null;

    // Listeners are removed through this binding's own fields because the fragment's fields are
    // already cleared; this also drops the anonymous listeners' hold on the fragment.
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a018f.setOnClickListener(null);
    view7f0a018f = null;
    view7f0a01d8.setOnClickListener(null);
    view7f0a01d8 = null;
    view7f0a01dc.setOnClickListener(null);
    view7f0a01dc = null;
    view7f0a022e.setOnClickListener(null);
    view7f0a022e = null;
    view7f0a0222.setOnClickListener(null);
    view7f0a0222 = null;
    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
    view7f0a061d.setOnClickListener(null);
    view7f0a061d = null;
    view7f0a0534.setOnClickListener(null);
    view7f0a0534 = null;
    view7f0a0192.setOnClickListener(null);
    view7f0a0192 = null;
  }
}
