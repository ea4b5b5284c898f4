/*
 * Binds HealthCenterFragment's three TextView fields to views found in a given root and sends
 * clicks on tv_bind to the fragment's onViewClicked. unbind reverses this: it clears the fields
 * and removes the click listener, and it may be called only once.
 */
package com.norvitro.gsyp.healthcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitro.gsyp.R;

public class HealthCenterFragment_ViewBinding implements Unbinder {
    private HealthCenterFragment target;
    private View view7f0a053b;

    public HealthCenterFragment_ViewBinding(final HealthCenterFragment target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view makes the lookup throw with the quoted description, so
        // the layout must contain all three ids.
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        view7f0a053b = view;
        // The debouncing listener drops a click that follows too closely on the previous one, so
        // rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLookLast = Utils.findRequiredViewAsType(source, R.id.tv_look_last, "field 'tvLookLast'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsername'", TextView.class);
    }

    @Override
    public void unbind() {
        HealthCenterFragment target = this.target;
        // target is nulled below, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBind = null;
        target.tvLookLast = null;
        target.tvUsername = null;

        view7f0a053b.setOnClickListener(null);
        view7f0a053b = null;
    }
}
