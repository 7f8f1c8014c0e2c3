/*
 * Declares the views and the view-model slot of R.layout.fragment_slot, and the static ways to get
 * a binding: inflating the layout, with or without a parent, or binding a view that is already
 * inflated. The undeprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones. Those call the base class with the layout id and cast the result. The generated subclass
 * provides the views through the constructor and implements setViewmodel.
 */
package com.evlaza.cocos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.common.widget.broadcast_view.BroadcastView;

/**
 * Binding for R.layout.fragment_slot: the three reels, the winners ticker and the buttons.
 */
public abstract class FragmentSlotBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final BroadcastView broadcast;

  @NonNull
  public final TextView jackpotSpin;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final RecyclerView reelLeft;

  @NonNull
  public final RecyclerView reelMiddle;

  @NonNull
  public final RecyclerView reelRight;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView spin;

  @NonNull
  public final TextView watchAd;

  /**
   * Set only through the subclass's setViewmodel and returned unchanged by getViewmodel; may be
   * null.
   */
  @Bindable
  protected SlotViewModel mViewmodel;

  /**
   * Order is fixed by the subclass: the three reels share the RecyclerView type and seven views
   * are TextViews, so a swapped argument compiles but binds the wrong view.
   */
  protected FragmentSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      BroadcastView broadcast,
      TextView jackpotSpin,
      TextView leftCount,
      RecyclerView reelLeft,
      RecyclerView reelMiddle,
      RecyclerView reelRight,
      TextView refresh,
      TextView spin,
      TextView watchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.broadcast = broadcast;
    this.jackpotSpin = jackpotSpin;
    this.leftCount = leftCount;
    this.reelLeft = reelLeft;
    this.reelMiddle = reelMiddle;
    this.reelRight = reelRight;
    this.refresh = refresh;
    this.spin = spin;
    this.watchAd = watchAd;
  }

  public abstract void setViewmodel(@Nullable SlotViewModel viewmodel);

  @Nullable
  public SlotViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses a view already inflated from R.layout.fragment_slot rather than inflating again.
   */
  public static FragmentSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false it stays detached, and root, if
   * non-null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlotBinding)bind(component, view, R.layout.fragment_slot);
  }

  @Deprecated
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSlotBinding)inflateInternal(inflater, R.layout.fragment_slot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSlotBinding)inflateInternal(inflater, R.layout.fragment_slot, null, false, component);
  }
}
