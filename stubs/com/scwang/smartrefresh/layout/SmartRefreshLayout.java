package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the pull-to-refresh library's layout (not served): a plain container.
 */
public class SmartRefreshLayout extends FrameLayout {

    /**
     * Unlike the library's layout, this one adds no pull-to-refresh gesture, header or footer; it
     * only holds its children.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
