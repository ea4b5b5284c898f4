package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

/**
 * Stand-in for the dialog library's listener (the library is not served): called once the
 * dialog's view exists.
 */
public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
