/*
 * Connects this module's layout resource IDs to their generated binding classes so that the data
 * binding library can build a binding for an inflated view. getDataBinder turns a resource ID into
 * a local constant from 1 to 19 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag is the matching "layout/<name>_0" string and constructs that layout's binding class.
 * getLayoutId maps a tag string back to its resource ID through LayoutIdLookup, and
 * convertBrIdToString maps binding variable IDs to their names. collectDependencies lists the
 * mappers of other modules. Every table is static, filled once in a static initializer and only
 * read after that.
 */
package com.fensavo.editmovies59;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.editmovies59.databinding.ActivityVideoDownloadBindingImpl;
import com.fensavo.editmovies59.databinding.DialogInputBindingImpl;
import com.fensavo.editmovies59.databinding.LayoutVideoThumeListBindingImpl;
import com.fensavo.editmovies59.databinding.SActivityImageListBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityEmojiBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityFilterBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityFormatBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityToAudioBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityUpendBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoBeautyBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoBgBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoCroppingBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoDurationBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoMontage2BindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoRecordBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoShowBindingImpl;
import com.fensavo.editmovies59.databinding.VbvActivityVideoSpeed2BindingImpl;
import com.fensavo.editmovies59.databinding.VbvFragmentFormatBindingImpl;
import com.fensavo.editmovies59.databinding.VbvVideoProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * getDataBinder's "> 0" test treat 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYVIDEODOWNLOAD = 1;

  private static final int LAYOUT_DIALOGINPUT = 2;

  private static final int LAYOUT_LAYOUTVIDEOTHUMELIST = 3;

  private static final int LAYOUT_SACTIVITYIMAGELIST = 4;

  private static final int LAYOUT_VBVACTIVITYEMOJI = 5;

  private static final int LAYOUT_VBVACTIVITYFILTER = 6;

  private static final int LAYOUT_VBVACTIVITYFORMAT = 7;

  private static final int LAYOUT_VBVACTIVITYTOAUDIO = 8;

  private static final int LAYOUT_VBVACTIVITYUPEND = 9;

  private static final int LAYOUT_VBVACTIVITYVIDEOBEAUTY = 10;

  private static final int LAYOUT_VBVACTIVITYVIDEOBG = 11;

  private static final int LAYOUT_VBVACTIVITYVIDEOCROPPING = 12;

  private static final int LAYOUT_VBVACTIVITYVIDEODURATION = 13;

  private static final int LAYOUT_VBVACTIVITYVIDEOMONTAGE2 = 14;

  private static final int LAYOUT_VBVACTIVITYVIDEORECORD = 15;

  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 16;

  private static final int LAYOUT_VBVACTIVITYVIDEOSPEED2 = 17;

  private static final int LAYOUT_VBVFRAGMENTFORMAT = 18;

  private static final int LAYOUT_VBVVIDEOPROGRESS = 19;

  /**
   * The keys are R.layout values and the values are the local constants above. For example,
   * R.layout.dialog_input maps to 2. The capacity of 19 matches the nineteen constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Adding a layout takes a new constant, an entry here, an entry in LayoutIdLookup and a case
    // in getDataBinder. If any one is missing, the layout either is not recognised or fails the
    // tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.activity_video_download, LAYOUT_ACTIVITYVIDEODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.layout_video_thume_list, LAYOUT_LAYOUTVIDEOTHUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.s_activity_image_list, LAYOUT_SACTIVITYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_emoji, LAYOUT_VBVACTIVITYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_filter, LAYOUT_VBVACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_format, LAYOUT_VBVACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_to_audio, LAYOUT_VBVACTIVITYTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_upend, LAYOUT_VBVACTIVITYUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_beauty, LAYOUT_VBVACTIVITYVIDEOBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_bg, LAYOUT_VBVACTIVITYVIDEOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_cropping, LAYOUT_VBVACTIVITYVIDEOCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_duration, LAYOUT_VBVACTIVITYVIDEODURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_montage_2, LAYOUT_VBVACTIVITYVIDEOMONTAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_record, LAYOUT_VBVACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_activity_video_speed_2, LAYOUT_VBVACTIVITYVIDEOSPEED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_fragment_format, LAYOUT_VBVFRAGMENTFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fensavo.editmovies59.R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
  }

  /**
   * As a nested holder class, its table is built only when convertBrIdToString first touches the
   * class, not when the outer mapper loads.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdNames = new SparseArray<>(7);

    static {
      // The IDs run from 0 to 6, and 0 stands for "_all". "OnClickListener" (1) and
      // "onClickListener" (4) differ only in case and are separate variables with separate IDs.
      brIdNames.put(1, "OnClickListener");
      brIdNames.put(0, "_all");
      brIdNames.put(2, "checkedIndex");
      brIdNames.put(3, "onCheckedChangeListener");
      brIdNames.put(4, "onClickListener");
      brIdNames.put(5, "titleRight");
      brIdNames.put(6, "titleStr");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so the two tables must be
   * edited together.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdByName = new HashMap<>(19);

    static {
      // The "_0" suffix must match the tag literal in the corresponding case of getDataBinder, or
      // the forward and reverse lookups disagree.
      layoutIdByName.put("layout/activity_video_download_0", com.fensavo.editmovies59.R.layout.activity_video_download);
      layoutIdByName.put("layout/dialog_input_0", com.fensavo.editmovies59.R.layout.dialog_input);
      layoutIdByName.put("layout/layout_video_thume_list_0", com.fensavo.editmovies59.R.layout.layout_video_thume_list);
      layoutIdByName.put("layout/s_activity_image_list_0", com.fensavo.editmovies59.R.layout.s_activity_image_list);
      layoutIdByName.put("layout/vbv_activity_emoji_0", com.fensavo.editmovies59.R.layout.vbv_activity_emoji);
      layoutIdByName.put("layout/vbv_activity_filter_0", com.fensavo.editmovies59.R.layout.vbv_activity_filter);
      layoutIdByName.put("layout/vbv_activity_format_0", com.fensavo.editmovies59.R.layout.vbv_activity_format);
      layoutIdByName.put("layout/vbv_activity_to_audio_0", com.fensavo.editmovies59.R.layout.vbv_activity_to_audio);
      layoutIdByName.put("layout/vbv_activity_upend_0", com.fensavo.editmovies59.R.layout.vbv_activity_upend);
      layoutIdByName.put("layout/vbv_activity_video_beauty_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_beauty);
      layoutIdByName.put("layout/vbv_activity_video_bg_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_bg);
      layoutIdByName.put("layout/vbv_activity_video_cropping_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_cropping);
      layoutIdByName.put("layout/vbv_activity_video_duration_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_duration);
      layoutIdByName.put("layout/vbv_activity_video_montage_2_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_montage_2);
      layoutIdByName.put("layout/vbv_activity_video_record_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_record);
      layoutIdByName.put("layout/vbv_activity_video_show_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_show);
      layoutIdByName.put("layout/vbv_activity_video_speed_2_0", com.fensavo.editmovies59.R.layout.vbv_activity_video_speed_2);
      layoutIdByName.put("layout/vbv_fragment_format_0", com.fensavo.editmovies59.R.layout.vbv_fragment_format);
      layoutIdByName.put("layout/vbv_video_progress_0", com.fensavo.editmovies59.R.layout.vbv_video_progress);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The library's own base-adapter mapper comes first, followed by the mappers of four other
    // modules. Layouts that are not in this module are resolved through these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoeditmovies59.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.solrodex.stickermovies59.DataBinderMapperImpl());
    result.add(new com.selmenix.editmovies59.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource ID that is not in the table, this yields 0, the whole block is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a data-binding layout carries its layout tag. A null tag means the view
      // did not come from such a layout, so binding cannot go on.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEODOWNLOAD: {
          // Comparing with the literal on the left returns false for a non-String tag or a tag
          // from another layout, and never throws on the comparison itself. For example, passing
          // R.layout.activity_video_download with a view tagged "layout/dialog_input_0" reaches
          // the IllegalArgumentException below.
          if("layout/activity_video_download_0".equals(tag)) {
            return new ActivityVideoDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOTHUMELIST: {
          if("layout/layout_video_thume_list_0".equals(tag)) {
            return new LayoutVideoThumeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_thume_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYIMAGELIST: {
          if("layout/s_activity_image_list_0".equals(tag)) {
            return new SActivityImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYEMOJI: {
          if("layout/vbv_activity_emoji_0".equals(tag)) {
            return new VbvActivityEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFILTER: {
          if("layout/vbv_activity_filter_0".equals(tag)) {
            return new VbvActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFORMAT: {
          if("layout/vbv_activity_format_0".equals(tag)) {
            return new VbvActivityFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOAUDIO: {
          if("layout/vbv_activity_to_audio_0".equals(tag)) {
            return new VbvActivityToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYUPEND: {
          if("layout/vbv_activity_upend_0".equals(tag)) {
            return new VbvActivityUpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_upend is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOBEAUTY: {
          if("layout/vbv_activity_video_beauty_0".equals(tag)) {
            return new VbvActivityVideoBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOBG: {
          if("layout/vbv_activity_video_bg_0".equals(tag)) {
            return new VbvActivityVideoBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCROPPING: {
          if("layout/vbv_activity_video_cropping_0".equals(tag)) {
            return new VbvActivityVideoCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEODURATION: {
          if("layout/vbv_activity_video_duration_0".equals(tag)) {
            return new VbvActivityVideoDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOMONTAGE2: {
          if("layout/vbv_activity_video_montage_2_0".equals(tag)) {
            return new VbvActivityVideoMontage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_montage_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEORECORD: {
          if("layout/vbv_activity_video_record_0".equals(tag)) {
            return new VbvActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
          if("layout/vbv_activity_video_show_0".equals(tag)) {
            return new VbvActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSPEED2: {
          if("layout/vbv_activity_video_speed_2_0".equals(tag)) {
            return new VbvActivityVideoSpeed2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_speed_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVFRAGMENTFORMAT: {
          if("layout/vbv_fragment_format_0".equals(tag)) {
            return new VbvFragmentFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_fragment_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVVIDEOPROGRESS: {
          if("layout/vbv_video_progress_0".equals(tag)) {
            return new VbvVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the given layout ID.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same result, 0, as an unknown tag, so callers check for one value only.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array avoids indexing views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with no tag this throws; with a
      // tag present, no case follows, so the method goes on to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs outside 0 to 6 give null. Both branches of the conditional return the same value.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal == null ? null : tmpVal;
  }
}
