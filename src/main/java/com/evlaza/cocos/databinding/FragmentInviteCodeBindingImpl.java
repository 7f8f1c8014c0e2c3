/*
 * Concrete binding over a LinearLayout root that holds the toolbar, the invite_code field and two
 * text views. The constructor maps the view tree, passes the views up to the superclass and
 * attaches itself to the root. A dirty-flag word guarded by the instance lock marks a pending
 * rebind, and executeBindings clears it without touching any view.
 */
package com.evlaza.cocos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;

public class FragmentInviteCodeBindingImpl extends FragmentInviteCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the mapBindings array is the root, so the four ids here map to slots 1 to 4 and the
   * array needs five entries.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.invite_code, 2);
    sViewsWithIds.put(R.id.float_button, 3);
    sViewsWithIds.put(R.id.skip, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Views are cast in the superclass's parameter order, not in slot order: float_button from slot
   * 3 is passed first and toolbar from slot 1 last. A view whose type changes in the layout fails
   * here with ClassCastException.
   */
  private FragmentInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.evlaza.common.widget.customview.TitleBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
      setViewmodel((InviteViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable InviteViewModel Viewmodel) {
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
