/*
 * Looks up the views of a VIP screen's layout, stores them in fields of a VipActivity, and routes
 * clicks on ten of them to the activity's single onViewClicked method. The constructor finds each
 * view by resource id under a root view and casts it to its declared widget type. For each
 * clickable view it also keeps the view in a private field here and attaches a listener. unbind
 * undoes this once. It nulls every view field on the activity and removes each stored listener. A
 * second call is refused.
 */
package com.norvitro.gsyp.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.widget.RoundImageView;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it and then checks it, so it serves as
   * the marker that bindings are live.
   */
  private VipActivity target;

  /**
   * This and the nine fields below hold the same objects as the matching activity fields. They are
   * kept here because unbind nulls the activity fields first and still needs each view to remove
   * its listener.
   */
  private View ivBackClick;

  private View tvRenewClick;

  private View tvGoldDetailClick;

  private View tvVipGetGoodsClick;

  private View llUserClick;

  private View ivGreyCircleClick;

  private View openVipClick;

  private View rlTvgoodsVipClick;

  private View ivGoodsPhotoClick;

  private View rlVipGoodClick;

  /**
   * Searches the whole window from its decor view. Any required view not found under that root
   * makes the lookup throw, so the activity's content view must already be in place when this
   * runs.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root for every lookup. The quoted description strings only feed the exception
   * message when a view is missing or has the wrong type.
   */
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    // Finds and casts in one step. It throws if the id is absent under source or the view is not a
    // TextView.
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    // Reused for each clickable view so that the raw View can be both cast into the activity field
    // and kept for listener removal.
    View view;
    // The description names both the field and the handler method, so a failure message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener suppresses further clicks that arrive right after one is dispatched,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method with the clicked view. The activity has to branch
        // on v's id to tell them apart. The listener captures target, so the view keeps the
        // activity reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The layout must declare this id as a RoundImageView or a compatible subclass, otherwise the
    // cast check throws.
    target.ivAvater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'ivAvater'", RoundImageView.class);
    target.tvNickname1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_1, "field 'tvNickname1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew' and method 'onViewClicked'");
    target.tvRenew = Utils.castView(view, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    tvRenewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoldenBean = Utils.findRequiredViewAsType(source, R.id.tv_golden_bean, "field 'tvGoldenBean'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_money_one, "field 'tvMoneyOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gold_detail, "field 'tvGoldDetail' and method 'onViewClicked'");
    target.tvGoldDetail = Utils.castView(view, R.id.tv_gold_detail, "field 'tvGoldDetail'", TextView.class);
    tvGoldDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipText = Utils.findRequiredViewAsType(source, R.id.tv_vip_text, "field 'tvVipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_get_goods, "field 'tvVipGetGoods' and method 'onViewClicked'");
    target.tvVipGetGoods = Utils.castView(view, R.id.tv_vip_get_goods, "field 'tvVipGetGoods'", TextView.class);
    tvVipGetGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVipGoods = Utils.findRequiredViewAsType(source, R.id.rl_vip_goods, "field 'rlVipGoods'", RelativeLayout.class);
    // rv1, recycleView and recyclerView are three separate RecyclerViews with three separate ids.
    // The last two differ by only a few letters, so check which one a change is meant for.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // This screen holds two scroll containers, nestedScrollView1 and nestedScrollView2, bound from
    // different ids.
    target.nestedScrollView1 = Utils.findRequiredViewAsType(source, R.id.nestedScrollView1, "field 'nestedScrollView1'", NestedScrollView.class);
    // ivAvatarOne and ivAvater are different views. The same holds for tvNickname and tvNickname1,
    // each bound from its own id.
    target.ivAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'ivAvatarOne'", RoundImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRecommendation = Utils.findRequiredViewAsType(source, R.id.rl_recommendation, "field 'rlRecommendation'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvVipText2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_text_2, "field 'tvVipText2'", TextView.class);
    target.llComers = Utils.findRequiredViewAsType(source, R.id.ll_comers, "field 'llComers'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_grey_circle, "field 'ivGreyCircle' and method 'onViewClicked'");
    target.ivGreyCircle = Utils.castView(view, R.id.iv_grey_circle, "field 'ivGreyCircle'", ImageView.class);
    ivGreyCircleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_vip, "field 'openVip' and method 'onViewClicked'");
    target.openVip = Utils.castView(view, R.id.open_vip, "field 'openVip'", TextView.class);
    openVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvVipGetTvgoods = Utils.findRequiredViewAsType(source, R.id.tv_vip_get_tvgoods, "field 'tvVipGetTvgoods'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tvgoods_vip, "field 'rlTvgoodsVip' and method 'onViewClicked'");
    target.rlTvgoodsVip = Utils.castView(view, R.id.rl_tvgoods_vip, "field 'rlTvgoodsVip'", RelativeLayout.class);
    rlTvgoodsVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVipGetTvgoods = Utils.findRequiredViewAsType(source, R.id.rl_vip_get_tvgoods, "field 'rlVipGetTvgoods'", RelativeLayout.class);
    // This is not the same view as recycleView above. It is bound from R.id.recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_photo, "field 'ivGoodsPhoto' and method 'onViewClicked'");
    target.ivGoodsPhoto = Utils.castView(view, R.id.iv_goods_photo, "field 'ivGoodsPhoto'", ImageView.class);
    ivGoodsPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvDrawLine = Utils.findRequiredViewAsType(source, R.id.tv_drawLine, "field 'tvDrawLine'", TextView.class);
    // rlVipGood (R.id.rl_vip_good) and rlVipGoods (R.id.rl_vip_goods) are distinct views, and only
    // this one is clickable.
    view = Utils.findRequiredView(source, R.id.rl_vip_good, "field 'rlVipGood' and method 'onViewClicked'");
    target.rlVipGood = Utils.castView(view, R.id.rl_vip_good, "field 'rlVipGood'", RelativeLayout.class);
    rlVipGoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView2 = Utils.findRequiredViewAsType(source, R.id.nestedScrollView2, "field 'nestedScrollView2'", NestedScrollView.class);
  }

  /**
   * Call this exactly once after construction. After it returns, every bound field on the activity
   * is null, so code still running in the activity must not touch those views.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the activity's fields are nulled.
    VipActivity target = this.target;
    // Guards against a double unbind. A second call finds the field already null and throws
    // instead of calling setOnClickListener on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, a retry fails at the guard rather than
    // half-running again.
    this.target = null;

    // Dropping these references lets the view tree be released independently of the activity
    // instance.
    target.tvVipTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.ivAvater = null;
    target.tvNickname1 = null;
    target.tvRenew = null;
    target.tvGoldenBean = null;
    target.tvTime = null;
    target.tvMoneyOne = null;
    target.tvGoldDetail = null;
    target.ivGoodsPic = null;
    target.tvName = null;
    target.tvVipText = null;
    target.tvVipGetGoods = null;
    target.rlVipGoods = null;
    target.rv1 = null;
    target.recycleView = null;
    target.nestedScrollView1 = null;
    target.ivAvatarOne = null;
    target.tvNickname = null;
    target.llUser = null;
    target.rlRecommendation = null;
    target.tvMoney = null;
    target.tvVipText2 = null;
    target.llComers = null;
    target.ivGreyCircle = null;
    target.llSelect = null;
    target.openVip = null;
    target.ivBg = null;
    target.tvVipGetTvgoods = null;
    target.ivStatus = null;
    target.rlTvgoodsVip = null;
    target.rlVipGetTvgoods = null;
    target.recyclerView = null;
    target.ivGoodsPhoto = null;
    target.tvTitle = null;
    target.tvGold = null;
    target.tvDrawLine = null;
    target.rlVipGood = null;
    target.nestedScrollView2 = null;

    // Each listener holds a reference to target. Removing it stops the view from keeping the
    // activity alive, and it stops a late click from reaching an activity whose view fields are
    // now null.
    ivBackClick.setOnClickListener(null);
    // The stored view reference is then dropped as well, so this binding object no longer holds
    // onto the view either.
    ivBackClick = null;
    tvRenewClick.setOnClickListener(null);
    tvRenewClick = null;
    tvGoldDetailClick.setOnClickListener(null);
    tvGoldDetailClick = null;
    tvVipGetGoodsClick.setOnClickListener(null);
    tvVipGetGoodsClick = null;
    llUserClick.setOnClickListener(null);
    llUserClick = null;
    ivGreyCircleClick.setOnClickListener(null);
    ivGreyCircleClick = null;
    openVipClick.setOnClickListener(null);
    openVipClick = null;
    rlTvgoodsVipClick.setOnClickListener(null);
    rlTvgoodsVipClick = null;
    ivGoodsPhotoClick.setOnClickListener(null);
    ivGoodsPhotoClick = null;
    rlVipGoodClick.setOnClickListener(null);
    rlVipGoodClick = null;
  }
}
