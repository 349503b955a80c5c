/*
 * Maps layout resource ids and view tags to data-binding classes for four layouts. getDataBinder
 * turns a layout id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and builds the matching binding. getLayoutId does the reverse lookup, from tag to
 * layout id. Unknown layouts yield null or 0, and collectDependencies adds the base adapters
 * mapper so that lookups can continue there.
 */
package com.pelvazo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvazo.app.databinding.ActivityBeldeTroBindingImpl;
import com.pelvazo.app.databinding.BottomchooserItemBindingImpl;
import com.pelvazo.app.databinding.ImageLayoutBindingImpl;
import com.pelvazo.app.databinding.LayoutBottomchooserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks treat 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYCOMETCHAT = 1;

  private static final int LAYOUT_BOTTOMCHOOSERITEM = 2;

  private static final int LAYOUT_IMAGELAYOUT = 3;

  private static final int LAYOUT_LAYOUTBOTTOMCHOOSER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvazo.app.R.layout.activity_comet_chat, LAYOUT_ACTIVITYCOMETCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvazo.app.R.layout.bottomchooser_item, LAYOUT_BOTTOMCHOOSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvazo.app.R.layout.image_layout, LAYOUT_IMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvazo.app.R.layout.layout_bottomchooser, LAYOUT_LAYOUTBOTTOMCHOOSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id not put in the static block gives 0, so the method goes straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the expected "layout/<name>_0" string. A null tag throws
      // RuntimeException, and any other mismatch throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMETCHAT: {
          if ("layout/activity_comet_chat_0".equals(tag)) {
            return new ActivityBeldeTroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comet_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMCHOOSERITEM: {
          if ("layout/bottomchooser_item_0".equals(tag)) {
            return new BottomchooserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomchooser_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGELAYOUT: {
          if ("layout/image_layout_0".equals(tag)) {
            return new ImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMCHOOSER: {
          if ("layout/layout_bottomchooser_0".equals(tag)) {
            return new LayoutBottomchooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomchooser is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so the switch below has no cases. A known
    // layout still needs a tagged first view and then yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets lookups that find nothing here continue in the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only binding-resource id known here.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_comet_chat_0", com.pelvazo.app.R.layout.activity_comet_chat);
      sKeys.put("layout/bottomchooser_item_0", com.pelvazo.app.R.layout.bottomchooser_item);
      sKeys.put("layout/image_layout_0", com.pelvazo.app.R.layout.image_layout);
      sKeys.put("layout/layout_bottomchooser_0", com.pelvazo.app.R.layout.layout_bottomchooser);
    }
  }
}
