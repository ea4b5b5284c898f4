/*
 * Contract to create a VH holder, then bind one T item at a position with two extra ints.
 */
package com.norvitro.gsyp.common;

import android.view.ViewGroup;

public interface IBaseViewHolder<T, VH> {
    VH onCreateHolder(ViewGroup parent, int viewType);

    void onBindView(VH holder, T data, int position, int primary, int second);

}
