/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a small local number through a table filled
 * once at class load. A switch on that number checks the root view's tag against the one string
 * expected for that layout, and only then builds the matching binding. An unknown layout yields
 * null, while a known layout with a missing or mismatched tag throws. Two nested tables answer the
 * reverse questions, tag string to layout id and variable id to name, and a list of six further
 * mappers is handed to the runtime; adding a layout means keeping a constant, a table entry, a
 * switch case and a tag entry in step.
 */
package com.tool.newfile9;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.newfile9.databinding.ActivityAppListBindingImpl;
import com.tool.newfile9.databinding.ActivityAudioShowBindingImpl;
import com.tool.newfile9.databinding.ActivityCompressFilesBindingImpl;
import com.tool.newfile9.databinding.ActivityCompressWordBindingImpl;
import com.tool.newfile9.databinding.ActivityConvertSucceedBindingImpl;
import com.tool.newfile9.databinding.ActivityImageShowBindingImpl;
import com.tool.newfile9.databinding.ActivityLauncherBindingImpl;
import com.tool.newfile9.databinding.ActivityLocalAudioListBindingImpl;
import com.tool.newfile9.databinding.ActivityLocalMediaListBindingImpl;
import com.tool.newfile9.databinding.ActivityMainBindingImpl;
import com.tool.newfile9.databinding.ActivityMineBindingImpl;
import com.tool.newfile9.databinding.ActivityPdf2ImageBindingImpl;
import com.tool.newfile9.databinding.ActivityPdf2MergeBindingImpl;
import com.tool.newfile9.databinding.ActivityReceiveFilesBindingImpl;
import com.tool.newfile9.databinding.ActivitySendBindingImpl;
import com.tool.newfile9.databinding.ActivitySendFilesBindingImpl;
import com.tool.newfile9.databinding.ActivityTransferFileBindingImpl;
import com.tool.newfile9.databinding.ActivityTransferRecordBindingImpl;
import com.tool.newfile9.databinding.ActivityUnzipBindingImpl;
import com.tool.newfile9.databinding.DialogContactsInfoBindingImpl;
import com.tool.newfile9.databinding.DialogDeleteConfirmBindingImpl;
import com.tool.newfile9.databinding.DialogGanderChangeBindingImpl;
import com.tool.newfile9.databinding.FraCompressRecordBindingImpl;
import com.tool.newfile9.databinding.FraMainFileTransferBindingImpl;
import com.tool.newfile9.databinding.FraMainFourBindingImpl;
import com.tool.newfile9.databinding.FraMainMyBindingImpl;
import com.tool.newfile9.databinding.FraMainOneBindingImpl;
import com.tool.newfile9.databinding.FraMainThreeBindingImpl;
import com.tool.newfile9.databinding.FraMainTwoBindingImpl;
import com.tool.newfile9.databinding.FragmentAppListBindingImpl;
import com.tool.newfile9.databinding.FragmentAudioListBindingImpl;
import com.tool.newfile9.databinding.FragmentCompressFileBindingImpl;
import com.tool.newfile9.databinding.FragmentContactsListBindingImpl;
import com.tool.newfile9.databinding.FragmentLocalMediaListBindingImpl;
import com.tool.newfile9.databinding.FragmentPictureListBindingImpl;
import com.tool.newfile9.databinding.FragmentReceiveRecordBindingImpl;
import com.tool.newfile9.databinding.FragmentTransferRecordBindingImpl;
import com.tool.newfile9.databinding.FragmentVideoListBindingImpl;
import com.tool.newfile9.databinding.FragmentWordListBindingImpl;
import com.tool.newfile9.databinding.FragmentZipListBindingImpl;
import com.tool.newfile9.databinding.ItemClickAddBindingImpl;
import com.tool.newfile9.databinding.ItemPdf2mergeImgBindingImpl;
import com.tool.newfile9.databinding.ItemPdf2mergePdfBindingImpl;
import com.tool.newfile9.databinding.ItemPdfPageBindingImpl;
import com.tool.newfile9.databinding.LayoutCustomDialogBindingImpl;
import com.tool.newfile9.databinding.LayoutDetectionBindingImpl;
import com.tool.newfile9.databinding.LayoutFileMoreBindingImpl;
import com.tool.newfile9.databinding.LayoutFileTypeSelectBindingImpl;
import com.tool.newfile9.databinding.LayoutInputDialogBindingImpl;
import com.tool.newfile9.databinding.LayoutTitleBarBindingImpl;
import com.tool.newfile9.databinding.VbalItemMediaAudioBindingImpl;
import com.tool.newfile9.databinding.VbstActivityCompassBindingImpl;
import com.tool.newfile9.databinding.VbstActivityFlashlightBindingImpl;
import com.tool.newfile9.databinding.VbstActivityMagnifierBindingImpl;
import com.tool.newfile9.databinding.VbstActivityRulerBindingImpl;
import com.xiaoleida.csql.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper has no instance fields; every table is static and filled only in static initializers,
 * so any instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 55 with no gaps, and 0 is never used: SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not above 0 as a layout it
   * does not handle. A new layout would take 56 and also need a lookup entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYAPPLIST = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 2;

  private static final int LAYOUT_ACTIVITYCOMPRESSFILES = 3;

  private static final int LAYOUT_ACTIVITYCOMPRESSWORD = 4;

  private static final int LAYOUT_ACTIVITYCONVERTSUCCEED = 5;

  private static final int LAYOUT_ACTIVITYIMAGESHOW = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYLOCALAUDIOLIST = 8;

  private static final int LAYOUT_ACTIVITYLOCALMEDIALIST = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMINE = 11;

  /**
   * The number 12 belongs to activity_pdf2_merge and 13 to activity_pdf_2_image, the reverse of
   * the import order; only the pairing in the lookup table and the switch decides which binding is
   * built.
   */
  private static final int LAYOUT_ACTIVITYPDF2MERGE = 12;

  private static final int LAYOUT_ACTIVITYPDF2IMAGE = 13;

  private static final int LAYOUT_ACTIVITYRECEIVEFILES = 14;

  private static final int LAYOUT_ACTIVITYSEND = 15;

  private static final int LAYOUT_ACTIVITYSENDFILES = 16;

  private static final int LAYOUT_ACTIVITYTRANSFERFILE = 17;

  private static final int LAYOUT_ACTIVITYTRANSFERRECORD = 18;

  private static final int LAYOUT_ACTIVITYUNZIP = 19;

  private static final int LAYOUT_DIALOGCONTACTSINFO = 20;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 21;

  private static final int LAYOUT_DIALOGGANDERCHANGE = 22;

  /**
   * From here to 29 come the fra_ layouts, which are separate resources from the fragment_ layouts
   * at 30 to 40, each with its own resource id and tag string.
   */
  private static final int LAYOUT_FRACOMPRESSRECORD = 23;

  private static final int LAYOUT_FRAMAINFILETRANSFER = 24;

  private static final int LAYOUT_FRAMAINFOUR = 25;

  private static final int LAYOUT_FRAMAINMY = 26;

  private static final int LAYOUT_FRAMAINONE = 27;

  private static final int LAYOUT_FRAMAINTHREE = 28;

  private static final int LAYOUT_FRAMAINTWO = 29;

  private static final int LAYOUT_FRAGMENTAPPLIST = 30;

  private static final int LAYOUT_FRAGMENTAUDIOLIST = 31;

  private static final int LAYOUT_FRAGMENTCOMPRESSFILE = 32;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 33;

  private static final int LAYOUT_FRAGMENTLOCALMEDIALIST = 34;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 35;

  private static final int LAYOUT_FRAGMENTRECEIVERECORD = 36;

  private static final int LAYOUT_FRAGMENTTRANSFERRECORD = 37;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 38;

  private static final int LAYOUT_FRAGMENTWORDLIST = 39;

  private static final int LAYOUT_FRAGMENTZIPLIST = 40;

  private static final int LAYOUT_ITEMCLICKADD = 41;

  private static final int LAYOUT_ITEMPDF2MERGEIMG = 42;

  private static final int LAYOUT_ITEMPDF2MERGEPDF = 43;

  private static final int LAYOUT_ITEMPDFPAGE = 44;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 45;

  private static final int LAYOUT_LAYOUTDETECTION = 46;

  private static final int LAYOUT_LAYOUTFILEMORE = 47;

  private static final int LAYOUT_LAYOUTFILETYPESELECT = 48;

  private static final int LAYOUT_LAYOUTINPUTDIALOG = 49;

  private static final int LAYOUT_LAYOUTTITLEBAR = 50;

  private static final int LAYOUT_VBALITEMMEDIAAUDIO = 51;

  private static final int LAYOUT_VBSTACTIVITYCOMPASS = 52;

  private static final int LAYOUT_VBSTACTIVITYFLASHLIGHT = 53;

  private static final int LAYOUT_VBSTACTIVITYMAGNIFIER = 54;

  private static final int LAYOUT_VBSTACTIVITYRULER = 55;

  /**
   * Maps each R.layout resource id to the local number above. The capacity of 55 matches the
   * number of put calls in the static block, so the array holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once, when the class is first initialized, so the table is full before any
    // getDataBinder call can read it. Each resource id is put once; if two layouts ever shared an
    // id, the later put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_list, LAYOUT_ACTIVITYAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_files, LAYOUT_ACTIVITYCOMPRESSFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_word, LAYOUT_ACTIVITYCOMPRESSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_succeed, LAYOUT_ACTIVITYCONVERTSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_audio_list, LAYOUT_ACTIVITYLOCALAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_list, LAYOUT_ACTIVITYLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf2_merge, LAYOUT_ACTIVITYPDF2MERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_2_image, LAYOUT_ACTIVITYPDF2IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_files, LAYOUT_ACTIVITYRECEIVEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send, LAYOUT_ACTIVITYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_files, LAYOUT_ACTIVITYSENDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_file, LAYOUT_ACTIVITYTRANSFERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_record, LAYOUT_ACTIVITYTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unzip, LAYOUT_ACTIVITYUNZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contacts_info, LAYOUT_DIALOGCONTACTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gander_change, LAYOUT_DIALOGGANDERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_compress_record, LAYOUT_FRACOMPRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_file_transfer, LAYOUT_FRAMAINFILETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_list, LAYOUT_FRAGMENTAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compress_file, LAYOUT_FRAGMENTCOMPRESSFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_media_list, LAYOUT_FRAGMENTLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_record, LAYOUT_FRAGMENTRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_record, LAYOUT_FRAGMENTTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_list, LAYOUT_FRAGMENTWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_list, LAYOUT_FRAGMENTZIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_add, LAYOUT_ITEMCLICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_img, LAYOUT_ITEMPDF2MERGEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_pdf, LAYOUT_ITEMPDF2MERGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detection, LAYOUT_LAYOUTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_more, LAYOUT_LAYOUTFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_type_select, LAYOUT_LAYOUTFILETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbal_item_media_audio, LAYOUT_VBALITEMMEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_compass, LAYOUT_VBSTACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_flashlight, LAYOUT_VBSTACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_magnifier, LAYOUT_VBSTACTIVITYMAGNIFIER);
    // This is the last of the 55 puts; the shown code writes to this table nowhere else after the
    // static block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_ruler, LAYOUT_VBSTACTIVITYRULER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, such as one from another module, get returns 0, so this
    // single lookup also serves as the membership test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout reaches the tag check; an unknown id goes straight to the final return
    // null without reading the view at all, so an untagged view is no error in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case; it is whatever object is stored on the root
      // view.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a case, so the call fails with
      // an unchecked RuntimeException instead of returning null, which would read as "layout not
      // handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with the expected string on the left of equals, so a tag that is not a
      // String just fails the comparison and never causes a cast error. Each case either returns
      // or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activity_app_list looks up to 1 and lands here. A root
        // tagged "layout/activity_app_list_0" yields an ActivityAppListBindingImpl, while a root
        // tagged "layout/activity_main_0" reaches the throw below with that tag in its message.
        case  LAYOUT_ACTIVITYAPPLIST: {
          if ("layout/activity_app_list_0".equals(tag)) {
            // A new binding is constructed on each call from the caller's component and view; the
            // mapper keeps no reference to it afterwards.
            return new ActivityAppListBindingImpl(component, view);
          }
          // The message names both the expected layout and the tag that was found, which shows at
          // once when a view inflated from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSFILES: {
          if ("layout/activity_compress_files_0".equals(tag)) {
            return new ActivityCompressFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSWORD: {
          if ("layout/activity_compress_word_0".equals(tag)) {
            return new ActivityCompressWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTSUCCEED: {
          if ("layout/activity_convert_succeed_0".equals(tag)) {
            return new ActivityConvertSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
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
        // Example: R.layout.activity_main looks up to 10, and the tag must then be exactly
        // "layout/activity_main_0". A tag of "layout/activity_mine_0" fails the check and throws
        // here, even though activity_mine is itself a known layout with the number 11.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        // The merge screen's tag has no underscore between pdf and 2, while the image screen in
        // the next case expects "layout/activity_pdf_2_image_0"; a string copied from one of these
        // two cases would not match in the other.
        case  LAYOUT_ACTIVITYPDF2MERGE: {
          if ("layout/activity_pdf2_merge_0".equals(tag)) {
            return new ActivityPdf2MergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf2_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF2IMAGE: {
          if ("layout/activity_pdf_2_image_0".equals(tag)) {
            return new ActivityPdf2ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_2_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEFILES: {
          if ("layout/activity_receive_files_0".equals(tag)) {
            return new ActivityReceiveFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEND: {
          if ("layout/activity_send_0".equals(tag)) {
            return new ActivitySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDFILES: {
          if ("layout/activity_send_files_0".equals(tag)) {
            return new ActivitySendFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERFILE: {
          if ("layout/activity_transfer_file_0".equals(tag)) {
            return new ActivityTransferFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERRECORD: {
          if ("layout/activity_transfer_record_0".equals(tag)) {
            return new ActivityTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNZIP: {
          if ("layout/activity_unzip_0".equals(tag)) {
            return new ActivityUnzipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unzip is invalid. Received: " + tag);
        }
        // The three dialog layouts, 20 to 22, follow the same rule: the root of the inflated
        // dialog view must carry its exact tag or the call throws.
        case  LAYOUT_DIALOGCONTACTSINFO: {
          if ("layout/dialog_contacts_info_0".equals(tag)) {
            return new DialogContactsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contacts_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGANDERCHANGE: {
          if ("layout/dialog_gander_change_0".equals(tag)) {
            return new DialogGanderChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gander_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOMPRESSRECORD: {
          if ("layout/fra_compress_record_0".equals(tag)) {
            return new FraCompressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_compress_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINFILETRANSFER: {
          if ("layout/fra_main_file_transfer_0".equals(tag)) {
            return new FraMainFileTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_file_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINFOUR: {
          if ("layout/fra_main_four_0".equals(tag)) {
            return new FraMainFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // Fragment layouts 30 to 40 start here; fra_main_one and fragment_app_list are different
        // resources, so they never share a case even though the names look alike.
        case  LAYOUT_FRAGMENTAPPLIST: {
          if ("layout/fragment_app_list_0".equals(tag)) {
            return new FragmentAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOLIST: {
          if ("layout/fragment_audio_list_0".equals(tag)) {
            return new FragmentAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPRESSFILE: {
          if ("layout/fragment_compress_file_0".equals(tag)) {
            return new FragmentCompressFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compress_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLIST: {
          if ("layout/fragment_contacts_list_0".equals(tag)) {
            return new FragmentContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALMEDIALIST: {
          if ("layout/fragment_local_media_list_0".equals(tag)) {
            return new FragmentLocalMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURELIST: {
          if ("layout/fragment_picture_list_0".equals(tag)) {
            return new FragmentPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVERECORD: {
          if ("layout/fragment_receive_record_0".equals(tag)) {
            return new FragmentReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERRECORD: {
          if ("layout/fragment_transfer_record_0".equals(tag)) {
            return new FragmentTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDLIST: {
          if ("layout/fragment_word_list_0".equals(tag)) {
            return new FragmentWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLIST: {
          if ("layout/fragment_zip_list_0".equals(tag)) {
            return new FragmentZipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_list is invalid. Received: " + tag);
        }
        // Item layouts 41 to 44 are checked like screens: each item's root view must carry its own
        // tag, so a view inflated from a different item layout throws here rather than being
        // bound.
        case  LAYOUT_ITEMCLICKADD: {
          if ("layout/item_click_add_0".equals(tag)) {
            return new ItemClickAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEIMG: {
          if ("layout/item_pdf2merge_img_0".equals(tag)) {
            return new ItemPdf2mergeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEPDF: {
          if ("layout/item_pdf2merge_pdf_0".equals(tag)) {
            return new ItemPdf2mergePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFPAGE: {
          if ("layout/item_pdf_page_0".equals(tag)) {
            return new ItemPdfPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETECTION: {
          if ("layout/layout_detection_0".equals(tag)) {
            return new LayoutDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILEMORE: {
          if ("layout/layout_file_more_0".equals(tag)) {
            return new LayoutFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILETYPESELECT: {
          if ("layout/layout_file_type_select_0".equals(tag)) {
            return new LayoutFileTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTDIALOG: {
          if ("layout/layout_input_dialog_0".equals(tag)) {
            return new LayoutInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        // Layouts whose names start with vbal or vbst go through the same lookup and tag check;
        // the prefix plays no part, only the resource id and the exact tag string.
        case  LAYOUT_VBALITEMMEDIAAUDIO: {
          if ("layout/vbal_item_media_audio_0".equals(tag)) {
            return new VbalItemMediaAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_media_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYCOMPASS: {
          if ("layout/vbst_activity_compass_0".equals(tag)) {
            return new VbstActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYFLASHLIGHT: {
          if ("layout/vbst_activity_flashlight_0".equals(tag)) {
            return new VbstActivityFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYMAGNIFIER: {
          if ("layout/vbst_activity_magnifier_0".equals(tag)) {
            return new VbstActivityMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_magnifier is invalid. Received: " + tag);
        }
        // Number 55, the last case; a new layout's case would go after it, with the same
        // match-or-throw shape and a tag string equal to its key in InnerLayoutIdLookup.
        case  LAYOUT_VBSTACTIVITYRULER: {
          if ("layout/vbst_activity_ruler_0".equals(tag)) {
            return new VbstActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_ruler is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the table, since every case for a number from 1
    // to 55 either returns or throws; null tells the caller this mapper does not handle that
    // layout.
    return null;
  }

  /**
   * Overload for a layout whose root is split across several views. It uses the same lookup table
   * and tag rule as the single-view form, and it reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag read, so the views[0] read below
    // never goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same membership test as in the single-view form: 0 from the lookup means the layout is
    // not handled, and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first view has no tag throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id. For example "layout/fra_main_two_0" returns
   * R.layout.fra_main_two, while "layout/fra_main_two_1" or any other unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching the map, so InnerLayoutIdLookup is not initialized
      // for that call; 0 is the same no-layout value returned below for an unknown tag.
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the 55-entry map is built on
    // the first non-null call and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and the conditional turns it into 0, so the
    // Integer is never unboxed while null, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from InnerBrLookup. For example 12 gives
   * "titleStr", while any id outside 0 to 13, such as 14 or -1, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with capacity for exactly the six mappers added, and each
   * mapper is a new instance. A caller can change the list it gets back without affecting later
   * calls; the order of the list follows the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper goes first; the other five are the mappers of the packages
    // named in the lines below, which the runtime can consult for layouts and variable ids that
    // this mapper does not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.killua.ui.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.vbalbum.basealbum.DataBinderMapperImpl());
    result.add(new com.vbft.filetransmission.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names keyed by their ids, 0 to 13. Because it is a nested static
   * class, its static block runs when convertBrIdToString first reads sKeys, not when the outer
   * class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all" by itself; ids 1 to 13 follow the remaining names in character order,
      // with upper-case names before lower-case ones.
      sKeys.put(0, "_all");
      // "OnClickListener" here and "onClickListener" at id 8 differ only in the case of the first
      // letter; they are separate variables with separate ids, so any lookup by name must match
      // case exactly.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "OnItemListener");
      sKeys.put(3, "addMergeEntity");
      sKeys.put(4, "clickable");
      sKeys.put(5, "convertSucceedViewModel");
      sKeys.put(6, "fileEntity");
      sKeys.put(7, "imgMergeFileEntity");
      sKeys.put(8, "onClickListener");
      sKeys.put(9, "pdfMergeFileEntity");
      sKeys.put(10, "pdfPageInfoEntity");
      sKeys.put(11, "titleRight");
      sKeys.put(12, "titleStr");
      sKeys.put(13, "titleStrRight");
    }
  }

  /**
   * Maps each root tag string back to its R.layout id, the reverse of the tag checks in
   * getDataBinder, and is initialized on first use from getLayoutId. Each key must equal,
   * character for character, the string in the matching switch case; otherwise getLayoutId would
   * find a layout whose tag getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are the R.layout ids; all 55 keys are distinct, so no
     * put replaces an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Example: getLayoutId("layout/activity_app_list_0") finds this entry and returns
      // R.layout.activity_app_list, which the table at the top of the class then maps to local
      // number 1.
      sKeys.put("layout/activity_app_list_0", R.layout.activity_app_list);
      sKeys.put("layout/activity_audio_show_0", R.layout.activity_audio_show);
      sKeys.put("layout/activity_compress_files_0", R.layout.activity_compress_files);
      sKeys.put("layout/activity_compress_word_0", R.layout.activity_compress_word);
      sKeys.put("layout/activity_convert_succeed_0", R.layout.activity_convert_succeed);
      sKeys.put("layout/activity_image_show_0", R.layout.activity_image_show);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_local_audio_list_0", R.layout.activity_local_audio_list);
      sKeys.put("layout/activity_local_media_list_0", R.layout.activity_local_media_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_pdf2_merge_0", R.layout.activity_pdf2_merge);
      // This key keeps the underscores of the resource name activity_pdf_2_image, unlike
      // activity_pdf2_merge one line above; each key must follow its resource name exactly.
      sKeys.put("layout/activity_pdf_2_image_0", R.layout.activity_pdf_2_image);
      sKeys.put("layout/activity_receive_files_0", R.layout.activity_receive_files);
      sKeys.put("layout/activity_send_0", R.layout.activity_send);
      sKeys.put("layout/activity_send_files_0", R.layout.activity_send_files);
      sKeys.put("layout/activity_transfer_file_0", R.layout.activity_transfer_file);
      sKeys.put("layout/activity_transfer_record_0", R.layout.activity_transfer_record);
      sKeys.put("layout/activity_unzip_0", R.layout.activity_unzip);
      sKeys.put("layout/dialog_contacts_info_0", R.layout.dialog_contacts_info);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_gander_change_0", R.layout.dialog_gander_change);
      sKeys.put("layout/fra_compress_record_0", R.layout.fra_compress_record);
      sKeys.put("layout/fra_main_file_transfer_0", R.layout.fra_main_file_transfer);
      sKeys.put("layout/fra_main_four_0", R.layout.fra_main_four);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fragment_app_list_0", R.layout.fragment_app_list);
      sKeys.put("layout/fragment_audio_list_0", R.layout.fragment_audio_list);
      sKeys.put("layout/fragment_compress_file_0", R.layout.fragment_compress_file);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_local_media_list_0", R.layout.fragment_local_media_list);
      sKeys.put("layout/fragment_picture_list_0", R.layout.fragment_picture_list);
      sKeys.put("layout/fragment_receive_record_0", R.layout.fragment_receive_record);
      sKeys.put("layout/fragment_transfer_record_0", R.layout.fragment_transfer_record);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_word_list_0", R.layout.fragment_word_list);
      sKeys.put("layout/fragment_zip_list_0", R.layout.fragment_zip_list);
      sKeys.put("layout/item_click_add_0", R.layout.item_click_add);
      sKeys.put("layout/item_pdf2merge_img_0", R.layout.item_pdf2merge_img);
      sKeys.put("layout/item_pdf2merge_pdf_0", R.layout.item_pdf2merge_pdf);
      sKeys.put("layout/item_pdf_page_0", R.layout.item_pdf_page);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_detection_0", R.layout.layout_detection);
      sKeys.put("layout/layout_file_more_0", R.layout.layout_file_more);
      sKeys.put("layout/layout_file_type_select_0", R.layout.layout_file_type_select);
      sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/vbal_item_media_audio_0", R.layout.vbal_item_media_audio);
      sKeys.put("layout/vbst_activity_compass_0", R.layout.vbst_activity_compass);
      sKeys.put("layout/vbst_activity_flashlight_0", R.layout.vbst_activity_flashlight);
      sKeys.put("layout/vbst_activity_magnifier_0", R.layout.vbst_activity_magnifier);
      // The last of the 55 entries, matching the count of local numbers and switch cases; a new
      // layout's tag entry would be added after it.
      sKeys.put("layout/vbst_activity_ruler_0", R.layout.vbst_activity_ruler);
    }
  }
}
