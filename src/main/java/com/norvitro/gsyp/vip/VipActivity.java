/*
 * Membership screen that binds its views and handles only the back button. onCreate sets the
 * activity_vip layout and then lets ButterKnife fill every annotated field. onViewClicked receives
 * taps from ten views but acts on iv_back alone, finishing the screen; taps on the others reach no
 * case and change nothing.
 */
package com.norvitro.gsyp.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.common.BaseActivity;
import com.norvitro.gsyp.widget.RoundImageView;

/**
 * 会员
 */
public class VipActivity extends BaseActivity {
    /**
     * Every field below is required by ButterKnife: if activity_vip lacks one of these ids, bind
     * throws in onCreate and the screen never opens, so removing a view from the layout means
     * removing its field too.
     */
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avater)
    RoundImageView ivAvater;
    @BindView(R.id.tv_nickname_1)
    TextView tvNickname1;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.tv_golden_bean)
    TextView tvGoldenBean;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_gold_detail)
    TextView tvGoldDetail;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_text)
    TextView tvVipText;
    @BindView(R.id.tv_vip_get_goods)
    TextView tvVipGetGoods;
    @BindView(R.id.rl_vip_goods)
    RelativeLayout rlVipGoods;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.nestedScrollView1)
    NestedScrollView nestedScrollView1;
    @BindView(R.id.iv_avatar_one)
    RoundImageView ivAvatarOne;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.rl_recommendation)
    RelativeLayout rlRecommendation;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_vip_text_2)
    TextView tvVipText2;
    @BindView(R.id.ll_comers)
    LinearLayout llComers;
    @BindView(R.id.iv_grey_circle)
    ImageView ivGreyCircle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.open_vip)
    TextView openVip;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_vip_get_tvgoods)
    TextView tvVipGetTvgoods;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rl_tvgoods_vip)
    RelativeLayout rlTvgoodsVip;
    @BindView(R.id.rl_vip_get_tvgoods)
    RelativeLayout rlVipGetTvgoods;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_goods_photo)
    ImageView ivGoodsPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_drawLine)
    TextView tvDrawLine;
    @BindView(R.id.rl_vip_good)
    RelativeLayout rlVipGood;
    @BindView(R.id.nestedScrollView2)
    NestedScrollView nestedScrollView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Must follow setContentView, since binding looks the ids up in the content just set.
        ButterKnife.bind(this);
    }

    /**
     * Listing an id here only routes its taps into the switch; a view with no matching case, such
     * as open_vip, is tapped with no effect, which BoundScreensTest checks.
     */
    @OnClick({R.id.iv_back, R.id.tv_renew, R.id.tv_gold_detail, R.id.tv_vip_get_goods, R.id.ll_user, R.id.iv_grey_circle, R.id.open_vip, R.id.rl_tvgoods_vip, R.id.iv_goods_photo, R.id.rl_vip_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // finish only marks the activity as finishing; the system destroys it afterwards.
                finish();
                break;
        }
    }
}
