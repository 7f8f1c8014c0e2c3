/*
 * Concrete binding for the reward-progress layout: the constructor maps twenty-four slots from the
 * inflated tree, passes twenty-three views to UiRewardProgressBinding in slot order and registers
 * itself on the root ConstraintLayout. The dirty-flag word is guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without writing to
 * any view, since no expression is bound.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;

public class UiRewardProgressBindingImpl extends UiRewardProgressBinding  {

    /**
     * Null: there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 23 in the same order as the superclass parameters, so each cast below
     * reads the next slot; for example, reward_3_tip in slot 16 is the sixteenth view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.level_label_1, 3);
        sViewsWithIds.put(R.id.level_label_2, 4);
        sViewsWithIds.put(R.id.level_label_3, 5);
        sViewsWithIds.put(R.id.level_label_4, 6);
        sViewsWithIds.put(R.id.level_label_5, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.reward_1, 9);
        sViewsWithIds.put(R.id.reward_1_tip, 10);
        sViewsWithIds.put(R.id.reward_1_tip_text, 11);
        sViewsWithIds.put(R.id.reward_2, 12);
        sViewsWithIds.put(R.id.reward_2_tip, 13);
        sViewsWithIds.put(R.id.reward_2_tip_text, 14);
        sViewsWithIds.put(R.id.reward_3, 15);
        sViewsWithIds.put(R.id.reward_3_tip, 16);
        sViewsWithIds.put(R.id.reward_3_tip_text, 17);
        sViewsWithIds.put(R.id.reward_4, 18);
        sViewsWithIds.put(R.id.reward_4_tip, 19);
        sViewsWithIds.put(R.id.reward_4_tip_text, 20);
        sViewsWithIds.put(R.id.reward_5, 21);
        sViewsWithIds.put(R.id.reward_5_tip, 22);
        sViewsWithIds.put(R.id.reward_5_tip_text, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiRewardProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three ids plus the root at slot 0 give the array size of 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UiRewardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[10]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[13]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[16]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[19]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[22]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[23]
            );
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so that
        // DataBindingUtil.getBinding on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer, although written after the methods, has already run, so this
        // replaces its all-ones start value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a rebind is still due; the read happens under the same lock that
     * invalidateAll and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass got zero local fields, so nothing observable is registered, and returning
     * false triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
