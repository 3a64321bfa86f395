/*
 * Resolves which data-binding class to build for each of this module's layouts. It takes a layout
 * resource id and an inflated root view, checks the root view's tag against the expected string,
 * then constructs the matching binding. Three static tables drive this. INTERNAL_LAYOUT_ID_LOOKUP
 * turns layout resource ids into small local ids that select a case in getDataBinder.
 * InnerLayoutIdLookup turns tag strings back into layout resource ids for getLayoutId.
 * BindingVariableNames turns binding-variable ids into names for convertBrIdToString. Every table
 * is filled once in a static initializer and only read afterwards, and collectDependencies names
 * two further mappers to be used alongside this one.
 */
package com.zalvavan.basealbum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvavan.basealbum.databinding.ActivityAppPasswordBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityAudioListBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityAudioShowBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityChangeIconBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityEncryptFileBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityFileFolderBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityFindPwdBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityFolderFilesBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityInputPasswordBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityInputPwdBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityLocalAudioListBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityLocalMediaListBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityNoteDetailBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityNoteEditBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityNoteListBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityPwdAnswerBindingImpl;
import com.zalvavan.basealbum.databinding.ActivitySetPwdBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityVideoFolderBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityVideoPlayBindingImpl;
import com.zalvavan.basealbum.databinding.ActivityWordListBindingImpl;
import com.zalvavan.basealbum.databinding.FraListAudioBindingImpl;
import com.zalvavan.basealbum.databinding.FragmentEncryptFileBindingImpl;
import com.zalvavan.basealbum.databinding.VbalDialogChangeIconBindingImpl;
import com.zalvavan.basealbum.databinding.VbalDialogDeleteConfirmBindingImpl;
import com.zalvavan.basealbum.databinding.VbalDialogEditBindingImpl;
import com.zalvavan.basealbum.databinding.VbalDialogFolderEditBindingImpl;
import com.zalvavan.basealbum.databinding.VbalDialogMediaRenameBindingImpl;
import com.zalvavan.basealbum.databinding.VbalIncludeTitlebarBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemFileFolderBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemIconBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemMediaAudioBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemMediaVideo2BindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemMediaVideo3BindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemMediaVideoBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemMedialBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemNoteBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemNotePhotoBindingImpl;
import com.zalvavan.basealbum.databinding.VbalItemWordBindingImpl;
import com.zalvavan.basealbum.databinding.VbalLayoutAudioRecordBindingImpl;
import com.zalvavan.basealbum.databinding.VbalLayoutCustomDialogBindingImpl;
import com.zalvavan.basealbum.databinding.VbalLayoutFileMoreBindingImpl;
import com.zalvavan.basealbum.databinding.VbalLayoutFindPwdBindingImpl;
import com.zalvavan.basealbum.databinding.VbalLayoutInputPwdBindingImpl;
import com.zalvavan.basealbum.databinding.VbalLayoutMediaMoreBindingImpl;
import com.zalvavan.basealbum.databinding.VbalLayoutSetPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers identically. Each override only reads the
 * static tables and never writes to them, so calls need no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 45, one per layout, in the same order the static block fills the
   * lookup. They start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * getDataBinder read any value above 0 as one of these layouts and 0 as a layout this mapper
   * does not handle.
   */
  private static final int LAYOUT_ACTIVITYAPPPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 2;

  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 3;

  private static final int LAYOUT_ACTIVITYCHANGEICON = 4;

  private static final int LAYOUT_ACTIVITYENCRYPTFILE = 5;

  private static final int LAYOUT_ACTIVITYFILEFOLDER = 6;

  private static final int LAYOUT_ACTIVITYFINDPWD = 7;

  private static final int LAYOUT_ACTIVITYFOLDERFILES = 8;

  /**
   * Kept apart from LAYOUT_ACTIVITYINPUTPWD (10). The two are different layouts with different
   * tags and different binding classes, so swapping their numbers or cases would build the wrong
   * binding.
   */
  private static final int LAYOUT_ACTIVITYINPUTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYINPUTPWD = 10;

  private static final int LAYOUT_ACTIVITYLOCALAUDIOLIST = 11;

  private static final int LAYOUT_ACTIVITYLOCALMEDIALIST = 12;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 14;

  private static final int LAYOUT_ACTIVITYNOTELIST = 15;

  private static final int LAYOUT_ACTIVITYPWDANSWER = 16;

  private static final int LAYOUT_ACTIVITYSETPWD = 17;

  private static final int LAYOUT_ACTIVITYVIDEOFOLDER = 18;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 19;

  private static final int LAYOUT_ACTIVITYWORDLIST = 20;

  private static final int LAYOUT_FRALISTAUDIO = 21;

  private static final int LAYOUT_FRAGMENTENCRYPTFILE = 22;

  private static final int LAYOUT_VBALDIALOGCHANGEICON = 23;

  private static final int LAYOUT_VBALDIALOGDELETECONFIRM = 24;

  private static final int LAYOUT_VBALDIALOGEDIT = 25;

  private static final int LAYOUT_VBALDIALOGFOLDEREDIT = 26;

  private static final int LAYOUT_VBALDIALOGMEDIARENAME = 27;

  private static final int LAYOUT_VBALINCLUDETITLEBAR = 28;

  private static final int LAYOUT_VBALITEMFILEFOLDER = 29;

  private static final int LAYOUT_VBALITEMICON = 30;

  private static final int LAYOUT_VBALITEMMEDIAAUDIO = 31;

  /**
   * LAYOUT_VBALITEMMEDIAVIDEO, LAYOUT_VBALITEMMEDIAVIDEO2 and LAYOUT_VBALITEMMEDIAVIDEO3 (32, 33,
   * 34) are three separate layouts. Each has its own case and its own binding class.
   */
  private static final int LAYOUT_VBALITEMMEDIAVIDEO = 32;

  private static final int LAYOUT_VBALITEMMEDIAVIDEO2 = 33;

  private static final int LAYOUT_VBALITEMMEDIAVIDEO3 = 34;

  /**
   * Refers to a layout of its own, separate from the vbal_item_media_* entries above. Its name and
   * tag are matched exactly as written.
   */
  private static final int LAYOUT_VBALITEMMEDIAL = 35;

  private static final int LAYOUT_VBALITEMNOTE = 36;

  private static final int LAYOUT_VBALITEMNOTEPHOTO = 37;

  private static final int LAYOUT_VBALITEMWORD = 38;

  private static final int LAYOUT_VBALLAYOUTAUDIORECORD = 39;

  private static final int LAYOUT_VBALLAYOUTCUSTOMDIALOG = 40;

  private static final int LAYOUT_VBALLAYOUTFILEMORE = 41;

  private static final int LAYOUT_VBALLAYOUTFINDPWD = 42;

  private static final int LAYOUT_VBALLAYOUTINPUTPWD = 43;

  private static final int LAYOUT_VBALLAYOUTMEDIAMORE = 44;

  /**
   * This highest local id equals the number of puts into INTERNAL_LAYOUT_ID_LOOKUP, the number of
   * switch cases and the number of tag entries in InnerLayoutIdLookup. A new layout therefore
   * needs all four: a constant, a put, a case and a tag entry.
   */
  private static final int LAYOUT_VBALLAYOUTSETPWD = 45;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 45
   * matches the 45 puts below, and SparseIntArray grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one layout resource with its constant. If a layout is left out here,
    // getDataBinder returns null for it even when its case exists, because the lookup yields 0 and
    // the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_app_password, LAYOUT_ACTIVITYAPPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_change_icon, LAYOUT_ACTIVITYCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_encrypt_file, LAYOUT_ACTIVITYENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_file_folder, LAYOUT_ACTIVITYFILEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_folder_files, LAYOUT_ACTIVITYFOLDERFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_input_password, LAYOUT_ACTIVITYINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_input_pwd, LAYOUT_ACTIVITYINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_local_audio_list, LAYOUT_ACTIVITYLOCALAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_local_media_list, LAYOUT_ACTIVITYLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_note_list, LAYOUT_ACTIVITYNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_pwd_answer, LAYOUT_ACTIVITYPWDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_video_folder, LAYOUT_ACTIVITYVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.fra_list_audio, LAYOUT_FRALISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.fragment_encrypt_file, LAYOUT_FRAGMENTENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_dialog_change_icon, LAYOUT_VBALDIALOGCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_dialog_delete_confirm, LAYOUT_VBALDIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_dialog_edit, LAYOUT_VBALDIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_dialog_folder_edit, LAYOUT_VBALDIALOGFOLDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_dialog_media_rename, LAYOUT_VBALDIALOGMEDIARENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_include_titlebar, LAYOUT_VBALINCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_file_folder, LAYOUT_VBALITEMFILEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_icon, LAYOUT_VBALITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_media_audio, LAYOUT_VBALITEMMEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_media_video, LAYOUT_VBALITEMMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_media_video2, LAYOUT_VBALITEMMEDIAVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_media_video3, LAYOUT_VBALITEMMEDIAVIDEO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_medial, LAYOUT_VBALITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_note, LAYOUT_VBALITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_note_photo, LAYOUT_VBALITEMNOTEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_item_word, LAYOUT_VBALITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_layout_audio_record, LAYOUT_VBALLAYOUTAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_layout_custom_dialog, LAYOUT_VBALLAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_layout_file_more, LAYOUT_VBALLAYOUTFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_layout_find_pwd, LAYOUT_VBALLAYOUTFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_layout_input_pwd, LAYOUT_VBALLAYOUTINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_layout_media_more, LAYOUT_VBALLAYOUTMEDIAMORE);
    // Last of the 45 entries. Each put uses a different layout resource, so no later put replaces
    // an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvavan.basealbum.R.layout.vbal_layout_set_pwd, LAYOUT_VBALLAYOUTSETPWD);
  }

  /**
   * Builds a fresh list on every call, holding exactly two mappers: the base-adapters mapper from
   * the data-binding library and the DataBinderMapperImpl of the common package. New mapper
   * instances are created each time, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a variable name by its id in BindingVariableNames. For example, 2 gives "fileEntity"
   * and 0 gives "_all". Ids outside 0 to 5 are not in the SparseArray, and SparseArray.get returns
   * null for a missing key, so those ids yield null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingVariableNames.variableNamesById.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. variantId is a layout resource id; it
   * is turned into a local id, and the root view's tag must then name that same layout. For
   * example, R.layout.vbal_item_word looks up 38, the tag must be "layout/vbal_item_word_0", and a
   * VbalItemWordBindingImpl wrapping component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int variantId) {
    // A result of 0 means variantId is not one of the 45 layouts in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(variantId);
    // Only known layouts go further. An unknown id skips the tag check entirely and ends at the
    // final return null, so an untagged view of an unknown layout raises nothing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException before any case runs. This keeps it distinguishable
      // from a tag that is present but wrong, which throws IllegalArgumentException inside the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 45 has exactly one case, and each case either returns or throws.
      // Once localizedLayoutId is positive, control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPPASSWORD: {
          // The tag is compared with String.equals against one fixed string, so it must match
          // exactly. A suffix other than _0, another layout's name, or a tag object that is not a
          // String all give false and lead to the throw.
          if ("layout/activity_app_password_0".equals(tag)) {
            return new ActivityAppPasswordBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever tag
          // object the view carried.
          throw new IllegalArgumentException("The tag for activity_app_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEICON: {
          if ("layout/activity_change_icon_0".equals(tag)) {
            return new ActivityChangeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCRYPTFILE: {
          if ("layout/activity_encrypt_file_0".equals(tag)) {
            return new ActivityEncryptFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEFOLDER: {
          if ("layout/activity_file_folder_0".equals(tag)) {
            return new ActivityFileFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDERFILES: {
          if ("layout/activity_folder_files_0".equals(tag)) {
            return new ActivityFolderFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder_files is invalid. Received: " + tag);
        }
        // activity_input_password and activity_input_pwd are different layouts with different tag
        // strings. A view tagged for one fails the other's case.
        case  LAYOUT_ACTIVITYINPUTPASSWORD: {
          if ("layout/activity_input_password_0".equals(tag)) {
            return new ActivityInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPWD: {
          if ("layout/activity_input_pwd_0".equals(tag)) {
            return new ActivityInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALAUDIOLIST: {
          if ("layout/activity_local_audio_list_0".equals(tag)) {
            return new ActivityLocalAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMEDIALIST: {
          if ("layout/activity_local_media_list_0".equals(tag)) {
            return new ActivityLocalMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEDETAIL: {
          if ("layout/activity_note_detail_0".equals(tag)) {
            return new ActivityNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTELIST: {
          if ("layout/activity_note_list_0".equals(tag)) {
            return new ActivityNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDANSWER: {
          if ("layout/activity_pwd_answer_0".equals(tag)) {
            return new ActivityPwdAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWD: {
          if ("layout/activity_set_pwd_0".equals(tag)) {
            return new ActivitySetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFOLDER: {
          if ("layout/activity_video_folder_0".equals(tag)) {
            return new ActivityVideoFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        // The names for fra_list_audio and fragment_encrypt_file differ from the activity ones,
        // but their tags still follow the layout/<name>_0 form checked in every case.
        case  LAYOUT_FRALISTAUDIO: {
          if ("layout/fra_list_audio_0".equals(tag)) {
            return new FraListAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_list_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENCRYPTFILE: {
          if ("layout/fragment_encrypt_file_0".equals(tag)) {
            return new FragmentEncryptFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALDIALOGCHANGEICON: {
          if ("layout/vbal_dialog_change_icon_0".equals(tag)) {
            return new VbalDialogChangeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_dialog_change_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALDIALOGDELETECONFIRM: {
          if ("layout/vbal_dialog_delete_confirm_0".equals(tag)) {
            return new VbalDialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALDIALOGEDIT: {
          if ("layout/vbal_dialog_edit_0".equals(tag)) {
            return new VbalDialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALDIALOGFOLDEREDIT: {
          if ("layout/vbal_dialog_folder_edit_0".equals(tag)) {
            return new VbalDialogFolderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_dialog_folder_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALDIALOGMEDIARENAME: {
          if ("layout/vbal_dialog_media_rename_0".equals(tag)) {
            return new VbalDialogMediaRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_dialog_media_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALINCLUDETITLEBAR: {
          if ("layout/vbal_include_titlebar_0".equals(tag)) {
            return new VbalIncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMFILEFOLDER: {
          if ("layout/vbal_item_file_folder_0".equals(tag)) {
            return new VbalItemFileFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_file_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMICON: {
          if ("layout/vbal_item_icon_0".equals(tag)) {
            return new VbalItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMMEDIAAUDIO: {
          if ("layout/vbal_item_media_audio_0".equals(tag)) {
            return new VbalItemMediaAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_media_audio is invalid. Received: " + tag);
        }
        // The three media video cases differ only by the digit in the layout name. A tag of
        // "layout/vbal_item_media_video2_0" fails this case and succeeds only in the
        // LAYOUT_VBALITEMMEDIAVIDEO2 case.
        case  LAYOUT_VBALITEMMEDIAVIDEO: {
          if ("layout/vbal_item_media_video_0".equals(tag)) {
            return new VbalItemMediaVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_media_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMMEDIAVIDEO2: {
          if ("layout/vbal_item_media_video2_0".equals(tag)) {
            return new VbalItemMediaVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_media_video2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMMEDIAVIDEO3: {
          if ("layout/vbal_item_media_video3_0".equals(tag)) {
            return new VbalItemMediaVideo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_media_video3 is invalid. Received: " + tag);
        }
        // vbal_item_medial has its own case and binding class, distinct from the vbal_item_media_*
        // cases above.
        case  LAYOUT_VBALITEMMEDIAL: {
          if ("layout/vbal_item_medial_0".equals(tag)) {
            return new VbalItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_medial is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMNOTE: {
          if ("layout/vbal_item_note_0".equals(tag)) {
            return new VbalItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMNOTEPHOTO: {
          if ("layout/vbal_item_note_photo_0".equals(tag)) {
            return new VbalItemNotePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_note_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALITEMWORD: {
          if ("layout/vbal_item_word_0".equals(tag)) {
            return new VbalItemWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_word is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALLAYOUTAUDIORECORD: {
          if ("layout/vbal_layout_audio_record_0".equals(tag)) {
            return new VbalLayoutAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_layout_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALLAYOUTCUSTOMDIALOG: {
          if ("layout/vbal_layout_custom_dialog_0".equals(tag)) {
            return new VbalLayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALLAYOUTFILEMORE: {
          if ("layout/vbal_layout_file_more_0".equals(tag)) {
            return new VbalLayoutFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_layout_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALLAYOUTFINDPWD: {
          if ("layout/vbal_layout_find_pwd_0".equals(tag)) {
            return new VbalLayoutFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_layout_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALLAYOUTINPUTPWD: {
          if ("layout/vbal_layout_input_pwd_0".equals(tag)) {
            return new VbalLayoutInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_layout_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALLAYOUTMEDIAMORE: {
          if ("layout/vbal_layout_media_more_0".equals(tag)) {
            return new VbalLayoutMediaMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_layout_media_more is invalid. Received: " + tag);
        }
        // Last case, local id 45. A new layout needs a case with the same return-or-throw shape,
        // or it would fall out of the switch and return null for a known layout.
        case  LAYOUT_VBALLAYOUTSETPWD: {
          if ("layout/vbal_layout_set_pwd_0".equals(tag)) {
            return new VbalLayoutSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_layout_set_pwd is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning variantId is not one of this mapper's layouts.
    return null;
  }

  /**
   * Works in the opposite direction to the tag check in getDataBinder: a tag such as
   * "layout/activity_note_list_0" gives R.layout.activity_note_list. Null tags and unknown tags
   * both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here means a null tag never touches InnerLayoutIdLookup, so it does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 45-entry map is therefore built on the first non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. A missing tag gives 0, the same "not one of ours"
    // value that getDataBinder reads from the SparseIntArray.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is several views. Only views[0] is examined, and its tag must be
   * present when variantId is one of this mapper's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int variantId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same conversion from resource id to local id as in the single-view method. A result of 0
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(variantId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // An untagged first view of a known layout throws RuntimeException, the same as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here constructs a binding. Every call that does not throw returns null, including
    // calls for a known layout whose first view is tagged.
    return null;
  }

  /**
   * Holds the tag-to-layout map in its own nested class. Java initializes a nested class on its
   * first use, so this map is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder accepts, and values are the matching
     * R.layout ids. There is one entry per layout, 45 in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must equal, character for character, the string the matching case in
      // getDataBinder compares against. Otherwise getLayoutId and getDataBinder would disagree
      // about the same view.
      sKeys.put("layout/activity_app_password_0", com.zalvavan.basealbum.R.layout.activity_app_password);
      sKeys.put("layout/activity_audio_list_0", com.zalvavan.basealbum.R.layout.activity_audio_list);
      sKeys.put("layout/activity_audio_show_0", com.zalvavan.basealbum.R.layout.activity_audio_show);
      sKeys.put("layout/activity_change_icon_0", com.zalvavan.basealbum.R.layout.activity_change_icon);
      sKeys.put("layout/activity_encrypt_file_0", com.zalvavan.basealbum.R.layout.activity_encrypt_file);
      sKeys.put("layout/activity_file_folder_0", com.zalvavan.basealbum.R.layout.activity_file_folder);
      sKeys.put("layout/activity_find_pwd_0", com.zalvavan.basealbum.R.layout.activity_find_pwd);
      sKeys.put("layout/activity_folder_files_0", com.zalvavan.basealbum.R.layout.activity_folder_files);
      sKeys.put("layout/activity_input_password_0", com.zalvavan.basealbum.R.layout.activity_input_password);
      sKeys.put("layout/activity_input_pwd_0", com.zalvavan.basealbum.R.layout.activity_input_pwd);
      sKeys.put("layout/activity_local_audio_list_0", com.zalvavan.basealbum.R.layout.activity_local_audio_list);
      sKeys.put("layout/activity_local_media_list_0", com.zalvavan.basealbum.R.layout.activity_local_media_list);
      sKeys.put("layout/activity_note_detail_0", com.zalvavan.basealbum.R.layout.activity_note_detail);
      sKeys.put("layout/activity_note_edit_0", com.zalvavan.basealbum.R.layout.activity_note_edit);
      sKeys.put("layout/activity_note_list_0", com.zalvavan.basealbum.R.layout.activity_note_list);
      sKeys.put("layout/activity_pwd_answer_0", com.zalvavan.basealbum.R.layout.activity_pwd_answer);
      sKeys.put("layout/activity_set_pwd_0", com.zalvavan.basealbum.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_video_folder_0", com.zalvavan.basealbum.R.layout.activity_video_folder);
      sKeys.put("layout/activity_video_play_0", com.zalvavan.basealbum.R.layout.activity_video_play);
      sKeys.put("layout/activity_word_list_0", com.zalvavan.basealbum.R.layout.activity_word_list);
      sKeys.put("layout/fra_list_audio_0", com.zalvavan.basealbum.R.layout.fra_list_audio);
      sKeys.put("layout/fragment_encrypt_file_0", com.zalvavan.basealbum.R.layout.fragment_encrypt_file);
      sKeys.put("layout/vbal_dialog_change_icon_0", com.zalvavan.basealbum.R.layout.vbal_dialog_change_icon);
      sKeys.put("layout/vbal_dialog_delete_confirm_0", com.zalvavan.basealbum.R.layout.vbal_dialog_delete_confirm);
      sKeys.put("layout/vbal_dialog_edit_0", com.zalvavan.basealbum.R.layout.vbal_dialog_edit);
      sKeys.put("layout/vbal_dialog_folder_edit_0", com.zalvavan.basealbum.R.layout.vbal_dialog_folder_edit);
      sKeys.put("layout/vbal_dialog_media_rename_0", com.zalvavan.basealbum.R.layout.vbal_dialog_media_rename);
      sKeys.put("layout/vbal_include_titlebar_0", com.zalvavan.basealbum.R.layout.vbal_include_titlebar);
      sKeys.put("layout/vbal_item_file_folder_0", com.zalvavan.basealbum.R.layout.vbal_item_file_folder);
      sKeys.put("layout/vbal_item_icon_0", com.zalvavan.basealbum.R.layout.vbal_item_icon);
      sKeys.put("layout/vbal_item_media_audio_0", com.zalvavan.basealbum.R.layout.vbal_item_media_audio);
      sKeys.put("layout/vbal_item_media_video_0", com.zalvavan.basealbum.R.layout.vbal_item_media_video);
      sKeys.put("layout/vbal_item_media_video2_0", com.zalvavan.basealbum.R.layout.vbal_item_media_video2);
      sKeys.put("layout/vbal_item_media_video3_0", com.zalvavan.basealbum.R.layout.vbal_item_media_video3);
      sKeys.put("layout/vbal_item_medial_0", com.zalvavan.basealbum.R.layout.vbal_item_medial);
      sKeys.put("layout/vbal_item_note_0", com.zalvavan.basealbum.R.layout.vbal_item_note);
      sKeys.put("layout/vbal_item_note_photo_0", com.zalvavan.basealbum.R.layout.vbal_item_note_photo);
      sKeys.put("layout/vbal_item_word_0", com.zalvavan.basealbum.R.layout.vbal_item_word);
      sKeys.put("layout/vbal_layout_audio_record_0", com.zalvavan.basealbum.R.layout.vbal_layout_audio_record);
      sKeys.put("layout/vbal_layout_custom_dialog_0", com.zalvavan.basealbum.R.layout.vbal_layout_custom_dialog);
      sKeys.put("layout/vbal_layout_file_more_0", com.zalvavan.basealbum.R.layout.vbal_layout_file_more);
      sKeys.put("layout/vbal_layout_find_pwd_0", com.zalvavan.basealbum.R.layout.vbal_layout_find_pwd);
      sKeys.put("layout/vbal_layout_input_pwd_0", com.zalvavan.basealbum.R.layout.vbal_layout_input_pwd);
      sKeys.put("layout/vbal_layout_media_more_0", com.zalvavan.basealbum.R.layout.vbal_layout_media_more);
      // Last of the 45 entries. All keys are different strings, so no put replaces another.
      sKeys.put("layout/vbal_layout_set_pwd_0", com.zalvavan.basealbum.R.layout.vbal_layout_set_pwd);
    }
  }

  /**
   * Table of binding-variable ids and their names, read only by convertBrIdToString.
   */
  private static class BindingVariableNames {
    /**
     * Initial capacity matches the six ids, 0 to 5, put below.
     */
    static final SparseArray<String> variableNamesById = new SparseArray<>(6);

    static {
      // The puts are not in numeric order. SparseArray keeps its keys sorted itself, so the order
      // of the puts does not change any lookup.
      variableNamesById.put(1, "OnClickListener");
      variableNamesById.put(0, "_all");
      variableNamesById.put(2, "fileEntity");
      // "onClickListener" at 3 and "OnClickListener" at 1 differ only in the case of the first
      // letter. They are separate variables with separate ids, so a lookup by id never mixes them
      // up.
      variableNamesById.put(3, "onClickListener");
      variableNamesById.put(4, "titleStr");
      // 5 is the highest id. convertBrIdToString returns null for 6 and above, and for any
      // negative id.
      variableNamesById.put(5, "titleStrRight");
    }
  }
}
