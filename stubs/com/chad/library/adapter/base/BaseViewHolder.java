// Stand-in for BRVAH 2.x (com.chad.library BaseRecyclerViewAdapterHelper, served only on JitPack):
// the view holder of BaseQuickAdapter rows.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the row view only, while BRVAH's holder adds view helpers such as getView and
 * setText.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
