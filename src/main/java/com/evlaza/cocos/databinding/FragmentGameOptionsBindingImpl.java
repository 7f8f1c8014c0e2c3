/*
 * Keeps the game options screen in step with a CocosGameViewModel: cash and joy balances as
 * formatted text, the copy-code label built from the invite code, and whether the invite code row
 * is shown. Changes arrive from setViewmodel or from one of four viewmodel observables; each sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose masks match. Bit 0x20 from invalidateAll
 * and bit 0x10 from setViewmodel lie inside every view's mask, so either one refreshes all four
 * bound views.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;

public class FragmentGameOptionsBindingImpl extends FragmentGameOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array (5 to 16); slots 1 to 4 are not
        // listed and hold the four views that carry bindings, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.withdraw, 7);
        sViewsWithIds.put(R.id.joy_spin, 8);
        sViewsWithIds.put(R.id.offer_wall, 9);
        sViewsWithIds.put(R.id.scratch_card, 10);
        sViewsWithIds.put(R.id.customer, 11);
        sViewsWithIds.put(R.id.survey, 12);
        sViewsWithIds.put(R.id.setting, 13);
        sViewsWithIds.put(R.id.music_switch, 14);
        sViewsWithIds.put(R.id.effect_switch, 15);
        sViewsWithIds.put(R.id.loginButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds the layout's views in one pass; 17 is the size of the bindings array, slots 0 through
     * 16.
     */
    public FragmentGameOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 listener slots, one for each observable handled in onFieldChange, then clears the
     * tags on the bound views and the root and ends with invalidateAll, which replaces the
     * all-ones start value of mDirtyFlags and schedules the first full bind.
     */
    private FragmentGameOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[11]
            , (android.widget.Switch) bindings[15]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[8]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[16]
            , (android.widget.Switch) bindings[14]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[9]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[10]
            , (com.evlaza.common.widget.customview.ShapeLinearLayout) bindings[13]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[7]
            );
        this.cashBalance.setTag(null);
        this.copyCode.setTag(null);
        this.inviteCode.setTag(null);
        this.joyBalance.setTag(null);
        // Root ConstraintLayout; nothing in executeBindings writes to it, it only has its tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing: 0x20 alone is enough because it lies inside each view mask
     * (0x31, 0x32, 0x34, 0x38), so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings resets the field to zero when it
     * takes the bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewmodel((com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the viewmodel, then sets 0x10 under the lock so a rebind already under way keeps the
     * bit for the next pass, notifies id 4 and requests a rebind; because 0x10 is in every view
     * mask, a new viewmodel or null refreshes all four views.
     */
    @Override
    public void setViewmodel(@Nullable com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches on the listener slot that updateRegistration gave each observable in
     * executeBindings: 0 invite code, 1 invite-code-entered flag, 2 cash, 3 joy balance; any other
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMInviteCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMInputInviteCodeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMCashObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewmodelMJoyBalance((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable reports for a change of its whole value, sets 0x1;
     * through mask 0x31 that rebinds copyCode alone.
     */
    private boolean onChangeViewmodelMInviteCodeObservable(androidx.databinding.ObservableField<java.lang.String> ViewmodelMInviteCodeObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the inviteCode visibility, through mask 0x32.
     */
    private boolean onChangeViewmodelMInputInviteCodeObservable(androidx.databinding.ObservableBoolean ViewmodelMInputInviteCodeObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x34, so a cash change reformats cashBalance and nothing else.
     */
    private boolean onChangeViewmodelMCashObservable(androidx.databinding.ObservableLong ViewmodelMCashObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x38 and refreshes joyBalance alone.
     */
    private boolean onChangeViewmodelMJoyBalance(androidx.databinding.ObservableLong ViewmodelMJoyBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step, so a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMInviteCodeObservableJavaLangStringViewmodelMInviteCodeJavaLangString = null;
        java.lang.String viewmodelMCashObservableCoinsCompact = null;
        com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel viewmodel = mViewmodel;
        boolean viewmodelMInputInviteCodeObservableGet = false;
        java.lang.String inviteCodeResourcesGetStringCopyInviteCodeViewmodelMInviteCodeObservableGet = null;
        java.lang.String viewmodelMJoyBalanceCount = null;
        int viewmodelMInputInviteCodeObservableViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMInviteCodeObservable = null;
        androidx.databinding.ObservableBoolean viewmodelMInputInviteCodeObservable = null;
        androidx.databinding.ObservableLong viewmodelMCashObservable = null;
        androidx.databinding.ObservableLong viewmodelMJoyBalance = null;

        // 0x3f covers the six bits that request work; with none set all reads are skipped, and no
        // view mask below matches either.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mInviteCodeObservable
                        viewmodelMInviteCodeObservable = viewmodel.mInviteCodeObservable;
                    }
                    // Points listener slot 0 at the observable the current viewmodel holds, so
                    // later changes to it come back through onFieldChange as slot 0.
                    updateRegistration(0, viewmodelMInviteCodeObservable);


                    // With no viewmodel or no field the code stays null and is still passed to the
                    // copy_invite_code format, so copyCode is rewritten whenever its bits are set.
                    if (viewmodelMInviteCodeObservable != null) {
                        // read viewmodel.mInviteCodeObservable.get()
                        viewmodelMInviteCodeObservableJavaLangStringViewmodelMInviteCodeJavaLangString = viewmodelMInviteCodeObservable.get();
                    }
                    // read @string/copy_invite_code
                    inviteCodeResourcesGetStringCopyInviteCodeViewmodelMInviteCodeObservableGet = copyCode.getResources().getString(R.string.copy_invite_code, viewmodelMInviteCodeObservableJavaLangStringViewmodelMInviteCodeJavaLangString);
            }
            // Same pattern on slot 1; the flag defaults to false when the viewmodel or field is
            // missing, which leaves the invite code row VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mInputInviteCodeObservable
                        viewmodelMInputInviteCodeObservable = viewmodel.mInputInviteCodeObservable;
                    }
                    updateRegistration(1, viewmodelMInputInviteCodeObservable);


                    if (viewmodelMInputInviteCodeObservable != null) {
                        // read viewmodel.mInputInviteCodeObservable.get()
                        viewmodelMInputInviteCodeObservableGet = viewmodelMInputInviteCodeObservable.get();
                    }

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelMInputInviteCodeObservableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // hide the invite code entry once a code has been entered
                    viewmodelMInputInviteCodeObservableViewGONEViewVISIBLE = ((viewmodelMInputInviteCodeObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Cash falls back to 0 when the viewmodel or its field is missing, so
            // formatCoinsCompact always gets a value and cashBalance shows the formatted zero.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mCashObservable
                        viewmodelMCashObservable = viewmodel.mCashObservable;
                    }
                    updateRegistration(2, viewmodelMCashObservable);


                    // read com.evlaza.cocos.utils.NumberFormatUtils.formatCoinsCompact(viewmodel.mCashObservable.get())
                    viewmodelMCashObservableCoinsCompact = com.evlaza.cocos.utils.NumberFormatUtils.formatCoinsCompact(viewmodelMCashObservable != null ? viewmodelMCashObservable.get() : 0L);
            }
            // Same on slot 3 for the joy balance, formatted by formatCount with 0 as the fallback.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mJoyBalance
                        viewmodelMJoyBalance = viewmodel.mJoyBalance;
                    }
                    updateRegistration(3, viewmodelMJoyBalance);


                    // read com.evlaza.cocos.utils.NumberFormatUtils.formatCount(viewmodel.mJoyBalance.get())
                    viewmodelMJoyBalanceCount = com.evlaza.cocos.utils.NumberFormatUtils.formatCount(viewmodelMJoyBalance != null ? viewmodelMJoyBalance.get() : 0L);
            }
        }
        // Writes happen only after all reads and each uses the same mask as its read block; for
        // example, pending bits 0x8 match only 0x38, so joyBalance is the only view touched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBalance, viewmodelMCashObservableCoinsCompact);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyCode, inviteCodeResourcesGetStringCopyInviteCodeViewmodelMInviteCodeObservableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.inviteCode.setVisibility(viewmodelMInputInviteCodeObservableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joyBalance, viewmodelMJoyBalanceCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mInviteCodeObservable
        flag 1 (0x2L): viewmodel.mInputInviteCodeObservable
        flag 2 (0x4L): viewmodel.mCashObservable
        flag 3 (0x8L): viewmodel.mJoyBalance
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.mInputInviteCodeObservable ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.mInputInviteCodeObservable ? View.GONE : View.VISIBLE
    flag mapping end*/
}
