/*
 * My-page fragment: BaseFragment inflates fragment_mine and binds the header, avatar, profile,
 * balance, history, VIP, order, grid, banner and refresh views listed here. Clicks on the avatar,
 * setting, sign-in, revenue, golden bean, history, one VIP label, all-orders and banner views all
 * go to onViewClicked.
 */
package com.norvitro.gsyp.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.common.BaseFragment;
import com.norvitro.gsyp.widget.RoundImageView;
import com.norvitro.gsyp.widget.TagsGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields in BaseFragment.onCreateView and releases them in
     * onDestroyView, so they are usable only between those calls and cannot be private.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    @BindView(R.id.iv_avater)
    RoundImageView ivAvater;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_avater1)
    RoundImageView ivAvater1;
    @BindView(R.id.rl_avatar1)
    RelativeLayout rlAvatar1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;
    @BindView(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recommended_revenue)
    TextView tvRecommendedRevenue;
    @BindView(R.id.ll_recommended_revenue)
    LinearLayout llRecommendedRevenue;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_golden_bean)
    TextView tvGoldenBean;
    @BindView(R.id.ll_golden_bean)
    LinearLayout llGoldenBean;
    @BindView(R.id.tv_footprint)
    TextView tvFootprint;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_vip_1)
    TextView tvVip1;
    @BindView(R.id.tv_vip_3)
    TextView tvVip3;
    @BindView(R.id.tv_vip_4)
    TextView tvVip4;
    @BindView(R.id.tv_vip_2)
    TextView tvVip2;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    /**
     * gridView and gridService are two separate TagsGridView instances bound from different ids.
     */
    @BindView(R.id.gridView)
    TagsGridView gridView;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.grid_service)
    TagsGridView gridService;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * No refresh listener is set in this class.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected int LayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The screens these views lead to are not part of this program.
     */
    @OnClick({R.id.rl_avatar, R.id.iv_avater1, R.id.iv_setting, R.id.iv_sign_in, R.id.ll_recommended_revenue, R.id.ll_golden_bean, R.id.ll_history, R.id.tv_vip_2, R.id.tv_all_order, R.id.iv_banner})
    public void onViewClicked(View view) {
    }
}
