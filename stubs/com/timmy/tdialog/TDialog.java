package com.timmy.tdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Stand-in for the dialog library's DialogFragment (the library is not served): shows a layout or
 * a view, sized as a share of the screen and placed by gravity, and sends clicks on the listed
 * views to the listener.
 */
public class TDialog extends DialogFragment {

    private Builder builder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = builder.dialogView != null ? builder.dialogView
                : inflater.inflate(builder.layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(view);
        if (builder.onBindViewListener != null) {
            builder.onBindViewListener.bindView(holder);
        }
        for (int id : builder.clickIds) {
            view.findViewById(id).setOnClickListener(v -> builder.onViewClickListener.onViewClick(holder, v, this));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(builder.cancelableOutside);
        Window window = getDialog().getWindow();
        window.setLayout(builder.width, builder.height);
        window.setGravity(builder.gravity);
    }

    public TDialog show() {
        show(builder.fragmentManager, "TDialog");
        return this;
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private int layoutRes;
        private View dialogView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity;
        private boolean cancelableOutside = true;
        private int[] clickIds = {};
        private OnViewClickListener onViewClickListener;
        private OnBindViewListener onBindViewListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setDialogView(View dialogView) {
            this.dialogView = dialogView;
            return this;
        }

        public Builder setScreenWidthAspect(Context context, float aspect) {
            width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setScreenHeightAspect(Context context, float aspect) {
            height = (int) (context.getResources().getDisplayMetrics().heightPixels * aspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            clickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener onViewClickListener) {
            this.onViewClickListener = onViewClickListener;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener onBindViewListener) {
            this.onBindViewListener = onBindViewListener;
            return this;
        }

        public TDialog create() {
            TDialog dialog = new TDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
