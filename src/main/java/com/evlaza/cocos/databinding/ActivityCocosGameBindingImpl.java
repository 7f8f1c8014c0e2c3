/*
 * Concrete binding for activity_cocos_game. It maps the root and three views by id into slots,
 * passes them to the base constructor, and stores the view model without binding any expression to
 * it. The dirty flag goes from -1 to 2 via invalidateAll, then to 0 in executeBindings;
 * hasPendingBindings is true while the flag is nonzero.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.widget.AspectRatioFrameLayout;

public class ActivityCocosGameBindingImpl extends ActivityCocosGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These numbers are slot indexes in the array filled by mapBindings. Slot 0 is the root and is
    // not listed.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.close_banner, 2);
    sViewsWithIds.put(R.id.cocos_loading_mask, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityCocosGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCocosGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: adContainer comes from slot
    // 1, closeBanner from 2, cocosLoadingMask from 3 and parent from 0.
    super(bindingComponent, root, 0
        , (com.evlaza.common.widget.AspectRatioFrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.parent.setTag(null);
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
    // 4 is the binding id of the "viewmodel" variable
    if (4 == variableId) {
      setViewmodel((CocosGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CocosGameViewModel Viewmodel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all flags, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
