/*
 * Base for fragments: it inflates the subclass's layout, binds its ButterKnife fields, calls
 * initView, and releases the binding when the view is destroyed.
 */
package com.norvitro.gsyp.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    /**
     * Null until onCreateView runs.
     */
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutId(), container, false);
        mContext = getActivity();
        // Binding happens before initView, so subclasses find their bound views ready there.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; subclasses must not touch them after this point.
        unbinder.unbind();
    }

    protected abstract int LayoutId();

    protected void initView() {
    }
}
