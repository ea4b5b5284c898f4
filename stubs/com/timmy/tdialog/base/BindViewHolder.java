package com.timmy.tdialog.base;

import android.view.View;

/**
 * Stand-in for the dialog library's view holder (the library is not served): holds the dialog's
 * view.
 */
public class BindViewHolder {
    public final View bindView;

    /**
     * Unlike the library's holder, this one offers no view lookup by id; callers reach views
     * through bindView.
     */
    public BindViewHolder(View bindView) {
        this.bindView = bindView;
    }
}
