/*
 * Message screen with a system row and an express row, each with an icon, title, count and dot
 * view bound by ButterKnife; clicks on either row reach onViewClicked.
 */
package com.norvitro.gsyp.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.common.BaseActivity;

/**
 * 消息
 */
public class MessageNewActivity extends BaseActivity {
    /**
     * ButterKnife assigns these fields, so they cannot be private, and every id must exist in
     * activity_message_new or binding fails.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_sys_message)
    ImageView ivSysMessage;
    @BindView(R.id.tv_sys_message)
    TextView tvSysMessage;
    @BindView(R.id.tv_sys_message_num)
    TextView tvSysMessageNum;
    @BindView(R.id.tv_dot_sys)
    TextView tvDotSys;
    @BindView(R.id.rv_system_message)
    RelativeLayout rvSystemMessage;
    @BindView(R.id.iv_shop_message)
    ImageView ivShopMessage;
    @BindView(R.id.tv_express_message)
    TextView tvExpressMessage;
    @BindView(R.id.tv_express_message_num)
    TextView tvExpressMessageNum;
    @BindView(R.id.tv_dot_express)
    TextView tvDotExpress;
    @BindView(R.id.rv_express_message)
    RelativeLayout rvExpressMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_new);
        // This must follow setContentView, since binding looks the ids up in the layout just set.
        ButterKnife.bind(this);
    }

    /**
     * The system and express message lists are not part of this program.
     */
    @OnClick({R.id.rv_system_message, R.id.rv_express_message})
    public void onViewClicked(View view) {
    }
}
