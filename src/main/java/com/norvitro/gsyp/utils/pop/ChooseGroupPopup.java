/*
 * Shows each person's nickname in a ListView whose rows match the held list index for index, so a
 * tapped position can be looked up with getList().get(position). Both listeners must be set before
 * the first tap, since the click handlers call them without a null check.
 */
package com.norvitro.gsyp.utils.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvitro.gsyp.R;
import com.norvitro.gsyp.bean.UserListBean;

import java.util.List;

/**
 * 选择称重人员：成员列表和“添加成员”，点击后关闭
 */
public class ChooseGroupPopup extends PopupWindow {

    private List<UserListBean.DataBean> list;
    private final ArrayAdapter<String> adapter;
    private OnClickListener onClickListener;
    private OnAddClickListener onAddClickListener;

    public ChooseGroupPopup(Context context, List<UserListBean.DataBean> list) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_choose_group, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView listView = getContentView().findViewById(R.id.lv_group);
        listView.setAdapter(adapter);
        // Dismisses before calling back, so the listener may reopen or replace the popup; position
        // is the row index, equal to the index in the list last passed to setList.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            onClickListener.onClickListener(position);
        });
        getContentView().findViewById(R.id.tv_add).setOnClickListener(view -> {
            dismiss();
            onAddClickListener.onAddClickListener();
        });
        setList(list);
    }

    public List<UserListBean.DataBean> getList() {
        return list;
    }

    /**
     * Replaces the rows wholesale: clearing first keeps row i equal to list.get(i) even when the
     * new list is shorter. A null list throws here.
     */
    public void setList(List<UserListBean.DataBean> list) {
        this.list = list;
        adapter.clear();
        for (UserListBean.DataBean bean : list) {
            adapter.add(bean.getNickname());
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setAddOnClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

    public interface OnAddClickListener {
        void onAddClickListener();
    }
}
