/*
 * Turns an inflated layout root into its data-binding object. A static table maps each of five
 * layout resource ids to a small case number. getDataBinder looks up that number, checks the root
 * view's tag against the tag expected for that layout, and builds the matching binding class.
 * collectDependencies adds the base-adapters mapper from the data binding library so that lookups
 * can reach it as well.
 */
package com.velrovo.blink;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutPersistentBottomSheetBindingImpl;
import app.databinding.ActivityMainBinding;
import app.databinding.DelayPickerBinding;
import app.databinding.RateMeLayoutBinding;
import app.databinding.ReminderSettingsBinding;
import app.util.NullChecks;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_ABOUTPERSISTENTBOTTOMSHEET = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSETTINGS = 3;

  private static final int LAYOUT_DIALOGNUMBERPICKER = 4;

  private static final int LAYOUT_RATEMELAYOUT = 5;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. It is filled once in the static
   * block and read by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static  {
    layoutIds.put(R.layout.about_persistent_bottom_sheet, LAYOUT_ABOUTPERSISTENTBOTTOMSHEET);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.dialog_number_picker, LAYOUT_DIALOGNUMBERPICKER);
    layoutIds.put(R.layout.rate_me_layout, LAYOUT_RATEMELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // The int argument is looked up as a layout resource id. Example: R.layout.activity_main gives
    // 2, the tag must equal "layout/activity_main_0", and an ActivityMainBinding is returned. An
    // id not in the table gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(internalId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a null tag there throws instead of giving a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTPERSISTENTBOTTOMSHEET: {
          // Any tag other than this exact string throws, with the received tag in the message,
          // instead of returning null. That includes the same name with a different number suffix.
          if("layout/about_persistent_bottom_sheet_0".equals(tag)) {
            return new AboutPersistentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(NullChecks.concat("The tag for about_persistent_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException(NullChecks.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ReminderSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(NullChecks.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGNUMBERPICKER: {
          if("layout/dialog_number_picker_0".equals(tag)) {
            return new DelayPickerBinding(component, view);
          }
          throw new IllegalArgumentException(NullChecks.concat("The tag for dialog_number_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_RATEMELAYOUT: {
          if("layout/rate_me_layout_0".equals(tag)) {
            return new RateMeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(NullChecks.concat("The tag for rate_me_layout is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(internalId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a null tag throws, and every
      // other path returns null without building a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
