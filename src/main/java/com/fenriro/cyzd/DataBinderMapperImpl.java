/*
 * Resolves inflated layouts to their generated binding classes, and translates binding-variable
 * and layout identifiers to and from strings. A layout resource id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding is constructed. getLayoutId runs
 * the reverse path from tag to resource id, convertBrIdToString maps the BR ids to names, and
 * collectDependencies supplies two further mappers. All tables are static and filled once during
 * class initialization.
 */
package com.fenriro.cyzd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenriro.cyzd.databinding.ActivityCaiChengYuBindingImpl;
import com.fenriro.cyzd.databinding.ActivityCaiChengYuDetailBindingImpl;
import com.fenriro.cyzd.databinding.ActivityCaiChengYuMiYuDetailBindingImpl;
import com.fenriro.cyzd.databinding.ActivityChengyuBindingImpl;
import com.fenriro.cyzd.databinding.ActivityHanziHistoryBindingImpl;
import com.fenriro.cyzd.databinding.ActivityJinFanYiBindingImpl;
import com.fenriro.cyzd.databinding.ActivityMainBindingImpl;
import com.fenriro.cyzd.databinding.ItemCaiChengYuDetailBindingImpl;
import com.fenriro.cyzd.databinding.ItemCaiChengYuLevelBindingImpl;
import com.fenriro.cyzd.databinding.ItemCaiChengYuZiMiDetailBindingImpl;
import com.fenriro.cyzd.databinding.ItemCaiChengYuZiMiLevelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 in
   * getDataBinder always means a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCAICHENGYU = 1;

  private static final int LAYOUT_ACTIVITYCAICHENGYUDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCAICHENGYUMIYUDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHENGYU = 4;

  private static final int LAYOUT_ACTIVITYHANZIHISTORY = 5;

  private static final int LAYOUT_ACTIVITYJINFANYI = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ITEMCAICHENGYUDETAIL = 8;

  private static final int LAYOUT_ITEMCAICHENGYULEVEL = 9;

  private static final int LAYOUT_ITEMCAICHENGYUZIMIDETAIL = 10;

  private static final int LAYOUT_ITEMCAICHENGYUZIMILEVEL = 11;

  /**
   * Keys are R.layout resource ids and values are the local codes above. A new layout needs an
   * entry here, a constant, a switch case and a tag in InnerLayoutIdLookup; without them
   * getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cai_cheng_yu, LAYOUT_ACTIVITYCAICHENGYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cai_cheng_yu_detail, LAYOUT_ACTIVITYCAICHENGYUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cai_cheng_yu_mi_yu_detail, LAYOUT_ACTIVITYCAICHENGYUMIYUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengyu, LAYOUT_ACTIVITYCHENGYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hanzi_history, LAYOUT_ACTIVITYHANZIHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jin_fan_yi, LAYOUT_ACTIVITYJINFANYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cai_cheng_yu_detail, LAYOUT_ITEMCAICHENGYUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cai_cheng_yu_level, LAYOUT_ITEMCAICHENGYULEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cai_cheng_yu_zi_mi_detail, LAYOUT_ITEMCAICHENGYUZIMIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cai_cheng_yu_zi_mi_level, LAYOUT_ITEMCAICHENGYUZIMILEVEL);
  }

  /**
   * Example: layoutId R.layout.activity_main looks up to 7. A root tagged "layout/activity_main_0"
   * then yields an ActivityMainBindingImpl, any other non-null tag throws
   * IllegalArgumentException, and a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts absent from the table skip all checks and return null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so any known layout whose root view carries no tag
      // fails here with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAICHENGYU: {
          // Calling equals on the constant string keeps the comparison false, not failing, for
          // tags that are not strings.
          if ("layout/activity_cai_cheng_yu_0".equals(tag)) {
            return new ActivityCaiChengYuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cai_cheng_yu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAICHENGYUDETAIL: {
          if ("layout/activity_cai_cheng_yu_detail_0".equals(tag)) {
            return new ActivityCaiChengYuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cai_cheng_yu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAICHENGYUMIYUDETAIL: {
          if ("layout/activity_cai_cheng_yu_mi_yu_detail_0".equals(tag)) {
            return new ActivityCaiChengYuMiYuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cai_cheng_yu_mi_yu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGYU: {
          if ("layout/activity_chengyu_0".equals(tag)) {
            return new ActivityChengyuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengyu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANZIHISTORY: {
          if ("layout/activity_hanzi_history_0".equals(tag)) {
            return new ActivityHanziHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hanzi_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINFANYI: {
          if ("layout/activity_jin_fan_yi_0".equals(tag)) {
            return new ActivityJinFanYiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jin_fan_yi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAICHENGYUDETAIL: {
          if ("layout/item_cai_cheng_yu_detail_0".equals(tag)) {
            return new ItemCaiChengYuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cai_cheng_yu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAICHENGYULEVEL: {
          if ("layout/item_cai_cheng_yu_level_0".equals(tag)) {
            return new ItemCaiChengYuLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cai_cheng_yu_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAICHENGYUZIMIDETAIL: {
          if ("layout/item_cai_cheng_yu_zi_mi_detail_0".equals(tag)) {
            return new ItemCaiChengYuZiMiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cai_cheng_yu_zi_mi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAICHENGYUZIMILEVEL: {
          if ("layout/item_cai_cheng_yu_zi_mi_level_0".equals(tag)) {
            return new ItemCaiChengYuZiMiLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cai_cheng_yu_zi_mi_level is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no local code, since every case either returns or throws.
    return null;
  }

  /**
   * Overload for bindings that span several root views; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // No layout in this mapper has a multi-view binding, so after the tag check the result is null
    // in every case, including for known layouts.
    return null;
  }

  /**
   * Reverse of the tag check: "layout/activity_main_0" gives R.layout.activity_main, while a null
   * or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry directly would throw NullPointerException, hence the explicit null
    // test.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so callers receive null for an unknown
    // BR id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list of two new mapper instances: one from the data-binding
   * base-adapters library and one from the basemoudle module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galtefen.basemoudle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first touches it. Its
   * entries must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chengyu");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "word");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId, also built on first access. Its keys must
   * equal the tag strings tested in getDataBinder, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_cai_cheng_yu_0", R.layout.activity_cai_cheng_yu);
      sKeys.put("layout/activity_cai_cheng_yu_detail_0", R.layout.activity_cai_cheng_yu_detail);
      sKeys.put("layout/activity_cai_cheng_yu_mi_yu_detail_0", R.layout.activity_cai_cheng_yu_mi_yu_detail);
      sKeys.put("layout/activity_chengyu_0", R.layout.activity_chengyu);
      sKeys.put("layout/activity_hanzi_history_0", R.layout.activity_hanzi_history);
      sKeys.put("layout/activity_jin_fan_yi_0", R.layout.activity_jin_fan_yi);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/item_cai_cheng_yu_detail_0", R.layout.item_cai_cheng_yu_detail);
      sKeys.put("layout/item_cai_cheng_yu_level_0", R.layout.item_cai_cheng_yu_level);
      sKeys.put("layout/item_cai_cheng_yu_zi_mi_detail_0", R.layout.item_cai_cheng_yu_zi_mi_detail);
      sKeys.put("layout/item_cai_cheng_yu_zi_mi_level_0", R.layout.item_cai_cheng_yu_zi_mi_level);
    }
  }
}
