/*
 * Maps Android layout resource IDs to the data-binding classes for this module's eighteen layouts,
 * and hands the layouts it does not know to the mappers that collectDependencies returns. In
 * getDataBinder, a layout ID is first turned into a small local code from 1 to 18 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the code is switched on. The root view's tag must then equal the
 * "layout/<name>_0" string for that layout before the matching binding class is built. getLayoutId
 * goes the other way, from a tag string to a resource ID through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-property ID into its name. Every table is static, filled
 * once when its class loads and only read afterwards.
 */
package com.renmera.idmovies59;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmera.idmovies59.databinding.ActivityCroppingBindingImpl;
import com.renmera.idmovies59.databinding.ActivityImageWatermarkBindingImpl;
import com.renmera.idmovies59.databinding.ActivityLauncherBindingImpl;
import com.renmera.idmovies59.databinding.ActivityLocalMediaListBindingImpl;
import com.renmera.idmovies59.databinding.ActivityMainBindingImpl;
import com.renmera.idmovies59.databinding.ActivityMediaListBindingImpl;
import com.renmera.idmovies59.databinding.DialogDeleteConfirmBindingImpl;
import com.renmera.idmovies59.databinding.FraMainMyBindingImpl;
import com.renmera.idmovies59.databinding.FraMainOneBindingImpl;
import com.renmera.idmovies59.databinding.FraMainThreeBindingImpl;
import com.renmera.idmovies59.databinding.FraMainTwoBindingImpl;
import com.renmera.idmovies59.databinding.ItemMediaVideoBindingImpl;
import com.renmera.idmovies59.databinding.ItemVideoPlayRecordBindingImpl;
import com.renmera.idmovies59.databinding.LayoutCustomDialogBindingImpl;
import com.renmera.idmovies59.databinding.LayoutFileMoreBindingImpl;
import com.renmera.idmovies59.databinding.LayoutImageMakeBackgroundLayoutBindingImpl;
import com.renmera.idmovies59.databinding.LayoutImageMakeStickerLayoutBindingImpl;
import com.renmera.idmovies59.databinding.LayoutInputDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each lookup of DataBinderMapper with fixed tables, so the answers depend only on the
 * layout or property ID passed in and never on instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not a layout of this mapper". A new layout needs a new code, a put in the static
   * block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCROPPING = 1;

  private static final int LAYOUT_ACTIVITYIMAGEWATERMARK = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLOCALMEDIALIST = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMEDIALIST = 6;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTHREE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_ITEMMEDIAVIDEO = 12;

  private static final int LAYOUT_ITEMVIDEOPLAYRECORD = 13;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 14;

  private static final int LAYOUT_LAYOUTFILEMORE = 15;

  private static final int LAYOUT_LAYOUTIMAGEMAKEBACKGROUNDLAYOUT = 16;

  private static final int LAYOUT_LAYOUTIMAGEMAKESTICKERLAYOUT = 17;

  private static final int LAYOUT_LAYOUTINPUTDIALOG = 18;

  /**
   * Keys are resource IDs from the R class and values are the local codes above; the capacity of
   * 18 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The order of these puts does not matter, since each resource ID maps to exactly one code and
    // the switch is keyed by code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.activity_cropping, LAYOUT_ACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.activity_image_watermark, LAYOUT_ACTIVITYIMAGEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.activity_local_media_list, LAYOUT_ACTIVITYLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.item_media_video, LAYOUT_ITEMMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.item_video_play_record, LAYOUT_ITEMVIDEOPLAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.layout_file_more, LAYOUT_LAYOUTFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.layout_image_make_background_layout, LAYOUT_LAYOUTIMAGEMAKEBACKGROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.layout_image_make_sticker_layout, LAYOUT_LAYOUTIMAGEMAKESTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zyspjjds.wanxmm.R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the seven adds; each call builds fresh mapper instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoeditmovies59.DataBinderMapperImpl());
    result.add(new com.zalvavan.basealbum.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.solrodex.stickermovies59.DataBinderMapperImpl());
    result.add(new com.selmenix.editmovies59.DataBinderMapperImpl());
    result.add(new com.fensavo.editmovies59.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID not in the table, so an unknown ID yields null rather
    // than an exception. For example, 5 gives "onClickListener" and 1 gives "OnClickListener",
    // names that differ only in case.
    return BrIdNameLookup.brIdNames.get(localId);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId belongs to none of
   * this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fra_main_two gives 11, while a layout ID from another module gives 0,
    // so the block is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root view has no tag is
      // treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each code from 1 to 18 and each case either returns or throws, so
      // for a known layout control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPPING: {
          // The tag must be a String exactly equal to this value; equals on the literal also
          // rejects tags of other types. For example, a view from activity_cropping tagged
          // "layout/activity_cropping_0" gets an ActivityCroppingBindingImpl, while the tag of any
          // other layout throws with the received tag in the message.
          if ("layout/activity_cropping_0".equals(tag)) {
            return new ActivityCroppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEWATERMARK: {
          if ("layout/activity_image_watermark_0".equals(tag)) {
            return new ActivityImageWatermarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMEDIALIST: {
          if ("layout/activity_local_media_list_0".equals(tag)) {
            return new ActivityLocalMediaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIALIST: {
          if ("layout/activity_media_list_0".equals(tag)) {
            return new ActivityMediaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        // The fra_main_* cases, like every other case, differ only in the expected tag string and
        // the binding class they construct.
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAVIDEO: {
          if ("layout/item_media_video_0".equals(tag)) {
            return new ItemMediaVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYRECORD: {
          if ("layout/item_video_play_record_0".equals(tag)) {
            return new ItemVideoPlayRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILEMORE: {
          if ("layout/layout_file_more_0".equals(tag)) {
            return new LayoutFileMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_more is invalid. Received: " + tag);
        }
        // Longer layout names follow the same pattern, with the full resource name between
        // "layout/" and "_0".
        case  LAYOUT_LAYOUTIMAGEMAKEBACKGROUNDLAYOUT: {
          if ("layout/layout_image_make_background_layout_0".equals(tag)) {
            return new LayoutImageMakeBackgroundLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_make_background_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEMAKESTICKERLAYOUT: {
          if ("layout/layout_image_make_sticker_layout_0".equals(tag)) {
            return new LayoutImageMakeStickerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_make_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTDIALOG: {
          if ("layout/layout_input_dialog_0".equals(tag)) {
            return new LayoutInputDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code returns or throws inside the switch.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource ID, returning 0 for any tag this mapper does not
   * know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fra_main_one_0" gives R.layout.fra_main_one, while
    // "layout/fra_main_one_1" gives null here and so 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer; without it an unknown tag would throw
    // NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout with several root views; of all the views passed in, only the first one's tag
   * is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout whose first view has no tag throws rather
      // than returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method never produces a binding for any
    // layout ID.
    return null;
  }

  /**
   * Being a nested holder class, its HashMap is built only when getLayoutId first reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder character for character; a mismatch
     * makes getLayoutId return 0 for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each tag ends in "_0", the same suffix the switch cases compare against.
      sKeys.put("layout/activity_cropping_0", com.zyspjjds.wanxmm.R.layout.activity_cropping);
      sKeys.put("layout/activity_image_watermark_0", com.zyspjjds.wanxmm.R.layout.activity_image_watermark);
      sKeys.put("layout/activity_launcher_0", com.zyspjjds.wanxmm.R.layout.activity_launcher);
      sKeys.put("layout/activity_local_media_list_0", com.zyspjjds.wanxmm.R.layout.activity_local_media_list);
      sKeys.put("layout/activity_main_0", com.zyspjjds.wanxmm.R.layout.activity_main);
      sKeys.put("layout/activity_media_list_0", com.zyspjjds.wanxmm.R.layout.activity_media_list);
      sKeys.put("layout/dialog_delete_confirm_0", com.zyspjjds.wanxmm.R.layout.dialog_delete_confirm);
      sKeys.put("layout/fra_main_my_0", com.zyspjjds.wanxmm.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.zyspjjds.wanxmm.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.zyspjjds.wanxmm.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.zyspjjds.wanxmm.R.layout.fra_main_two);
      sKeys.put("layout/item_media_video_0", com.zyspjjds.wanxmm.R.layout.item_media_video);
      sKeys.put("layout/item_video_play_record_0", com.zyspjjds.wanxmm.R.layout.item_video_play_record);
      sKeys.put("layout/layout_custom_dialog_0", com.zyspjjds.wanxmm.R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_file_more_0", com.zyspjjds.wanxmm.R.layout.layout_file_more);
      sKeys.put("layout/layout_image_make_background_layout_0", com.zyspjjds.wanxmm.R.layout.layout_image_make_background_layout);
      sKeys.put("layout/layout_image_make_sticker_layout_0", com.zyspjjds.wanxmm.R.layout.layout_image_make_sticker_layout);
      sKeys.put("layout/layout_input_dialog_0", com.zyspjjds.wanxmm.R.layout.layout_input_dialog);
    }
  }

  /**
   * Nested holder for the property-name table, so it is filled only on the first call to
   * convertBrIdToString.
   */
  private static class BrIdNameLookup {
    /**
     * Holds the nine IDs 0 to 8, so convertBrIdToString returns null for any ID outside that
     * range.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(9);

    static {
      // The puts are not in numeric order, but SparseArray keeps its keys sorted whatever the
      // insertion order, so lookups are not affected.
      brIdNames.put(1, "OnClickListener");
      // ID 0 maps to "_all", the name the data binding library uses for all properties at once.
      brIdNames.put(0, "_all");
      brIdNames.put(2, "checkedIndex");
      brIdNames.put(3, "fileEntity");
      brIdNames.put(4, "onCheckedChangeListener");
      brIdNames.put(5, "onClickListener");
      brIdNames.put(6, "titleRight");
      brIdNames.put(7, "titleStr");
      brIdNames.put(8, "titleStrRight");
    }
  }
}
