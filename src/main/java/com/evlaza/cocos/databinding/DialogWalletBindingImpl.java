/*
 * Connects the wallet dialog's views to a CocosGameViewModel so that the cash and joy balance
 * texts follow its two ObservableLong fields, mCashObservable and mJoyBalance. Each source of
 * change sets a bit in mDirtyFlags under the instance lock: the two observables through
 * onFieldChange, plus setViewmodel and invalidateAll. A call to requestRebind then leads to
 * executeBindings. That method copies and clears the bits, re-reads only the values whose bits are
 * set, re-registers listeners on the current observables, and writes the formatted texts. The flag
 * legend at the bottom names each bit.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.utils.NumberFormatUtils;

public class DialogWalletBindingImpl extends DialogWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 (cashBalance and joyBalance) are not listed by id; they are the two views
        // whose text this binding writes.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.nickname, 5);
        sViewsWithIds.put(R.id.cash_layout, 6);
        sViewsWithIds.put(R.id.btn_withdraw, 7);
        sViewsWithIds.put(R.id.joy_layout, 8);
        sViewsWithIds.put(R.id.btn_exchange, 9);
        sViewsWithIds.put(R.id.btn_music, 10);
        sViewsWithIds.put(R.id.btn_sound, 11);
        sViewsWithIds.put(R.id.user_agreement, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the two balance views at 1 and 2, and ids 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the ObservableLong listeners that executeBindings registers
        // under ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.evlaza.common.widget.StrokeTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.evlaza.common.widget.StrokeTextView) bindings[7]
            , (com.evlaza.common.widget.StrokeTextView) bindings[1]
            , (com.evlaza.common.widget.customview.ShapeLinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.evlaza.common.widget.StrokeTextView) bindings[2]
            , (com.evlaza.common.widget.customview.ShapeLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on the two balance views and the root are cleared after mapping; setRootTag then
        // records this binding on the root.
        this.cashBalance.setTag(null);
        this.joyBalance.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks, 0xd and 0xe, so a full invalidation recomputes both
                // balance texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of viewmodel
        if (4 == variableId) {
            // The cast throws ClassCastException if the value given for id 4 is not a
            // CocosGameViewModel.
            setViewmodel((CocosGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CocosGameViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new view model refreshes both balances and moves
            // the listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of id 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field id is the one passed to updateRegistration: 0 for the cash
            // observable and 1 for the joy balance.
            case 0 :
                return onChangeViewmodelMCashObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewmodelMJoyBalance((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMCashObservable(androidx.databinding.ObservableLong ViewmodelMCashObservable, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the binding became dirty and needs a rebind;
            // other field ids leave the flags untouched.
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMJoyBalance(androidx.databinding.ObservableLong ViewmodelMJoyBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the joy bit is set, so the next pass recomputes the joy text and leaves
                    // the cash text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewmodelMCashObservableGet = 0;
        java.lang.String formatCoinsCompactViewmodelMCashObservableGet = null;
        androidx.databinding.ObservableLong viewmodelMJoyBalance = null;
        androidx.databinding.ObservableLong viewmodelMCashObservable = null;
        long viewmodelMJoyBalanceGet = 0;
        CocosGameViewModel viewmodel = mViewmodel;
        java.lang.String formatCountViewmodelMJoyBalanceGetJavaLangString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the cash bit 0x1 plus 0x4 and 0x8. For example, if only the joy
            // observable fired, the flags are 0x2, so 0x2 & 0xd is 0 and cash is skipped, while
            // 0x2 & 0xe is nonzero and joy is recomputed.
            if((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mCashObservable
                    viewmodelMCashObservable = viewmodel.mCashObservable;
                }
                // Registering even a null observable drops any listener left on the previous view
                // model's field, so only the current observable can dirty this binding.
                updateRegistration(0, viewmodelMCashObservable);


                // With no view model or no observable, the value stays 0, and that 0 is what gets
                // formatted.
                if (viewmodelMCashObservable != null) {
                    // read viewmodel.mCashObservable.get()
                    viewmodelMCashObservableGet = viewmodelMCashObservable.get();
                }

                    // read NumberFormatUtils.formatCoinsCompact(viewmodel.mCashObservable.get())
                    formatCoinsCompactViewmodelMCashObservableGet = NumberFormatUtils.formatCoinsCompact(viewmodelMCashObservableGet);
            }
            if((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mJoyBalance
                    viewmodelMJoyBalance = viewmodel.mJoyBalance;
                }
                // Same re-registration for slot 1, so replacing or clearing the view model
                // detaches the old joy listener.
                updateRegistration(1, viewmodelMJoyBalance);


                if (viewmodelMJoyBalance != null) {
                    // read viewmodel.mJoyBalance.get()
                    viewmodelMJoyBalanceGet = viewmodelMJoyBalance.get();
                }

                    // read NumberFormatUtils.formatCount(viewmodel.mJoyBalance.get())
                    formatCountViewmodelMJoyBalanceGetJavaLangString = NumberFormatUtils.formatCount(viewmodelMJoyBalanceGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The compact cash string is passed as the format argument of R.string.cny_formatter
            // through getString.
            TextViewBindingAdapter.setText(this.cashBalance, cashBalance.getResources().getString(R.string.cny_formatter, formatCoinsCompactViewmodelMCashObservableGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The joy text is the NumberFormatUtils.formatCount result, with no format resource
            // around it.
            TextViewBindingAdapter.setText(this.joyBalance, formatCountViewmodelMJoyBalanceGetJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mCashObservable
        flag 1 (0x2L): viewmodel.mJoyBalance
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
