/*
 * Comments-list fragment that only supplies fragment_my_comments to BaseFragment, which inflates
 * it and binds the empty-text, list and refresh views.
 */
package com.norvitro.gsyp.mine.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.common.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的评价
 */
public class MyCommentsFragment extends BaseFragment {
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected int LayoutId() {
        return R.layout.fragment_my_comments;
    }
}
