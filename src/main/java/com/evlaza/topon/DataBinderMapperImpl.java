/*
 * Maps this module's layout resource ids and view tags to binding classes. getDataBinder turns a
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag,
 * then builds NativeAdBannerItemBindingImpl or NativeAdMrecItemBindingImpl. getLayoutId goes the
 * other way, from tag to resource id. Ids it does not know give null or 0, and collectDependencies
 * names the base adapters mapper as a further mapper.
 */
package com.evlaza.topon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.topon.databinding.NativeAdBannerItemBindingImpl;
import com.evlaza.topon.databinding.NativeAdMrecItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's two native ad layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final int LAYOUT_NATIVEADBANNERITEM = 1;

  private static final int LAYOUT_NATIVEADMRECITEM = 2;

  /**
   * Sized for exactly the two layouts put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.topon.R.layout.native_ad_banner_item, LAYOUT_NATIVEADBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.topon.R.layout.native_ad_mrec_item, LAYOUT_NATIVEADMRECITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NATIVEADBANNERITEM: {
          // The tag must match this string exactly; a banner layout with any other tag throws
          // instead of returning null.
          if ("layout/native_ad_banner_item_0".equals(tag)) {
            return new NativeAdBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADMRECITEM: {
          if ("layout/native_ad_mrec_item_0".equals(tag)) {
            return new NativeAdMrecItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_mrec_item is invalid. Received: " + tag);
        }
      }
    }
    // Callers get null, not an exception, for a layout id this mapper does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in the tag table built below; an unknown tag gives null here and 0 from
    // this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Builds a new base adapters mapper on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only binding id this module defines.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/native_ad_banner_item_0", com.evlaza.topon.R.layout.native_ad_banner_item);
      sKeys.put("layout/native_ad_mrec_item_0", com.evlaza.topon.R.layout.native_ad_mrec_item);
    }
  }
}
