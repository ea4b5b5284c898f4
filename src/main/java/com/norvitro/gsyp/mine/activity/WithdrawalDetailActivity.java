/*
 * Withdrawal-detail screen that binds its title, totals, list and refresh views with ButterKnife.
 * The back button is its only handled click, and it closes the screen.
 */
package com.norvitro.gsyp.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.common.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 提现明细
 */
public class WithdrawalDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_comers)
    LinearLayout llComers;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_detail);
        // Binding must follow setContentView, and every bound id must be present in
        // activity_withdrawal_detail.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
