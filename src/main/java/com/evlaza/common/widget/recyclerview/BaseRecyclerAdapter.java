package com.evlaza.common.widget.recyclerview;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A single-layout BaseQuickAdapter; subclasses fill rows in convert.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
