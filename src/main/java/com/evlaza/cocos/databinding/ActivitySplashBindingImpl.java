/*
 * Concrete binding for activity_splash. It maps the root and four id'd views into slots, hands
 * them to the base constructor, and stores the view model without evaluating any expression. The
 * dirty flag starts at -1, invalidateAll sets it to 2, and executeBindings clears it to 0.
 * hasPendingBindings is true while the flag is nonzero.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.splash.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Values are slot indexes in the mapBindings array. The root takes slot 0 and has no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.splash_container, 1);
    sViewsWithIds.put(R.id.logo_layer, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.app_name, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor's order differs from slot order: appName is slot 4, logo is 3,
    // logoLayer is 2, splashContainer is 1 and start is 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.start.setTag(null);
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
      setViewmodel((SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable SplashViewModel Viewmodel) {
    // Only stores the reference. No flag changes and no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all flags, since this layout has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
