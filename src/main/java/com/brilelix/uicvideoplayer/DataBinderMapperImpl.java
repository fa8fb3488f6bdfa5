/*
 * Answers data binding's lookups for this module. No layout id resolves here, BR ids map to names
 * through a fixed table, and the only dependency returned is the base adapters mapper. Both
 * getDataBinder overloads check an empty layout table, so they return null for any id, and
 * getLayoutId returns 0 for any tag.
 */
package com.brilelix.uicvideoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The player module's mapper. Its only layout, video_view, is bound by view binding
 * (VideoViewBinding), not data binding, so no layout resolves here; the module contributes its
 * binding names and the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns its default of 0 for every layout id and the tag checks
   * below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A null result means the layout is not handled by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read; any other tag also gives 0, because the map is
    // empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only mapper returned as a dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids of this module's BR.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 18 matches the 18 entries, ids 0 through 17, where 0 is _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addToWatchLaterEnabled");
      sKeys.put(2, "addedToWatchLater");
      sKeys.put(3, "bucketEventHandler");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "collectionEventHandler");
      sKeys.put(6, "eventHandler");
      sKeys.put(7, "focused");
      sKeys.put(8, "isLoading");
      sKeys.put(9, "item");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      sKeys.put(12, "playerOverlayModel");
      sKeys.put(13, "requestFocus");
      sKeys.put(14, "selected");
      sKeys.put(15, "tile");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visibility");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
