/*
 * Binds the views with ids tv_empty, recycleView and refresh under a root view the caller supplies
 * to fields of MyCommentsFragment, and clears them on unbind(); it sets no click listeners.
 */
package com.norvitro.gsyp.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCommentsFragment_ViewBinding implements Unbinder {
  private MyCommentsFragment target;

  public MyCommentsFragment_ViewBinding(MyCommentsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the view is missing or has
    // another type.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentsFragment target = this.target;
    // A second call throws here, because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.recycleView = null;
    target.refresh = null;
  }
}
