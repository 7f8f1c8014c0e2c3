/*
 * Binds no layouts of its own. The lookups are empty, so both getDataBinder overloads return null
 * and getLayoutId returns 0, while collectDependencies lists the mappers the binding framework
 * consults instead.
 */
package com.evlaza.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every id and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evlaza.topon.DataBinderMapperImpl());
    return result;
  }

  /**
   * String lookup by BR id.
   *
   * @param localId BR id
   * @return The matched string. Or null if not found.
   */
  @Override public String convertBrIdToString(final int localId) {
    // Only id 0 is mapped, so any other id gives null.
    return BrIdMap.brNames.get(localId);
  }

  @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      final int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override public int getLayoutId(String tag) {
    // A null tag cannot be looked up, and 0 means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      final int layoutId) {
    // A null or empty array returns null before index 0 is read.
    if(view == null || view.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIdMap {
    static final SparseArray<String> brNames = new SparseArray<String>(2);
    static {
      brNames.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
