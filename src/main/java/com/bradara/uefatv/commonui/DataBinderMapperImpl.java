/*
 * Connects this module's layout resources to their binding classes for the data binding library.
 * getDataBinder turns a layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then picks the binding class from the root view's tag, which names the resource folder the
 * layout was inflated from. getLayoutId runs the other way, from tag to layout id.
 * convertBrIdToString names a subset of BR ids, and collectDependencies lists the mappers of the
 * modules this one builds on.
 */
package com.bradara.uefatv.commonui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.uefatv.commonui.databinding.ActivityErrorBindingImpl;
import com.bradara.uefatv.commonui.databinding.ActivityErrorBindingSw600dpImpl;
import com.bradara.uefatv.commonui.databinding.ActivityErrorBindingSw600dpLandImpl;
import com.bradara.uefatv.commonui.databinding.ActivitySplashBindingImpl;
import com.bradara.uefatv.commonui.databinding.ActivitySplashBindingSw600dpImpl;
import com.bradara.uefatv.commonui.databinding.ActivitySplashBindingSw600dpLandImpl;
import com.bradara.uefatv.commonui.databinding.ListItemTypeAdapterMissingErrorBindingImpl;
import com.bradara.uefatv.commonui.databinding.ViewLoadingIndicatorBindingImpl;
import com.bradara.uefatv.commonui.databinding.ViewModelSymbolGeneratorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_LISTITEMTYPEADAPTERMISSINGERROR = 3;

  private static final int LAYOUT_VIEWLOADINGINDICATOR = 4;

  private static final int LAYOUT_VIEWMODELSYMBOLGENERATOR = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_type_adapter_missing_error, LAYOUT_LISTITEMTYPEADAPTERMISSINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_indicator, LAYOUT_VIEWLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_model_symbol_generator, LAYOUT_VIEWMODELSYMBOLGENERATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_splash yields 2 and goes to the splash case, while a layout
    // from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout here is matched by its tag, so an untagged root view cannot be bound and is
      // an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYERROR: {
          // Tags are compared exactly, so each one names a single folder variant:
          // "layout-sw600dp/activity_error_0" gives the sw600dp class, and the default folder
          // gives the plain one.
          if("layout-sw600dp-land/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingSw600dpLandImpl(component, view);
          }
          if("layout-sw600dp/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingSw600dpImpl(component, view);
          }
          if("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          // A known layout whose tag matches none of its variants throws instead of returning
          // null.
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout-sw600dp-land/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingSw600dpLandImpl(component, view);
          }
          if("layout-sw600dp/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingSw600dpImpl(component, view);
          }
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The remaining three layouts exist only in the default folder, so each accepts a single
        // tag.
        case  LAYOUT_LISTITEMTYPEADAPTERMISSINGERROR: {
          if("layout/list_item_type_adapter_missing_error_0".equals(tag)) {
            return new ListItemTypeAdapterMissingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_type_adapter_missing_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGINDICATOR: {
          if("layout/view_loading_indicator_0".equals(tag)) {
            return new ViewLoadingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMODELSYMBOLGENERATOR: {
          if("layout/view_model_symbol_generator_0".equals(tag)) {
            return new ViewModelSymbolGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_model_symbol_generator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root form: it checks the first view's tag for a known layout but builds nothing, so
   * every path ends in null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null input returns before views[0] is read.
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
    if (tag == null) {
      return 0;
    }
    // For example, all three activity_error tags map to R.layout.activity_error; an unknown tag
    // gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids that are absent. Keys are the BR values of this module.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper comes first, then the logic module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradara.uefatv.logic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names only 6 of the 18 BR ids, so convertBrIdToString gives null for the others, such as item
   * or tile. As a nested holder class, its table is filled the first time it is used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.focused, "focused");
      sKeys.put(BR.isLoading, "isLoading");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Nine tags for five layouts: activity_error and activity_splash each have default, sw600dp and
   * sw600dp-land variants.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout-sw600dp-land/activity_error_0", R.layout.activity_error);
      sKeys.put("layout-sw600dp/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout-sw600dp-land/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout-sw600dp/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/list_item_type_adapter_missing_error_0", R.layout.list_item_type_adapter_missing_error);
      sKeys.put("layout/view_loading_indicator_0", R.layout.view_loading_indicator);
      sKeys.put("layout/view_model_symbol_generator_0", R.layout.view_model_symbol_generator);
    }
  }
}
