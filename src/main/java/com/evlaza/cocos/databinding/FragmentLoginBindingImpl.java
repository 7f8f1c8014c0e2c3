/*
 * Concrete binding for the login layout: its constructor maps the inflated tree into nine slots,
 * passes eight views to FragmentLoginBinding and registers itself on the root LinearLayout. No
 * expression reads the view model, so executeBindings only resets the lock-guarded dirty flags
 * that invalidateAll sets.
 */
package com.evlaza.cocos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 8 in the mapBindings array; slot 0 is the root, hence the size of nine
   * passed below.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gift_lottie, 1);
    sViewsWithIds.put(R.id.facebook_login, 2);
    sViewsWithIds.put(R.id.google_login, 3);
    sViewsWithIds.put(R.id.guest_login, 4);
    sViewsWithIds.put(R.id.action_container, 5);
    sViewsWithIds.put(R.id.start_game, 6);
    sViewsWithIds.put(R.id.help, 7);
    sViewsWithIds.put(R.id.user_agreement, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the superclass parameter order rather than slot order: action_container from slot
   * 5 goes first, and help from slot 7 comes before start_game from slot 6.
   */
  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so that a later bind or DataBindingUtil.getBinding on
    // it returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any non-zero value makes hasPendingBindings report true, and requestRebind then schedules
   * executeBindings rather than running it at once.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    if (com.evlaza.cocos.BR.viewmodel == variableId) {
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
  }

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
}
