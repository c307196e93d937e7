/*
 * Picks the Android data binding class for each of this module's layouts and maps in both
 * directions between layout resources and root-view tags. A static SparseIntArray turns each
 * R.layout id into a local id from 1 to 150, and getDataBinder combines that local id with the
 * exact tag on the inflated root view to choose and construct one ViewDataBinding. Local ids 101
 * to 150 are handed on to getDataBinderAbove100. getLayoutId goes the other way, from a root tag
 * back to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * Layout ids this class does not know give null or 0, and collectDependencies lists three further
 * mappers the data binding library can ask about them.
 */
package it.iol.mail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountItemBindingImpl;
import app.databinding.EmailRowBinding;
import app.databinding.AdContainerBinding;
import app.databinding.AttachmentItemBinding2;
import app.databinding.AttachmentItemBinding3;
import app.databinding.CustomBackgroundBinding;
import it.iol.mail.databinding.BottomItemBindingImpl;
import app.databinding.MailItemBinding2;
import app.databinding.AccountThumbnailBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContactItemBindingImpl;
import app.databinding.ShimmerUserBinding;
import app.databinding.IolHeaderBinding;
import app.databinding.ComposeHeaderBinding2;
import app.databinding.SpamDialogBinding;
import it.iol.mail.databinding.NavHeaderMainBindingImpl;
import app.databinding.AttachmentProgressBinding2;
import it.iol.mail.databinding.DialogFragmentAttachmentsOtherBindingImpl;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.MailActionsBinding;
import app.databinding.PrivacyDisclosureBindingImpl;
import app.databinding.AttachmentPickerBinding;
import app.databinding.CategoryDialogBinding;
import app.databinding.FontSizeSettingsBindingImpl;
import app.databinding.AccountItemBinding2;
import app.databinding.AttachmentItemBinding;
import app.databinding.ShimmerListItemBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.EmailItemBinding;
import app.databinding.FilterSuggestionBinding;
import app.databinding.FolderItemBinding2;
import app.databinding.FolderItemBinding4;
import app.databinding.AddAccountBinding;
import app.databinding.SyncSettingsBindingImpl;
import app.databinding.SettingsThemeBinding;
import app.databinding.SettingsFragmentBinding;
import it.iol.mail.databinding.FragmentAttachmentPreviewBindingImpl;
import it.iol.mail.databinding.FragmentDefaultBindingImpl;
import app.databinding.DownloadImagesSettingsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.WebPageFragmentBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.ColorUsersBinding;
import app.databinding.ContactDetailBinding2;
import app.databinding.ContactsBinding;
import app.databinding.ContactsBinding2;
import app.databinding.BottomNavBinding;
import app.databinding.ConversationActiveForBindingImpl;
import app.databinding.CustomBackgroundBinding2;
import app.databinding.ToolbarBackgroundBinding;
import app.databinding.ThemeSettingsBindingImpl;
import app.databinding.MainActivityBinding2;
import app.databinding.DownloadImagesSettingsBinding2;
import app.databinding.DownloadImagesSettingsBinding3;
import app.databinding.ContactCreateEditBinding;
import app.databinding.FilesSectionBinding;
import app.databinding.FilterListBinding;
// LEFT OUT (binding not in the build yet): import app.databinding.FolderContentBinding;
import app.databinding.FolderListFragmentBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.HelpPageBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.AboutBinding;
import app.databinding.AttachmentPreviewBindingImpl;
import app.databinding.ContactsListBinding;
import app.databinding.IolSearchAdvancedBinding;
import app.databinding.TabletMailListingBinding;
import app.databinding.SearchAdvancedTabsBinding;
import app.databinding.MailListingTabletBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginScreenBinding;
import app.databinding.AccountTypeBinding;
import app.databinding.LoginBinding3;
import app.databinding.LoginBinding4;
import app.databinding.MailDetailBinding2;
import app.databinding.HomeActivityBindingImpl;
import app.databinding.HomeScreenBinding;
import app.databinding.MailListingBinding;
import app.databinding.MailNewBinding;
import app.databinding.MailListFragmentBindingImpl;
import app.databinding.MoveSettingsBinding;
import app.databinding.AddOrEditFolderBinding2;
import app.databinding.AccountSettingsBinding;
import app.databinding.MailListBinding;
import app.databinding.NewsBinding;
import app.databinding.FilterUsersBinding;
import app.databinding.NotifySettingsBinding;
import app.databinding.PinCodeBinding;
import app.databinding.PinProtectionBinding2;
import app.databinding.FolderListBindingImpl;
import app.databinding.RecoverPasswordBinding;
import app.databinding.ToolbarRecoverBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.PrivacySettingsBinding2;
import app.databinding.ServicesNavBinding;
import app.databinding.SettingsHelpBinding;
import app.databinding.ShopNavHostBinding;
import app.databinding.ListWithToolbarBinding;
import app.databinding.SmartInboxCategoryBinding2;
import app.databinding.SmartInboxBinding;
import app.databinding.SwipesBinding;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.PollingConfigBinding2;
import app.databinding.MainFragmentBinding;
import app.databinding.PropertyFragmentBindingImpl;
import app.databinding.VoteAppBinding;
import app.databinding.GeneralWebViewBinding;
import app.databinding.SearchAdvancedBinding;
import app.databinding.AdvancedSearchBinding;
import app.databinding.AttachmentProgressBinding;
import app.databinding.DialogBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.ServicesProgressDialogBinding;
import app.databinding.TitleToolbarBindingImpl;
import app.databinding.MessageItemBinding2;
import app.databinding.ShimmerMailBinding;
import app.databinding.MessageItemBinding4;
import app.databinding.ShimmerMessageItemBinding;
import app.databinding.AdNativeViewBinding;
import app.databinding.NativeAdBinding;
import app.databinding.DrawerHeaderAdBinding;
import app.databinding.HeaderBinding;
import app.databinding.RadioItemBinding;
import app.databinding.PollingConfigBinding;
import app.databinding.ImageCropBinding;
import app.databinding.ThumbnailRowBinding;
import app.databinding.FileItemBinding;
import app.databinding.FilterBindingImpl;
import app.databinding.MailPreviewBinding;
import app.databinding.EditContactDetailBinding2;
import app.databinding.ContactDetailBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.EmptyContactsBinding;
import app.databinding.EmptyContactsBinding2;
import app.databinding.ContactsFieldShimmerBinding;
import app.databinding.EmptyFilesBinding;
import app.databinding.FilesFieldShimmerBinding;
import app.databinding.ContactsBinding3;
import app.databinding.FilesTabBinding;
import app.databinding.MailSearchBinding;
import app.databinding.SearchAdvancedBindingImpl;
import app.databinding.AdvancedSearchShimmerBinding;
import app.databinding.PollingConfigShimmerBinding;
import app.databinding.ShimmerPriceBinding;
import app.databinding.ShimmerContactsBinding;
import app.databinding.ShimmerSearchAdvancedBinding;
import app.databinding.ShimmerPriceCardBinding;
import app.databinding.UserSettingItemBinding;
import app.databinding.FilterItemShimmerBinding;
import app.databinding.TutorialBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.SnackbarBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.BackButtonBinding;
import app.databinding.ColorUsersItemBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.SwipeUsersItemBinding;

/**
 * Keeps no per-instance state: every table is static and is filled once when its class loads, so
 * all instances share the same maps and give the same answers. It overrides five DataBinderMapper
 * methods and adds getDataBinderAbove100 as a public helper that getDataBinder calls for the
 * highest ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 150 with no gaps, one per layout file, in order of layout name, and
   * they mean nothing outside this class. getDataBinder relies on the numeric ranges: 1 to 50 are
   * in its first switch, 51 to 100 in its second, and 101 to 150 in getDataBinderAbove100. A new
   * constant must go in the switch that owns its range, or no case will ever reach it.
   */
  private static final int LAYOUT_ACCOUNTITEM = 1;

  private static final int LAYOUT_ACCOUNTSETTINGSITEM = 2;

  private static final int LAYOUT_ADLISTINGITEM = 3;

  private static final int LAYOUT_ATTACHMENTITEM = 4;

  private static final int LAYOUT_ATTACHMENTITEMNEWMAIL = 5;

  private static final int LAYOUT_BACKGROUNDPREVIEWITEM = 6;

  private static final int LAYOUT_BOTTOMITEM = 7;

  private static final int LAYOUT_CONTACTDETAILMESSAGEITEM = 8;

  private static final int LAYOUT_CONTACTEMAILITEM = 9;

  private static final int LAYOUT_CONTACTSFIELDITEM = 10;

  private static final int LAYOUT_CONTACTSFIELDITEMADVANCEDSEARCH = 11;

  private static final int LAYOUT_CONTACTSFIELDITEMSHIMMER = 12;

  private static final int LAYOUT_CONTACTSHEADERITEM = 13;

  private static final int LAYOUT_CONTENTMAILNEW = 14;

  private static final int LAYOUT_DIALOGERRORSPAMSWIPE = 15;

  private static final int LAYOUT_DIALOGFRAGMENTATTACHMENTPROGRESS = 16;

  private static final int LAYOUT_DIALOGFRAGMENTATTACHMENTSOTHER = 17;

  private static final int LAYOUT_DIALOGFRAGMENTCREDRECOVERYLIBERO = 18;

  private static final int LAYOUT_DIALOGFRAGMENTMODIFYACTIONSWIPE = 19;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACYDISCLOSURE = 20;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTPHOTO = 21;

  private static final int LAYOUT_DIALOGFRAGMENTSMARTINBOXMOVE = 22;

  private static final int LAYOUT_DIALOGRESIZEATTACHMENTS = 23;

  private static final int LAYOUT_DROPDOWNACCOUNTITEM = 24;

  private static final int LAYOUT_FILEFIELDITEMADVANCEDSEARCH = 25;

  private static final int LAYOUT_FILESFIELDITEMSHIMMER = 26;

  private static final int LAYOUT_FILTERITEM = 27;

  private static final int LAYOUT_FILTERITEMSHIMMER = 28;

  private static final int LAYOUT_FILTERSUGGESTIONLAYOUT = 29;

  private static final int LAYOUT_FOLDERITEM = 30;

  private static final int LAYOUT_FOLDERITEMMOVE = 31;

  private static final int LAYOUT_FRAGMENTACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTACCOUNTSYNCSETTING = 33;

  private static final int LAYOUT_FRAGMENTAPPEARANCE = 34;

  private static final int LAYOUT_FRAGMENTAPPLICATION = 35;

  private static final int LAYOUT_FRAGMENTATTACHMENTPREVIEW = 36;

  private static final int LAYOUT_FRAGMENTBLOCKAUTOMATICALLY = 37;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDDISCLAIMER = 38;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDWEBVIEW = 39;

  private static final int LAYOUT_FRAGMENTCOLOR = 40;

  private static final int LAYOUT_FRAGMENTCOLORUSERS = 41;

  private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 42;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHADVANCED = 43;

  private static final int LAYOUT_FRAGMENTCONTACTS = 44;

  private static final int LAYOUT_FRAGMENTCONTROLLER = 45;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 46;

  private static final int LAYOUT_FRAGMENTCUSTOMBACKGROUND = 47;

  private static final int LAYOUT_FRAGMENTDARKMODE = 48;

  private static final int LAYOUT_FRAGMENTDEFAULT = 49;

  /**
   * Highest id in the first switch of getDataBinder. Any id above this passes through that switch
   * without matching a case.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADATTACHMENTS = 50;

  private static final int LAYOUT_FRAGMENTDOWNLOADIMAGES = 51;

  private static final int LAYOUT_FRAGMENTEDITCREATECONTACT = 52;

  private static final int LAYOUT_FRAGMENTFILESEARCHADVANCED = 53;

  private static final int LAYOUT_FRAGMENTFILTER = 54;

  private static final int LAYOUT_FRAGMENTFOLDER = 55;

  private static final int LAYOUT_FRAGMENTFOLDERLIST = 56;

  private static final int LAYOUT_FRAGMENTHANDLEACCOUNT = 57;

  private static final int LAYOUT_FRAGMENTHELP = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTINFOPRIVACY = 60;

  private static final int LAYOUT_FRAGMENTIOLATTACHMENTPREVIEW = 61;

  private static final int LAYOUT_FRAGMENTIOLCONTACTS = 62;

  private static final int LAYOUT_FRAGMENTIOLSEARCHADVANCED = 63;

  private static final int LAYOUT_FRAGMENTIOLSEARCHADVANCEDTABS = 64;

  private static final int LAYOUT_FRAGMENTLAUNCH = 65;

  private static final int LAYOUT_FRAGMENTLISTPROVIDER = 66;

  private static final int LAYOUT_FRAGMENTLOGIN = 67;

  private static final int LAYOUT_FRAGMENTMAILDETAIL = 68;

  private static final int LAYOUT_FRAGMENTMAILDETAILPAGER = 69;

  private static final int LAYOUT_FRAGMENTMAILLISTING = 70;

  private static final int LAYOUT_FRAGMENTMAILNEW = 71;

  private static final int LAYOUT_FRAGMENTMAILSEARCHADVANCED = 72;

  private static final int LAYOUT_FRAGMENTMANAGEFILTER = 73;

  private static final int LAYOUT_FRAGMENTMANAGEFOLDER = 74;

  private static final int LAYOUT_FRAGMENTMANUALPARAMS = 75;

  private static final int LAYOUT_FRAGMENTNEWLISTING = 76;

  private static final int LAYOUT_FRAGMENTNEWS = 77;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONFILTERS = 78;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 79;

  private static final int LAYOUT_FRAGMENTPIN = 80;

  private static final int LAYOUT_FRAGMENTPINPROTECTION = 81;

  private static final int LAYOUT_FRAGMENTPOPUPMOVE = 82;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 83;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORDDISCLAIMER = 84;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 85;

  private static final int LAYOUT_FRAGMENTSECURITY = 86;

  private static final int LAYOUT_FRAGMENTSERVICES = 87;

  private static final int LAYOUT_FRAGMENTSETTINGS = 88;

  private static final int LAYOUT_FRAGMENTSHOP = 89;

  private static final int LAYOUT_FRAGMENTSMARTINBOXACCOUNTLIST = 90;

  private static final int LAYOUT_FRAGMENTSMARTINBOXADDOREDITCATEGORY = 91;

  private static final int LAYOUT_FRAGMENTSMARTINBOXCONFIGURECATEGORIES = 92;

  private static final int LAYOUT_FRAGMENTSWIPE = 93;

  private static final int LAYOUT_FRAGMENTSYNCCONFIG = 94;

  private static final int LAYOUT_FRAGMENTSYNCFREQUENCY = 95;

  private static final int LAYOUT_FRAGMENTTHREADMESSAGESLISTING = 96;

  private static final int LAYOUT_FRAGMENTUPDATEUSERPROP = 97;

  private static final int LAYOUT_FRAGMENTVOTEAPP = 98;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 99;

  /**
   * Highest id that getDataBinder resolves itself. The "> 100" test sends every larger id to
   * getDataBinderAbove100.
   */
  private static final int LAYOUT_INCLUDEFRAGMENTIOLSEARCHADVANCED = 100;

  /**
   * Lowest id handled by getDataBinderAbove100 and not by getDataBinder's own switches.
   */
  private static final int LAYOUT_INCLUDEFRAGMENTIOLSEARCHADVANCEDTABS = 101;

  private static final int LAYOUT_IOLDIALOGFRAGMENTATTACHMENTPROGRESS = 102;

  private static final int LAYOUT_LAYOUTDIALOGIOL = 103;

  private static final int LAYOUT_LAYOUTOXERRORDIALOG = 104;

  private static final int LAYOUT_MAILPROGRESSDIALOG = 105;

  private static final int LAYOUT_MAINHEADERMAIL = 106;

  private static final int LAYOUT_MESSAGEITEM = 107;

  private static final int LAYOUT_MESSAGEITEMADVANCEDSEARCHSHIMMER = 108;

  private static final int LAYOUT_MESSAGEITEMLIST = 109;

  private static final int LAYOUT_MESSAGEITEMSHIMMER = 110;

  private static final int LAYOUT_NATIVEADLAYOUT = 111;

  private static final int LAYOUT_NATIVEAUTOPROMOLAYOUT = 112;

  private static final int LAYOUT_NATIVEOUTBRAINLAYOUT = 113;

  private static final int LAYOUT_NAVHEADERMAIN = 114;

  private static final int LAYOUT_POLLINGCONFIGITEM = 115;

  private static final int LAYOUT_POLLINGCONFIGITEMSHIMMER = 116;

  private static final int LAYOUT_ROUNDINGAVATARFRAGMENT = 117;

  private static final int LAYOUT_SEARCHADVANCEDCONTACTSSECTIONITEM = 118;

  private static final int LAYOUT_SEARCHADVANCEDFILESSECTIONITEM = 119;

  private static final int LAYOUT_SEARCHADVANCEDFILTERMAILSECTION = 120;

  private static final int LAYOUT_SEARCHADVANCEDMAILSECTIONITEM = 121;

  private static final int LAYOUT_SECTIONCONTACTCREATEEDIT = 122;

  private static final int LAYOUT_SECTIONCONTACTDETAIL = 123;

  private static final int LAYOUT_SECTIONCONTACTDETAILSHIMMER = 124;

  private static final int LAYOUT_SECTIONCONTACTSEMPTY = 125;

  private static final int LAYOUT_SECTIONCONTACTSEMPTYSEARCHADVANCED = 126;

  private static final int LAYOUT_SECTIONCONTACTSSHIMMER = 127;

  private static final int LAYOUT_SECTIONFILESEMPTY = 128;

  private static final int LAYOUT_SECTIONFILESSHIMMER = 129;

  private static final int LAYOUT_SECTIONIOLCONTACTSSEARCHADVANCED = 130;

  private static final int LAYOUT_SECTIONIOLFILESSEARCHADVANCED = 131;

  private static final int LAYOUT_SECTIONIOLMAILSEARCHADVANCED = 132;

  private static final int LAYOUT_SECTIONIOLSEARCHADVANCED = 133;

  private static final int LAYOUT_SECTIONMAILADVANCEDSEARCHSHIMMER = 134;

  private static final int LAYOUT_SECTIONPOLLINGCONFIGLISTSHIMMER = 135;

  private static final int LAYOUT_SECTIONSHIMMERCONTACTSEARCHADVANCEDITEM = 136;

  private static final int LAYOUT_SECTIONSHIMMERCONTACTSSEARCHADVANCED = 137;

  private static final int LAYOUT_SECTIONSHIMMERMAILSEARCHADVANCED = 138;

  private static final int LAYOUT_SECTIONSHIMMERMAILSEARCHADVANCEDITEM = 139;

  private static final int LAYOUT_SETTINGACTIVEFORITEM = 140;

  private static final int LAYOUT_SHIMMERFILTERS = 141;

  private static final int LAYOUT_SINGLEPAGETUTORIAL = 142;

  private static final int LAYOUT_SMARTINBOXCATEGORIESITEM = 143;

  private static final int LAYOUT_SMARTINBOXMOVECATEGORIESITEM = 144;

  private static final int LAYOUT_SNACKBARLAYOUT = 145;

  private static final int LAYOUT_TOOLBARIOLADVANCEDSEARCH = 146;

  private static final int LAYOUT_TOOLBARTRANSPARENT = 147;

  private static final int LAYOUT_USERCOLORSITEM = 148;

  private static final int LAYOUT_USERFILTERSITEM = 149;

  /**
   * Highest local id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so filling that
   * array never makes it grow.
   */
  private static final int LAYOUT_USERSWIPESITEM = 150;

  /**
   * Maps R.layout ids to the local ids above. SparseIntArray.get returns 0 for a key that was
   * never put, and no local id is 0, so getDataBinder reads 0 as "not one of this module's
   * layouts". The array is public and static, so every instance reads the same one, and a put from
   * outside would change the answer for all of them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Runs when the class loads, before any method here can run, so getDataBinder never sees a
    // half-filled table. Each R.layout id is put once; putting the same key twice would keep only
    // the last local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item, LAYOUT_ACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_settings_item, LAYOUT_ACCOUNTSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_listing_item, LAYOUT_ADLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_item, LAYOUT_ATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_item_new_mail, LAYOUT_ATTACHMENTITEMNEWMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_preview_item, LAYOUT_BACKGROUNDPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_item, LAYOUT_BOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_detail_message_item, LAYOUT_CONTACTDETAILMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_email_item, LAYOUT_CONTACTEMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_field_item, LAYOUT_CONTACTSFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_field_item_advanced_search, LAYOUT_CONTACTSFIELDITEMADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_field_item_shimmer, LAYOUT_CONTACTSFIELDITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_header_item, LAYOUT_CONTACTSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mail_new, LAYOUT_CONTENTMAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_spam_swipe, LAYOUT_DIALOGERRORSPAMSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_attachment_progress, LAYOUT_DIALOGFRAGMENTATTACHMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_attachments_other, LAYOUT_DIALOGFRAGMENTATTACHMENTSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_cred_recovery_libero, LAYOUT_DIALOGFRAGMENTCREDRECOVERYLIBERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_modify_action_swipe, LAYOUT_DIALOGFRAGMENTMODIFYACTIONSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_privacy_disclosure, LAYOUT_DIALOGFRAGMENTPRIVACYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_photo, LAYOUT_DIALOGFRAGMENTSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_smartinbox_move, LAYOUT_DIALOGFRAGMENTSMARTINBOXMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resize_attachments, LAYOUT_DIALOGRESIZEATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_account_item, LAYOUT_DROPDOWNACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_field_item_advanced_search, LAYOUT_FILEFIELDITEMADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_field_item_shimmer, LAYOUT_FILESFIELDITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_shimmer, LAYOUT_FILTERITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_suggestion_layout, LAYOUT_FILTERSUGGESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item, LAYOUT_FOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item_move, LAYOUT_FOLDERITEMMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_sync_setting, LAYOUT_FRAGMENTACCOUNTSYNCSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appearance, LAYOUT_FRAGMENTAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application, LAYOUT_FRAGMENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment_preview, LAYOUT_FRAGMENTATTACHMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_automatically, LAYOUT_FRAGMENTBLOCKAUTOMATICALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_disclaimer, LAYOUT_FRAGMENTCHANGEPASSWORDDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_webview, LAYOUT_FRAGMENTCHANGEPASSWORDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color, LAYOUT_FRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_users, LAYOUT_FRAGMENTCOLORUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_search_advanced, LAYOUT_FRAGMENTCONTACTSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller, LAYOUT_FRAGMENTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_background, LAYOUT_FRAGMENTCUSTOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dark_mode, LAYOUT_FRAGMENTDARKMODE);
    // fragment_default gets 49, one of the last ids resolved in the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default, LAYOUT_FRAGMENTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_attachments, LAYOUT_FRAGMENTDOWNLOADATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_images, LAYOUT_FRAGMENTDOWNLOADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_create_contact, LAYOUT_FRAGMENTEDITCREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_search_advanced, LAYOUT_FRAGMENTFILESEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder_list, LAYOUT_FRAGMENTFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handle_account, LAYOUT_FRAGMENTHANDLEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_privacy, LAYOUT_FRAGMENTINFOPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iol_attachment_preview, LAYOUT_FRAGMENTIOLATTACHMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iol_contacts, LAYOUT_FRAGMENTIOLCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iol_search_advanced, LAYOUT_FRAGMENTIOLSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iol_search_advanced_tabs, LAYOUT_FRAGMENTIOLSEARCHADVANCEDTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_provider, LAYOUT_FRAGMENTLISTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_detail, LAYOUT_FRAGMENTMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_detail_pager, LAYOUT_FRAGMENTMAILDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_listing, LAYOUT_FRAGMENTMAILLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_new, LAYOUT_FRAGMENTMAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_search_advanced, LAYOUT_FRAGMENTMAILSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_filter, LAYOUT_FRAGMENTMANAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_folder, LAYOUT_FRAGMENTMANAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_params, LAYOUT_FRAGMENTMANUALPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_listing, LAYOUT_FRAGMENTNEWLISTING);
    // fragment_news gets 77, so getDataBinder resolves it in its second switch after the first
    // switch finds no case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_filters, LAYOUT_FRAGMENTNOTIFICATIONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_protection, LAYOUT_FRAGMENTPINPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_move, LAYOUT_FRAGMENTPOPUPMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password_disclaimer, LAYOUT_FRAGMENTRECOVERPASSWORDDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_inbox_account_list, LAYOUT_FRAGMENTSMARTINBOXACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_inbox_add_or_edit_category, LAYOUT_FRAGMENTSMARTINBOXADDOREDITCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_inbox_configure_categories, LAYOUT_FRAGMENTSMARTINBOXCONFIGURECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipe, LAYOUT_FRAGMENTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_config, LAYOUT_FRAGMENTSYNCCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_frequency, LAYOUT_FRAGMENTSYNCFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thread_messages_listing, LAYOUT_FRAGMENTTHREADMESSAGESLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_user_prop, LAYOUT_FRAGMENTUPDATEUSERPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_app, LAYOUT_FRAGMENTVOTEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fragment_iol_search_advanced, LAYOUT_INCLUDEFRAGMENTIOLSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fragment_iol_search_advanced_tabs, LAYOUT_INCLUDEFRAGMENTIOLSEARCHADVANCEDTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iol_dialog_fragment_attachment_progress, LAYOUT_IOLDIALOGFRAGMENTATTACHMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_iol, LAYOUT_LAYOUTDIALOGIOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ox_error_dialog, LAYOUT_LAYOUTOXERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_progress_dialog, LAYOUT_MAILPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header_mail, LAYOUT_MAINHEADERMAIL);
    // message_item gets 107, so getDataBinder passes it on to getDataBinderAbove100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_advanced_search_shimmer, LAYOUT_MESSAGEITEMADVANCEDSEARCHSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_list, LAYOUT_MESSAGEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_shimmer, LAYOUT_MESSAGEITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_autopromo_layout, LAYOUT_NATIVEAUTOPROMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_outbrain_layout, LAYOUT_NATIVEOUTBRAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.polling_config_item, LAYOUT_POLLINGCONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.polling_config_item_shimmer, LAYOUT_POLLINGCONFIGITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounding_avatar_fragment, LAYOUT_ROUNDINGAVATARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_advanced_contacts_section_item, LAYOUT_SEARCHADVANCEDCONTACTSSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_advanced_files_section_item, LAYOUT_SEARCHADVANCEDFILESSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_advanced_filter_mail_section, LAYOUT_SEARCHADVANCEDFILTERMAILSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_advanced_mail_section_item, LAYOUT_SEARCHADVANCEDMAILSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_contact_create_edit, LAYOUT_SECTIONCONTACTCREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_contact_detail, LAYOUT_SECTIONCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_contact_detail_shimmer, LAYOUT_SECTIONCONTACTDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_contacts_empty, LAYOUT_SECTIONCONTACTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_contacts_empty_search_advanced, LAYOUT_SECTIONCONTACTSEMPTYSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_contacts_shimmer, LAYOUT_SECTIONCONTACTSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_files_empty, LAYOUT_SECTIONFILESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_files_shimmer, LAYOUT_SECTIONFILESSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_iol_contacts_search_advanced, LAYOUT_SECTIONIOLCONTACTSSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_iol_files_search_advanced, LAYOUT_SECTIONIOLFILESSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_iol_mail_search_advanced, LAYOUT_SECTIONIOLMAILSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_iol_search_advanced, LAYOUT_SECTIONIOLSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_mail_advanced_search_shimmer, LAYOUT_SECTIONMAILADVANCEDSEARCHSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_polling_config_list_shimmer, LAYOUT_SECTIONPOLLINGCONFIGLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_shimmer_contact_search_advanced_item, LAYOUT_SECTIONSHIMMERCONTACTSEARCHADVANCEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_shimmer_contacts_search_advanced, LAYOUT_SECTIONSHIMMERCONTACTSSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_shimmer_mail_search_advanced, LAYOUT_SECTIONSHIMMERMAILSEARCHADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_shimmer_mail_search_advanced_item, LAYOUT_SECTIONSHIMMERMAILSEARCHADVANCEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_active_for_item, LAYOUT_SETTINGACTIVEFORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_filters, LAYOUT_SHIMMERFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_page_tutorial, LAYOUT_SINGLEPAGETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_inbox_categories_item, LAYOUT_SMARTINBOXCATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_inbox_move_categories_item, LAYOUT_SMARTINBOXMOVECATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_layout, LAYOUT_SNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_iol_advanced_search, LAYOUT_TOOLBARIOLADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_colors_item, LAYOUT_USERCOLORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_filters_item, LAYOUT_USERFILTERSITEM);
    // The last of 150 puts, the exact count the array was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_swipes_item, LAYOUT_USERSWIPESITEM);
  }

  /**
   * Builds a new list on every call, with room for exactly the three mappers it adds: the data
   * binding library's base-adapters mapper and the mappers of two other packages. The library can
   * ask these about layout ids that this class answers with null or 0.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Covers the binding adapters that ship with the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new it.telberio.mail.services.DataBinderMapperImpl());
    result.add(new it.telberio.maor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding in three steps. First it turns layoutId into a local id, then it requires a
   * tag on the root view, then it matches the exact tag string inside the switch that owns the
   * id's range. A layout id from outside this module returns null without reading the tag. A known
   * id whose tag matches none of the expected strings throws IllegalArgumentException, so a
   * matching layout never silently ends up with no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId was never put in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checked before getTag, so views from other modules, which may have no tag, skip the
    // RuntimeException below and reach the final return null.
    if(localizedLayoutId > 0) {
      // Read once here and used by every comparison, including those inside getDataBinderAbove100.
      final Object tag = view.getTag();
      // An untagged root fails for every known layout, even one with a single binding class,
      // because the choice of class rests only on the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local ids 1 to 50. Every case returns a binding or throws, so control leaves this
      // switch only when no case matched, which means the id is above 50.
      switch(localizedLayoutId) {
        // Local id 1, the lowest. The comparison is literal.equals(tag), so a tag that is not a
        // String fails the match and ends in IllegalArgumentException rather than
        // ClassCastException.
        case  LAYOUT_ACCOUNTITEM: {
          if ("layout/account_item_0".equals(tag)) {
            return new AccountItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
        }
        // Local id 2. The account_settings_item layout is served by EmailRowBinding, a class whose
        // name does not follow the layout's, so the pairing has to be read here and cannot be
        // inferred from names.
        case  LAYOUT_ACCOUNTSETTINGSITEM: {
          if ("layout/account_settings_item_0".equals(tag)) {
            return new EmailRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_settings_item is invalid. Received: " + tag);
        }
        // Local id 3. A root from ad_listing_item gets AdContainerBinding; a wrong tag throws with
        // both the layout name and the received tag in the message.
        case  LAYOUT_ADLISTINGITEM: {
          if ("layout/ad_listing_item_0".equals(tag)) {
            return new AdContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ad_listing_item is invalid. Received: " + tag);
        }
        // Local id 4. attachment_item and attachment_item_new_mail (id 5) are separate layouts
        // with separate classes, AttachmentItemBinding2 and AttachmentItemBinding3. Swapping their
        // tags would build the wrong class for each.
        case  LAYOUT_ATTACHMENTITEM: {
          if ("layout/attachment_item_0".equals(tag)) {
            return new AttachmentItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
        }
        // Local id 5. Only this layout's own tag is accepted, so the attachment_item tag would
        // throw here even though the two names are close.
        case  LAYOUT_ATTACHMENTITEMNEWMAIL: {
          if ("layout/attachment_item_new_mail_0".equals(tag)) {
            return new AttachmentItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for attachment_item_new_mail is invalid. Received: " + tag);
        }
        // Local id 6, background_preview_item. This is not fragment_custom_background (id 47),
        // which uses CustomBackgroundBinding2 or ToolbarBackgroundBinding.
        case  LAYOUT_BACKGROUNDPREVIEWITEM: {
          if ("layout/background_preview_item_0".equals(tag)) {
            return new CustomBackgroundBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for background_preview_item is invalid. Received: " + tag);
        }
        // Local id 7. BottomItemBindingImpl from it.iol.mail.databinding is constructed with the
        // component first and the view second, the reverse of most cases here. The argument order
        // has to follow each class's constructor.
        case  LAYOUT_BOTTOMITEM: {
          if ("layout/bottom_item_0".equals(tag)) {
            return new BottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_item is invalid. Received: " + tag);
        }
        // Local id 8. contact_detail_message_item yields MailItemBinding2.
        case  LAYOUT_CONTACTDETAILMESSAGEITEM: {
          if ("layout/contact_detail_message_item_0".equals(tag)) {
            return new MailItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for contact_detail_message_item is invalid. Received: " + tag);
        }
        // Local id 9. contact_email_item yields AccountThumbnailBinding. A mismatched tag throws
        // rather than returning null, so the caller learns the root does not belong to this
        // layout.
        case  LAYOUT_CONTACTEMAILITEM: {
          if ("layout/contact_email_item_0".equals(tag)) {
            return new AccountThumbnailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contact_email_item is invalid. Received: " + tag);
        }
        // Local id 10. contacts_field_item and its advanced-search variant (id 11) are distinct
        // layouts, served by ContactItemBinding and ContactItemBindingImpl.
        case  LAYOUT_CONTACTSFIELDITEM: {
          if ("layout/contacts_field_item_0".equals(tag)) {
            return new ContactItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contacts_field_item is invalid. Received: " + tag);
        }
        // Local id 11. Only the advanced-search contacts field tag returns ContactItemBindingImpl;
        // the plain contacts field tag would throw here.
        case  LAYOUT_CONTACTSFIELDITEMADVANCEDSEARCH: {
          if ("layout/contacts_field_item_advanced_search_0".equals(tag)) {
            return new ContactItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for contacts_field_item_advanced_search is invalid. Received: " + tag);
        }
        // Local id 12. The shimmer placeholder for the contacts field builds ShimmerUserBinding.
        case  LAYOUT_CONTACTSFIELDITEMSHIMMER: {
          if ("layout/contacts_field_item_shimmer_0".equals(tag)) {
            return new ShimmerUserBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contacts_field_item_shimmer is invalid. Received: " + tag);
        }
        // Local id 13. contacts_header_item builds IolHeaderBinding.
        case  LAYOUT_CONTACTSHEADERITEM: {
          if ("layout/contacts_header_item_0".equals(tag)) {
            return new IolHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contacts_header_item is invalid. Received: " + tag);
        }
        // Local id 14. content_mail_new is bound by ComposeHeaderBinding2; fragment_mail_new (id
        // 71) is a different layout that uses MailNewBinding.
        case  LAYOUT_CONTENTMAILNEW: {
          if ("layout/content_mail_new_0".equals(tag)) {
            return new ComposeHeaderBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for content_mail_new is invalid. Received: " + tag);
        }
        // Local id 15. dialog_error_spam_swipe builds SpamDialogBinding.
        case  LAYOUT_DIALOGERRORSPAMSWIPE: {
          if ("layout/dialog_error_spam_swipe_0".equals(tag)) {
            return new SpamDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_error_spam_swipe is invalid. Received: " + tag);
        }
        // Local id 16. The class is named with its full package instead of an import, and like the
        // other it.iol.mail.databinding classes it takes the component before the view. The
        // similarly named layout at id 102 maps to AttachmentProgressBinding instead.
        case  LAYOUT_DIALOGFRAGMENTATTACHMENTPROGRESS: {
          if ("layout/dialog_fragment_attachment_progress_0".equals(tag)) {
            return new it.iol.mail.databinding.DialogFragmentAttachmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_attachment_progress is invalid. Received: " + tag);
        }
        // Local id 17. DialogFragmentAttachmentsOtherBindingImpl, again with the component first.
        case  LAYOUT_DIALOGFRAGMENTATTACHMENTSOTHER: {
          if ("layout/dialog_fragment_attachments_other_0".equals(tag)) {
            return new DialogFragmentAttachmentsOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_attachments_other is invalid. Received: " + tag);
        }
        // Local id 18. Builds ConfirmDialogBinding2 when its exact tag matches.
        case  LAYOUT_DIALOGFRAGMENTCREDRECOVERYLIBERO: {
          if ("layout/dialog_fragment_cred_recovery_libero_0".equals(tag)) {
            return new ConfirmDialogBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_cred_recovery_libero is invalid. Received: " + tag);
        }
        // Local id 19. dialog_fragment_modify_action_swipe builds MailActionsBinding.
        case  LAYOUT_DIALOGFRAGMENTMODIFYACTIONSWIPE: {
          if ("layout/dialog_fragment_modify_action_swipe_0".equals(tag)) {
            return new MailActionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_modify_action_swipe is invalid. Received: " + tag);
        }
        // Local id 20. PrivacyDisclosureBindingImpl is built with the view first even though its
        // name ends in Impl; the argument order follows the class, not the suffix.
        case  LAYOUT_DIALOGFRAGMENTPRIVACYDISCLOSURE: {
          if ("layout/dialog_fragment_privacy_disclosure_0".equals(tag)) {
            return new PrivacyDisclosureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_privacy_disclosure is invalid. Received: " + tag);
        }
        // Local id 21. A fully qualified class from it.iol.mail.databinding, built with the
        // component first.
        case  LAYOUT_DIALOGFRAGMENTSELECTPHOTO: {
          if ("layout/dialog_fragment_select_photo_0".equals(tag)) {
            return new it.iol.mail.databinding.DialogFragmentSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_photo is invalid. Received: " + tag);
        }
        // Local id 22. The smart inbox move dialog builds CategoryDialogBinding.
        case  LAYOUT_DIALOGFRAGMENTSMARTINBOXMOVE: {
          if ("layout/dialog_fragment_smartinbox_move_0".equals(tag)) {
            return new CategoryDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_smartinbox_move is invalid. Received: " + tag);
        }
        // Local id 23. dialog_resize_attachments builds FontSizeSettingsBindingImpl, another case
        // where the class name does not follow the layout name.
        case  LAYOUT_DIALOGRESIZEATTACHMENTS: {
          if ("layout/dialog_resize_attachments_0".equals(tag)) {
            return new FontSizeSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_resize_attachments is invalid. Received: " + tag);
        }
        // Local id 24. dropdown_account_item builds AccountItemBinding2, while account_item (id 1)
        // builds AccountItemBindingImpl.
        case  LAYOUT_DROPDOWNACCOUNTITEM: {
          if ("layout/dropdown_account_item_0".equals(tag)) {
            return new AccountItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dropdown_account_item is invalid. Received: " + tag);
        }
        // Local id 25. file_field_item_advanced_search builds AttachmentItemBinding, a third
        // attachment-named class alongside those for ids 4 and 5.
        case  LAYOUT_FILEFIELDITEMADVANCEDSEARCH: {
          if ("layout/file_field_item_advanced_search_0".equals(tag)) {
            return new AttachmentItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for file_field_item_advanced_search is invalid. Received: " + tag);
        }
        // Local id 26. The files field shimmer builds ShimmerListItemBinding.
        case  LAYOUT_FILESFIELDITEMSHIMMER: {
          if ("layout/files_field_item_shimmer_0".equals(tag)) {
            return new ShimmerListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for files_field_item_shimmer is invalid. Received: " + tag);
        }
        // Local id 27. filter_item builds FilterItemBinding2.
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        // Local id 28. The filter shimmer row builds EmailItemBinding; shimmer_filters (id 141) is
        // a separate layout with FilterItemShimmerBinding.
        case  LAYOUT_FILTERITEMSHIMMER: {
          if ("layout/filter_item_shimmer_0".equals(tag)) {
            return new EmailItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for filter_item_shimmer is invalid. Received: " + tag);
        }
        // Local id 29. filter_suggestion_layout builds FilterSuggestionBinding.
        case  LAYOUT_FILTERSUGGESTIONLAYOUT: {
          if ("layout/filter_suggestion_layout_0".equals(tag)) {
            return new FilterSuggestionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for filter_suggestion_layout is invalid. Received: " + tag);
        }
        // Local id 30. folder_item builds FolderItemBinding2, and folder_item_move (id 31) builds
        // FolderItemBinding4; the two folder rows never share a class.
        case  LAYOUT_FOLDERITEM: {
          if ("layout/folder_item_0".equals(tag)) {
            return new FolderItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
        }
        // Local id 31, the folder row used when moving.
        case  LAYOUT_FOLDERITEMMOVE: {
          if ("layout/folder_item_move_0".equals(tag)) {
            return new FolderItemBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for folder_item_move is invalid. Received: " + tag);
        }
        // Local id 32. fragment_account builds AddAccountBinding.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AddAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // Local id 33. fragment_account_sync_setting builds SyncSettingsBindingImpl, with the view
        // first.
        case  LAYOUT_FRAGMENTACCOUNTSYNCSETTING: {
          if ("layout/fragment_account_sync_setting_0".equals(tag)) {
            return new SyncSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_sync_setting is invalid. Received: " + tag);
        }
        // Local id 34. fragment_appearance builds SettingsThemeBinding.
        case  LAYOUT_FRAGMENTAPPEARANCE: {
          if ("layout/fragment_appearance_0".equals(tag)) {
            return new SettingsThemeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_appearance is invalid. Received: " + tag);
        }
        // Local id 35. fragment_application builds SettingsFragmentBinding.
        case  LAYOUT_FRAGMENTAPPLICATION: {
          if ("layout/fragment_application_0".equals(tag)) {
            return new SettingsFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_application is invalid. Received: " + tag);
        }
        // Local id 36. FragmentAttachmentPreviewBindingImpl takes the component first, while
        // fragment_iol_attachment_preview (id 61) uses AttachmentPreviewBindingImpl with the view
        // first.
        case  LAYOUT_FRAGMENTATTACHMENTPREVIEW: {
          if ("layout/fragment_attachment_preview_0".equals(tag)) {
            return new FragmentAttachmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_preview is invalid. Received: " + tag);
        }
        // Local id 37. fragment_block_automatically builds DownloadImagesSettingsBinding, the
        // first of three classes with that base name (see ids 50 and 51).
        case  LAYOUT_FRAGMENTBLOCKAUTOMATICALLY: {
          if ("layout/fragment_block_automatically_0".equals(tag)) {
            return new DownloadImagesSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_block_automatically is invalid. Received: " + tag);
        }
        // Local id 38. The change-password disclaimer screen builds ChangePasswordBinding.
        case  LAYOUT_FRAGMENTCHANGEPASSWORDDISCLAIMER: {
          if ("layout/fragment_change_password_disclaimer_0".equals(tag)) {
            return new ChangePasswordBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_disclaimer is invalid. Received: " + tag);
        }
        // Local id 39. The change-password web view builds WebPageFragmentBinding, while
        // fragment_web_view (id 99) uses GeneralWebViewBinding.
        case  LAYOUT_FRAGMENTCHANGEPASSWORDWEBVIEW: {
          if ("layout/fragment_change_password_webview_0".equals(tag)) {
            return new WebPageFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_webview is invalid. Received: " + tag);
        }
        // Local id 40. fragment_color builds ColorPickerBinding.
        case  LAYOUT_FRAGMENTCOLOR: {
          if ("layout/fragment_color_0".equals(tag)) {
            return new ColorPickerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_color is invalid. Received: " + tag);
        }
        // Local id 41. fragment_color_users builds ColorUsersBinding; its rows (user_colors_item,
        // id 148) use ColorUsersItemBinding.
        case  LAYOUT_FRAGMENTCOLORUSERS: {
          if ("layout/fragment_color_users_0".equals(tag)) {
            return new ColorUsersBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_color_users is invalid. Received: " + tag);
        }
        // Local id 42. fragment_contact_detail builds ContactDetailBinding2, while
        // section_contact_detail (id 123) builds ContactDetailBinding.
        case  LAYOUT_FRAGMENTCONTACTDETAIL: {
          if ("layout/fragment_contact_detail_0".equals(tag)) {
            return new ContactDetailBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
        }
        // Local id 43. fragment_contact_search_advanced builds ContactsBinding.
        case  LAYOUT_FRAGMENTCONTACTSEARCHADVANCED: {
          if ("layout/fragment_contact_search_advanced_0".equals(tag)) {
            return new ContactsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_search_advanced is invalid. Received: " + tag);
        }
        // Local id 44. fragment_contacts builds ContactsBinding2; a third class, ContactsBinding3,
        // serves id 130.
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new ContactsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        // Local id 45. fragment_controller builds BottomNavBinding.
        case  LAYOUT_FRAGMENTCONTROLLER: {
          if ("layout/fragment_controller_0".equals(tag)) {
            return new BottomNavBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_controller is invalid. Received: " + tag);
        }
        // Local id 46. fragment_conversation builds ConversationActiveForBindingImpl, with the
        // view first.
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new ConversationActiveForBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        // Local id 47 has two layout variants that share one R.layout id. The plain folder tag
        // gives CustomBackgroundBinding2, and a root from the layout-sw600dp-land folder, tagged
        // "layout-sw600dp-land/fragment_custom_background_0", gets ToolbarBackgroundBinding. Both
        // tags are also keys in InnerLayoutIdLookup, so getLayoutId maps either one back to the
        // same layout.
        case  LAYOUT_FRAGMENTCUSTOMBACKGROUND: {
          if ("layout/fragment_custom_background_0".equals(tag)) {
            return new CustomBackgroundBinding2(view, component);
          }
          if ("layout-sw600dp-land/fragment_custom_background_0".equals(tag)) {
            return new ToolbarBackgroundBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_background is invalid. Received: " + tag);
        }
        // Local id 48. fragment_dark_mode builds ThemeSettingsBindingImpl.
        case  LAYOUT_FRAGMENTDARKMODE: {
          if ("layout/fragment_dark_mode_0".equals(tag)) {
            return new ThemeSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dark_mode is invalid. Received: " + tag);
        }
        // Local id 49. Only one class is live for this tag, and changing it changes the binding
        // type every caller receives.
        case  LAYOUT_FRAGMENTDEFAULT: {
          if ("layout/fragment_default_0".equals(tag)) {
            // DefaultFragment reads it as FragmentDefaultBinding; MainActivityBinding2 is the other copy.
            // return new MainActivityBinding2(view, component);
            return new FragmentDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default is invalid. Received: " + tag);
        }
        // Local id 50, the last case of the first switch. fragment_download_attachments builds
        // DownloadImagesSettingsBinding2.
        case  LAYOUT_FRAGMENTDOWNLOADATTACHMENTS: {
          if ("layout/fragment_download_attachments_0".equals(tag)) {
            return new DownloadImagesSettingsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_download_attachments is invalid. Received: " + tag);
        }
      }
      // Reached only when the first switch matched nothing. For example, local id 77
      // (fragment_news) finds no case above, passes this test and returns NewsBinding from the
      // switch below.
      if(localizedLayoutId > 50) {
        // Covers ids 51 to 100. As in the first switch, each case returns or throws, so leaving
        // this switch means the id is above 100.
        switch(localizedLayoutId) {
          // Local id 51, the first in this switch. fragment_download_images builds
          // DownloadImagesSettingsBinding3.
          case  LAYOUT_FRAGMENTDOWNLOADIMAGES: {
            if ("layout/fragment_download_images_0".equals(tag)) {
              return new DownloadImagesSettingsBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_download_images is invalid. Received: " + tag);
          }
          // Local id 52. fragment_edit_create_contact builds ContactCreateEditBinding, while the
          // create/edit section (id 122) uses EditContactDetailBinding2.
          case  LAYOUT_FRAGMENTEDITCREATECONTACT: {
            if ("layout/fragment_edit_create_contact_0".equals(tag)) {
              return new ContactCreateEditBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_create_contact is invalid. Received: " + tag);
          }
          // Local id 53. fragment_file_search_advanced builds FilesSectionBinding.
          case  LAYOUT_FRAGMENTFILESEARCHADVANCED: {
            if ("layout/fragment_file_search_advanced_0".equals(tag)) {
              return new FilesSectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_file_search_advanced is invalid. Received: " + tag);
          }
          // Local id 54. fragment_filter builds FilterListBinding.
          case  LAYOUT_FRAGMENTFILTER: {
            if ("layout/fragment_filter_0".equals(tag)) {
              return new FilterListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOLDER: {
            if ("layout/fragment_folder_0".equals(tag)) {
              // LEFT OUT (binding not in the build yet): return new FolderContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
          }
          // Local id 56. fragment_folder_list builds FolderListFragmentBinding, while
          // fragment_popup_move (id 82) uses FolderListBindingImpl.
          case  LAYOUT_FRAGMENTFOLDERLIST: {
            if ("layout/fragment_folder_list_0".equals(tag)) {
              return new FolderListFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_folder_list is invalid. Received: " + tag);
          }
          // Local id 57. fragment_handle_account builds ProfileSettingsBinding.
          case  LAYOUT_FRAGMENTHANDLEACCOUNT: {
            if ("layout/fragment_handle_account_0".equals(tag)) {
              return new ProfileSettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_handle_account is invalid. Received: " + tag);
          }
          // Local id 58. fragment_help builds HelpPageBinding.
          case  LAYOUT_FRAGMENTHELP: {
            if ("layout/fragment_help_0".equals(tag)) {
              return new HelpPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
          }
          // Local id 59. fragment_home builds TabLayoutBinding.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new TabLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          // Local id 60. fragment_info_privacy builds AboutBinding.
          case  LAYOUT_FRAGMENTINFOPRIVACY: {
            if ("layout/fragment_info_privacy_0".equals(tag)) {
              return new AboutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_info_privacy is invalid. Received: " + tag);
          }
          // Local id 61. AttachmentPreviewBindingImpl is built with the view first.
          case  LAYOUT_FRAGMENTIOLATTACHMENTPREVIEW: {
            if ("layout/fragment_iol_attachment_preview_0".equals(tag)) {
              return new AttachmentPreviewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_iol_attachment_preview is invalid. Received: " + tag);
          }
          // Local id 62. The contacts list fragment builds ContactsListBinding.
          case  LAYOUT_FRAGMENTIOLCONTACTS: {
            if ("layout/fragment_iol_contacts_0".equals(tag)) {
              return new ContactsListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_iol_contacts is invalid. Received: " + tag);
          }
          // Local id 63 has a tablet-landscape variant.
          // "layout-sw600dp-land/fragment_iol_search_advanced_0" gives TabletMailListingBinding,
          // and the plain folder tag gives IolSearchAdvancedBinding. The two tags are distinct
          // strings, so the order of the checks does not change the result.
          case  LAYOUT_FRAGMENTIOLSEARCHADVANCED: {
            if ("layout-sw600dp-land/fragment_iol_search_advanced_0".equals(tag)) {
              return new TabletMailListingBinding(view, component);
            }
            if ("layout/fragment_iol_search_advanced_0".equals(tag)) {
              return new IolSearchAdvancedBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_iol_search_advanced is invalid. Received: " + tag);
          }
          // Local id 64, with two variants: the plain tag gives SearchAdvancedTabsBinding and the
          // sw600dp-land tag gives MailListingTabletBinding. A tag from any other qualifier, such
          // as sw600dp alone, matches neither and throws.
          case  LAYOUT_FRAGMENTIOLSEARCHADVANCEDTABS: {
            if ("layout/fragment_iol_search_advanced_tabs_0".equals(tag)) {
              return new SearchAdvancedTabsBinding(view, component);
            }
            if ("layout-sw600dp-land/fragment_iol_search_advanced_tabs_0".equals(tag)) {
              return new MailListingTabletBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_iol_search_advanced_tabs is invalid. Received: " + tag);
          }
          // Local id 65 splits on the sw600dp qualifier with no orientation.
          // "layout-sw600dp/fragment_launch_0" gives LoginBinding2, and the plain tag gives
          // LoginScreenBinding.
          case  LAYOUT_FRAGMENTLAUNCH: {
            if ("layout-sw600dp/fragment_launch_0".equals(tag)) {
              return new LoginBinding2(view, component);
            }
            if ("layout/fragment_launch_0".equals(tag)) {
              return new LoginScreenBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
          }
          // Local id 66. fragment_list_provider builds AccountTypeBinding.
          case  LAYOUT_FRAGMENTLISTPROVIDER: {
            if ("layout/fragment_list_provider_0".equals(tag)) {
              return new AccountTypeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_list_provider is invalid. Received: " + tag);
          }
          // Local id 67. The plain tag gives LoginBinding3 and the sw600dp tag gives
          // LoginBinding4. fragment_launch (id 65) and fragment_reset_password (id 85) also split
          // on sw600dp but use other Login classes, so each pairing has to be kept layout by
          // layout.
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginBinding3(view, component);
            }
            if ("layout-sw600dp/fragment_login_0".equals(tag)) {
              return new LoginBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          // Local id 68. fragment_mail_detail builds MailDetailBinding2.
          case  LAYOUT_FRAGMENTMAILDETAIL: {
            if ("layout/fragment_mail_detail_0".equals(tag)) {
              return new MailDetailBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mail_detail is invalid. Received: " + tag);
          }
          // Local id 69. The mail detail pager builds HomeActivityBindingImpl.
          case  LAYOUT_FRAGMENTMAILDETAILPAGER: {
            if ("layout/fragment_mail_detail_pager_0".equals(tag)) {
              return new HomeActivityBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mail_detail_pager is invalid. Received: " + tag);
          }
          // Local id 70. The plain tag gives HomeScreenBinding and the sw600dp-land tag gives
          // MailListingBinding.
          case  LAYOUT_FRAGMENTMAILLISTING: {
            if ("layout/fragment_mail_listing_0".equals(tag)) {
              return new HomeScreenBinding(view, component);
            }
            if ("layout-sw600dp-land/fragment_mail_listing_0".equals(tag)) {
              return new MailListingBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mail_listing is invalid. Received: " + tag);
          }
          // Local id 71. fragment_mail_new builds MailNewBinding.
          case  LAYOUT_FRAGMENTMAILNEW: {
            if ("layout/fragment_mail_new_0".equals(tag)) {
              return new MailNewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mail_new is invalid. Received: " + tag);
          }
          // Local id 72. fragment_mail_search_advanced builds MailListFragmentBindingImpl.
          case  LAYOUT_FRAGMENTMAILSEARCHADVANCED: {
            if ("layout/fragment_mail_search_advanced_0".equals(tag)) {
              return new MailListFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mail_search_advanced is invalid. Received: " + tag);
          }
          // Local id 73. fragment_manage_filter builds MoveSettingsBinding.
          case  LAYOUT_FRAGMENTMANAGEFILTER: {
            if ("layout/fragment_manage_filter_0".equals(tag)) {
              return new MoveSettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_manage_filter is invalid. Received: " + tag);
          }
          // Local id 74. fragment_manage_folder builds AddOrEditFolderBinding2.
          case  LAYOUT_FRAGMENTMANAGEFOLDER: {
            if ("layout/fragment_manage_folder_0".equals(tag)) {
              return new AddOrEditFolderBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_manage_folder is invalid. Received: " + tag);
          }
          // Local id 75. fragment_manual_params builds AccountSettingsBinding.
          case  LAYOUT_FRAGMENTMANUALPARAMS: {
            if ("layout/fragment_manual_params_0".equals(tag)) {
              return new AccountSettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_manual_params is invalid. Received: " + tag);
          }
          // Local id 76. fragment_new_listing builds MailListBinding.
          case  LAYOUT_FRAGMENTNEWLISTING: {
            if ("layout/fragment_new_listing_0".equals(tag)) {
              return new MailListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_new_listing is invalid. Received: " + tag);
          }
          // Local id 77. The fragment_news example traced at the range test above ends here.
          case  LAYOUT_FRAGMENTNEWS: {
            if ("layout/fragment_news_0".equals(tag)) {
              return new NewsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
          }
          // Local id 78. fragment_notification_filters builds FilterUsersBinding.
          case  LAYOUT_FRAGMENTNOTIFICATIONFILTERS: {
            if ("layout/fragment_notification_filters_0".equals(tag)) {
              return new FilterUsersBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_filters is invalid. Received: " + tag);
          }
          // Local id 79. fragment_notification_settings builds NotifySettingsBinding.
          case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
            if ("layout/fragment_notification_settings_0".equals(tag)) {
              return new NotifySettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
          }
          // Local id 80. fragment_pin builds PinCodeBinding, while fragment_pin_protection (id 81)
          // uses PinProtectionBinding2.
          case  LAYOUT_FRAGMENTPIN: {
            if ("layout/fragment_pin_0".equals(tag)) {
              return new PinCodeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
          }
          // Local id 81. Only the plain layout folder's tag is accepted.
          case  LAYOUT_FRAGMENTPINPROTECTION: {
            if ("layout/fragment_pin_protection_0".equals(tag)) {
              return new PinProtectionBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_pin_protection is invalid. Received: " + tag);
          }
          // Local id 82. fragment_popup_move builds FolderListBindingImpl.
          case  LAYOUT_FRAGMENTPOPUPMOVE: {
            if ("layout/fragment_popup_move_0".equals(tag)) {
              return new FolderListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_popup_move is invalid. Received: " + tag);
          }
          // Local id 83. fragment_recover_password builds RecoverPasswordBinding.
          case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
            if ("layout/fragment_recover_password_0".equals(tag)) {
              return new RecoverPasswordBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
          }
          // Local id 84. The recover-password disclaimer builds ToolbarRecoverBinding.
          case  LAYOUT_FRAGMENTRECOVERPASSWORDDISCLAIMER: {
            if ("layout/fragment_recover_password_disclaimer_0".equals(tag)) {
              return new ToolbarRecoverBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_recover_password_disclaimer is invalid. Received: " + tag);
          }
          // Local id 85. The sw600dp tag gives LoginBinding and the plain tag gives
          // LoginFragmentBindingImpl.
          case  LAYOUT_FRAGMENTRESETPASSWORD: {
            if ("layout-sw600dp/fragment_reset_password_0".equals(tag)) {
              return new LoginBinding(view, component);
            }
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new LoginFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
          }
          // Local id 86. fragment_security builds PrivacySettingsBinding2.
          case  LAYOUT_FRAGMENTSECURITY: {
            if ("layout/fragment_security_0".equals(tag)) {
              return new PrivacySettingsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
          }
          // Local id 87. fragment_services builds ServicesNavBinding.
          case  LAYOUT_FRAGMENTSERVICES: {
            if ("layout/fragment_services_0".equals(tag)) {
              return new ServicesNavBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
          }
          // Local id 88. fragment_settings builds SettingsHelpBinding.
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SettingsHelpBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          // Local id 89. fragment_shop builds ShopNavHostBinding.
          case  LAYOUT_FRAGMENTSHOP: {
            if ("layout/fragment_shop_0".equals(tag)) {
              return new ShopNavHostBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
          }
          // Local id 90. The smart inbox account list builds ListWithToolbarBinding.
          case  LAYOUT_FRAGMENTSMARTINBOXACCOUNTLIST: {
            if ("layout/fragment_smart_inbox_account_list_0".equals(tag)) {
              return new ListWithToolbarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_smart_inbox_account_list is invalid. Received: " + tag);
          }
          // Local id 91. Adding or editing a smart inbox category builds
          // SmartInboxCategoryBinding2.
          case  LAYOUT_FRAGMENTSMARTINBOXADDOREDITCATEGORY: {
            if ("layout/fragment_smart_inbox_add_or_edit_category_0".equals(tag)) {
              return new SmartInboxCategoryBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_smart_inbox_add_or_edit_category is invalid. Received: " + tag);
          }
          // Local id 92. Configuring smart inbox categories builds SmartInboxBinding.
          case  LAYOUT_FRAGMENTSMARTINBOXCONFIGURECATEGORIES: {
            if ("layout/fragment_smart_inbox_configure_categories_0".equals(tag)) {
              return new SmartInboxBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_smart_inbox_configure_categories is invalid. Received: " + tag);
          }
          // Local id 93. fragment_swipe builds SwipesBinding.
          case  LAYOUT_FRAGMENTSWIPE: {
            if ("layout/fragment_swipe_0".equals(tag)) {
              return new SwipesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_swipe is invalid. Received: " + tag);
          }
          // Local id 94. fragment_sync_config builds ToolbarRecyclerBindingImpl.
          case  LAYOUT_FRAGMENTSYNCCONFIG: {
            if ("layout/fragment_sync_config_0".equals(tag)) {
              return new ToolbarRecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sync_config is invalid. Received: " + tag);
          }
          // Local id 95. fragment_sync_frequency builds PollingConfigBinding2, while
          // polling_config_item_shimmer (id 116) uses PollingConfigBinding.
          case  LAYOUT_FRAGMENTSYNCFREQUENCY: {
            if ("layout/fragment_sync_frequency_0".equals(tag)) {
              return new PollingConfigBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sync_frequency is invalid. Received: " + tag);
          }
          // Local id 96. The thread messages listing builds MainFragmentBinding.
          case  LAYOUT_FRAGMENTTHREADMESSAGESLISTING: {
            if ("layout/fragment_thread_messages_listing_0".equals(tag)) {
              return new MainFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_thread_messages_listing is invalid. Received: " + tag);
          }
          // Local id 97. fragment_update_user_prop builds PropertyFragmentBindingImpl.
          case  LAYOUT_FRAGMENTUPDATEUSERPROP: {
            if ("layout/fragment_update_user_prop_0".equals(tag)) {
              return new PropertyFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_update_user_prop is invalid. Received: " + tag);
          }
          // Local id 98. fragment_vote_app builds VoteAppBinding.
          case  LAYOUT_FRAGMENTVOTEAPP: {
            if ("layout/fragment_vote_app_0".equals(tag)) {
              return new VoteAppBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_vote_app is invalid. Received: " + tag);
          }
          // Local id 99. fragment_web_view builds GeneralWebViewBinding.
          case  LAYOUT_FRAGMENTWEBVIEW: {
            if ("layout/fragment_web_view_0".equals(tag)) {
              return new GeneralWebViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
          }
          // Local id 100, the last id handled inside getDataBinder itself. Its tabs counterpart,
          // id 101, is handled in getDataBinderAbove100 and uses a different class,
          // AdvancedSearchBinding.
          case  LAYOUT_INCLUDEFRAGMENTIOLSEARCHADVANCED: {
            if ("layout/include_fragment_iol_search_advanced_0".equals(tag)) {
              return new SearchAdvancedBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for include_fragment_iol_search_advanced is invalid. Received: " + tag);
          }
        }
      }
      // Only ids 101 to 150 get here. The tag already read is passed along, and the helper's
      // result (a binding, null or an exception) is returned unchanged. Example: message_item has
      // local id 107, finds no case in either switch, and is built as MessageItemBinding2 in the
      // helper.
      if(localizedLayoutId > 100) {
        return getDataBinderAbove100(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the local id is 0, since every id from 1 to 150 either returns or throws
    // above. Null tells the data binding library this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout whose root inflates to several views. An empty array gives null before
   * any lookup. For a known layout id it requires a tag on the first view, and otherwise it
   * returns null, the same result as for an unknown id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so the views[0] read below cannot throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The tree holds no BR table for this module's variables, so only the "_all" id (0) has a name;
   * any other id gives null, as for an id the module does not know.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Inverse of the tag matching in getDataBinder: it turns a root tag back into an R.layout id. A
   * null tag, or one not in the map, yields 0. Several tags can give the same id;
   * "layout/fragment_login_0" and "layout-sw600dp/fragment_login_0" both return
   * R.layout.fragment_login.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A HashMap lookup with a null key would also find nothing here; this check returns 0 without
    // touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Handles the local layout ids 101 to 150.
  public final ViewDataBinding getDataBinderAbove100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder calls this only with an id above 100 and a non-null tag, but the method is
    // public. A direct call with an id from 1 to 100 lands in the default and gets null, and a
    // null tag fails every match and throws IllegalArgumentException, not the RuntimeException
    // getDataBinder raises.
    switch(localizedLayoutId) {
      // Local id 101, the first id handled here. include_fragment_iol_search_advanced_tabs builds
      // AdvancedSearchBinding.
      case  LAYOUT_INCLUDEFRAGMENTIOLSEARCHADVANCEDTABS: {
        if ("layout/include_fragment_iol_search_advanced_tabs_0".equals(tag)) {
          return new AdvancedSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_fragment_iol_search_advanced_tabs is invalid. Received: " + tag);
      }
      // Local id 102. This attachment progress dialog builds AttachmentProgressBinding with the
      // view first, unlike id 16, whose class takes the component first.
      case  LAYOUT_IOLDIALOGFRAGMENTATTACHMENTPROGRESS: {
        if ("layout/iol_dialog_fragment_attachment_progress_0".equals(tag)) {
          return new AttachmentProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for iol_dialog_fragment_attachment_progress is invalid. Received: " + tag);
      }
      // Local id 103. layout_dialog_iol builds DialogBinding.
      case  LAYOUT_LAYOUTDIALOGIOL: {
        if ("layout/layout_dialog_iol_0".equals(tag)) {
          return new DialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_iol is invalid. Received: " + tag);
      }
      // Local id 104. Builds ErrorDialogBinding.
      case  LAYOUT_LAYOUTOXERRORDIALOG: {
        if ("layout/layout_ox_error_dialog_0".equals(tag)) {
          return new ErrorDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ox_error_dialog is invalid. Received: " + tag);
      }
      // Local id 105. mail_progress_dialog builds ServicesProgressDialogBinding.
      case  LAYOUT_MAILPROGRESSDIALOG: {
        if ("layout/mail_progress_dialog_0".equals(tag)) {
          return new ServicesProgressDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_progress_dialog is invalid. Received: " + tag);
      }
      // Local id 106. main_header_mail builds TitleToolbarBindingImpl.
      case  LAYOUT_MAINHEADERMAIL: {
        if ("layout/main_header_mail_0".equals(tag)) {
          return new TitleToolbarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for main_header_mail is invalid. Received: " + tag);
      }
      // Local id 107, the example traced in getDataBinder. message_item gives MessageItemBinding2.
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      // Local id 108. The advanced-search message shimmer builds ShimmerMailBinding.
      case  LAYOUT_MESSAGEITEMADVANCEDSEARCHSHIMMER: {
        if ("layout/message_item_advanced_search_shimmer_0".equals(tag)) {
          return new ShimmerMailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item_advanced_search_shimmer is invalid. Received: " + tag);
      }
      // Local id 109. message_item_list builds MessageItemBinding4, a different class from
      // message_item (id 107).
      case  LAYOUT_MESSAGEITEMLIST: {
        if ("layout/message_item_list_0".equals(tag)) {
          return new MessageItemBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item_list is invalid. Received: " + tag);
      }
      // Local id 110. message_item_shimmer builds ShimmerMessageItemBinding.
      case  LAYOUT_MESSAGEITEMSHIMMER: {
        if ("layout/message_item_shimmer_0".equals(tag)) {
          return new ShimmerMessageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item_shimmer is invalid. Received: " + tag);
      }
      // Local id 111. native_ad_layout builds AdNativeViewBinding.
      case  LAYOUT_NATIVEADLAYOUT: {
        if ("layout/native_ad_layout_0".equals(tag)) {
          return new AdNativeViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
      }
      // Local id 112. native_autopromo_layout builds NativeAdBinding, so the class named for
      // native ads belongs to this layout and not to id 111.
      case  LAYOUT_NATIVEAUTOPROMOLAYOUT: {
        if ("layout/native_autopromo_layout_0".equals(tag)) {
          return new NativeAdBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for native_autopromo_layout is invalid. Received: " + tag);
      }
      // Local id 113. Builds DrawerHeaderAdBinding.
      case  LAYOUT_NATIVEOUTBRAINLAYOUT: {
        if ("layout/native_outbrain_layout_0".equals(tag)) {
          return new DrawerHeaderAdBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for native_outbrain_layout is invalid. Received: " + tag);
      }
      // Local id 114. The nav header's binding takes the component first.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          // fragment_default's bindings (MainActivityBinding.sideMenu, FragmentDefaultBinding.navHeader)
          // take the header as a NavHeaderMainBinding; HeaderBinding is the other copy of this binding.
          // return new HeaderBinding(view, component);
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      // Local id 115. polling_config_item builds RadioItemBinding.
      case  LAYOUT_POLLINGCONFIGITEM: {
        if ("layout/polling_config_item_0".equals(tag)) {
          return new RadioItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for polling_config_item is invalid. Received: " + tag);
      }
      // Local id 116. The polling item's shimmer placeholder builds PollingConfigBinding.
      case  LAYOUT_POLLINGCONFIGITEMSHIMMER: {
        if ("layout/polling_config_item_shimmer_0".equals(tag)) {
          return new PollingConfigBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for polling_config_item_shimmer is invalid. Received: " + tag);
      }
      // Local id 117. rounding_avatar_fragment builds ImageCropBinding.
      case  LAYOUT_ROUNDINGAVATARFRAGMENT: {
        if ("layout/rounding_avatar_fragment_0".equals(tag)) {
          return new ImageCropBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for rounding_avatar_fragment is invalid. Received: " + tag);
      }
      // Local id 118. Contact rows in the advanced search build ThumbnailRowBinding.
      case  LAYOUT_SEARCHADVANCEDCONTACTSSECTIONITEM: {
        if ("layout/search_advanced_contacts_section_item_0".equals(tag)) {
          return new ThumbnailRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_advanced_contacts_section_item is invalid. Received: " + tag);
      }
      // Local id 119. File rows in the advanced search build FileItemBinding.
      case  LAYOUT_SEARCHADVANCEDFILESSECTIONITEM: {
        if ("layout/search_advanced_files_section_item_0".equals(tag)) {
          return new FileItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_advanced_files_section_item is invalid. Received: " + tag);
      }
      // Local id 120. The advanced search mail filter section builds FilterBindingImpl.
      case  LAYOUT_SEARCHADVANCEDFILTERMAILSECTION: {
        if ("layout/search_advanced_filter_mail_section_0".equals(tag)) {
          return new FilterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for search_advanced_filter_mail_section is invalid. Received: " + tag);
      }
      // Local id 121. Mail rows in the advanced search build MailPreviewBinding.
      case  LAYOUT_SEARCHADVANCEDMAILSECTIONITEM: {
        if ("layout/search_advanced_mail_section_item_0".equals(tag)) {
          return new MailPreviewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_advanced_mail_section_item is invalid. Received: " + tag);
      }
      // Local id 122. section_contact_create_edit builds EditContactDetailBinding2.
      case  LAYOUT_SECTIONCONTACTCREATEEDIT: {
        if ("layout/section_contact_create_edit_0".equals(tag)) {
          return new EditContactDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for section_contact_create_edit is invalid. Received: " + tag);
      }
      // Local id 123. section_contact_detail builds ContactDetailBinding.
      case  LAYOUT_SECTIONCONTACTDETAIL: {
        if ("layout/section_contact_detail_0".equals(tag)) {
          return new ContactDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_contact_detail is invalid. Received: " + tag);
      }
      // Local id 124. The contact detail shimmer builds ShimmerLoadingBinding.
      case  LAYOUT_SECTIONCONTACTDETAILSHIMMER: {
        if ("layout/section_contact_detail_shimmer_0".equals(tag)) {
          return new ShimmerLoadingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_contact_detail_shimmer is invalid. Received: " + tag);
      }
      // Local id 125. The empty contacts section builds EmptyContactsBinding, while the
      // advanced-search empty state (id 126) uses EmptyContactsBinding2.
      case  LAYOUT_SECTIONCONTACTSEMPTY: {
        if ("layout/section_contacts_empty_0".equals(tag)) {
          return new EmptyContactsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_contacts_empty is invalid. Received: " + tag);
      }
      // Local id 126. Only the advanced-search empty-contacts tag is accepted.
      case  LAYOUT_SECTIONCONTACTSEMPTYSEARCHADVANCED: {
        if ("layout/section_contacts_empty_search_advanced_0".equals(tag)) {
          return new EmptyContactsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for section_contacts_empty_search_advanced is invalid. Received: " + tag);
      }
      // Local id 127. section_contacts_shimmer builds ContactsFieldShimmerBinding.
      case  LAYOUT_SECTIONCONTACTSSHIMMER: {
        if ("layout/section_contacts_shimmer_0".equals(tag)) {
          return new ContactsFieldShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_contacts_shimmer is invalid. Received: " + tag);
      }
      // Local id 128. The empty files section builds EmptyFilesBinding.
      case  LAYOUT_SECTIONFILESEMPTY: {
        if ("layout/section_files_empty_0".equals(tag)) {
          return new EmptyFilesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_files_empty is invalid. Received: " + tag);
      }
      // Local id 129. section_files_shimmer builds FilesFieldShimmerBinding.
      case  LAYOUT_SECTIONFILESSHIMMER: {
        if ("layout/section_files_shimmer_0".equals(tag)) {
          return new FilesFieldShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_files_shimmer is invalid. Received: " + tag);
      }
      // Local id 130. The contacts advanced search section builds ContactsBinding3.
      case  LAYOUT_SECTIONIOLCONTACTSSEARCHADVANCED: {
        if ("layout/section_iol_contacts_search_advanced_0".equals(tag)) {
          return new ContactsBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for section_iol_contacts_search_advanced is invalid. Received: " + tag);
      }
      // Local id 131. The files advanced search section builds FilesTabBinding.
      case  LAYOUT_SECTIONIOLFILESSEARCHADVANCED: {
        if ("layout/section_iol_files_search_advanced_0".equals(tag)) {
          return new FilesTabBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_iol_files_search_advanced is invalid. Received: " + tag);
      }
      // Local id 132. The mail advanced search section builds MailSearchBinding.
      case  LAYOUT_SECTIONIOLMAILSEARCHADVANCED: {
        if ("layout/section_iol_mail_search_advanced_0".equals(tag)) {
          return new MailSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_iol_mail_search_advanced is invalid. Received: " + tag);
      }
      // Local id 133. SearchAdvancedBindingImpl; the include layout at id 100 uses
      // SearchAdvancedBinding, a different class.
      case  LAYOUT_SECTIONIOLSEARCHADVANCED: {
        if ("layout/section_iol_search_advanced_0".equals(tag)) {
          return new SearchAdvancedBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for section_iol_search_advanced is invalid. Received: " + tag);
      }
      // Local id 134. The mail advanced search shimmer builds AdvancedSearchShimmerBinding.
      case  LAYOUT_SECTIONMAILADVANCEDSEARCHSHIMMER: {
        if ("layout/section_mail_advanced_search_shimmer_0".equals(tag)) {
          return new AdvancedSearchShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_mail_advanced_search_shimmer is invalid. Received: " + tag);
      }
      // Local id 135. The polling config list shimmer builds PollingConfigShimmerBinding, a
      // different class from the item shimmer at id 116.
      case  LAYOUT_SECTIONPOLLINGCONFIGLISTSHIMMER: {
        if ("layout/section_polling_config_list_shimmer_0".equals(tag)) {
          return new PollingConfigShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_polling_config_list_shimmer is invalid. Received: " + tag);
      }
      // Local id 136. The contact item shimmer in the advanced search builds ShimmerPriceBinding.
      case  LAYOUT_SECTIONSHIMMERCONTACTSEARCHADVANCEDITEM: {
        if ("layout/section_shimmer_contact_search_advanced_item_0".equals(tag)) {
          return new ShimmerPriceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_shimmer_contact_search_advanced_item is invalid. Received: " + tag);
      }
      // Local id 137. The contacts advanced search shimmer builds ShimmerContactsBinding.
      case  LAYOUT_SECTIONSHIMMERCONTACTSSEARCHADVANCED: {
        if ("layout/section_shimmer_contacts_search_advanced_0".equals(tag)) {
          return new ShimmerContactsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_shimmer_contacts_search_advanced is invalid. Received: " + tag);
      }
      // Local id 138. The mail advanced search shimmer section builds
      // ShimmerSearchAdvancedBinding.
      case  LAYOUT_SECTIONSHIMMERMAILSEARCHADVANCED: {
        if ("layout/section_shimmer_mail_search_advanced_0".equals(tag)) {
          return new ShimmerSearchAdvancedBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_shimmer_mail_search_advanced is invalid. Received: " + tag);
      }
      // Local id 139. The mail item shimmer in the advanced search builds ShimmerPriceCardBinding.
      case  LAYOUT_SECTIONSHIMMERMAILSEARCHADVANCEDITEM: {
        if ("layout/section_shimmer_mail_search_advanced_item_0".equals(tag)) {
          return new ShimmerPriceCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_shimmer_mail_search_advanced_item is invalid. Received: " + tag);
      }
      // Local id 140. setting_active_for_item builds UserSettingItemBinding.
      case  LAYOUT_SETTINGACTIVEFORITEM: {
        if ("layout/setting_active_for_item_0".equals(tag)) {
          return new UserSettingItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for setting_active_for_item is invalid. Received: " + tag);
      }
      // Local id 141. Only the shimmer_filters tag is accepted; the filter item shimmer at id 28
      // has its own tag and class.
      case  LAYOUT_SHIMMERFILTERS: {
        if ("layout/shimmer_filters_0".equals(tag)) {
          return new FilterItemShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for shimmer_filters is invalid. Received: " + tag);
      }
      // Local id 142. single_page_tutorial builds TutorialBinding.
      case  LAYOUT_SINGLEPAGETUTORIAL: {
        if ("layout/single_page_tutorial_0".equals(tag)) {
          return new TutorialBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for single_page_tutorial is invalid. Received: " + tag);
      }
      // Local ids 143 and 144 cross over in naming: smart_inbox_categories_item builds
      // CategoryItemBindingImpl, while smart_inbox_move_categories_item builds
      // CategoryItemBinding.
      case  LAYOUT_SMARTINBOXCATEGORIESITEM: {
        if ("layout/smart_inbox_categories_item_0".equals(tag)) {
          return new CategoryItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for smart_inbox_categories_item is invalid. Received: " + tag);
      }
      // Local id 144, the move variant of the category row.
      case  LAYOUT_SMARTINBOXMOVECATEGORIESITEM: {
        if ("layout/smart_inbox_move_categories_item_0".equals(tag)) {
          return new CategoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for smart_inbox_move_categories_item is invalid. Received: " + tag);
      }
      // Local id 145. snackbar_layout builds SnackbarBinding.
      case  LAYOUT_SNACKBARLAYOUT: {
        if ("layout/snackbar_layout_0".equals(tag)) {
          return new SnackbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for snackbar_layout is invalid. Received: " + tag);
      }
      // Local id 146. The advanced search toolbar builds SearchBarBindingImpl.
      case  LAYOUT_TOOLBARIOLADVANCEDSEARCH: {
        if ("layout/toolbar_iol_advanced_search_0".equals(tag)) {
          return new SearchBarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_iol_advanced_search is invalid. Received: " + tag);
      }
      // Local id 147. toolbar_transparent builds BackButtonBinding.
      case  LAYOUT_TOOLBARTRANSPARENT: {
        if ("layout/toolbar_transparent_0".equals(tag)) {
          return new BackButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
      }
      // Local id 148. user_colors_item builds ColorUsersItemBinding.
      case  LAYOUT_USERCOLORSITEM: {
        if ("layout/user_colors_item_0".equals(tag)) {
          return new ColorUsersItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for user_colors_item is invalid. Received: " + tag);
      }
      // Local id 149. user_filters_item builds NotificationSettingBinding.
      case  LAYOUT_USERFILTERSITEM: {
        if ("layout/user_filters_item_0".equals(tag)) {
          return new NotificationSettingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for user_filters_item is invalid. Received: " + tag);
      }
      // Local id 150, the highest. user_swipes_item builds SwipeUsersItemBinding.
      case  LAYOUT_USERSWIPESITEM: {
        if ("layout/user_swipes_item_0".equals(tag)) {
          return new SwipeUsersItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for user_swipes_item is invalid. Received: " + tag);
      }
      // Any id outside 101 to 150 ends here. Through getDataBinder that cannot happen, because
      // only ids above 100 are passed in.
      default:
        return null;
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. It holds the 150 plain-folder tags plus 7 tags from
   * sw600dp and sw600dp-land folders, 157 in all, which is the capacity passed in. A HashMap sized
   * for 157 gets 256 buckets and resizes only past 192 entries, so filling it never rehashes.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Every tag here must match, character for character, one that getDataBinder compares against.
     * Otherwise a root that getDataBinder can bind would report layout 0 from getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(157);

    static {
      // Runs when InnerLayoutIdLookup is first used, which is the first getLayoutId call with a
      // non-null tag, and not when the outer class loads.
      sKeys.put("layout/account_item_0", R.layout.account_item);
      sKeys.put("layout/account_settings_item_0", R.layout.account_settings_item);
      sKeys.put("layout/ad_listing_item_0", R.layout.ad_listing_item);
      sKeys.put("layout/attachment_item_0", R.layout.attachment_item);
      sKeys.put("layout/attachment_item_new_mail_0", R.layout.attachment_item_new_mail);
      sKeys.put("layout/background_preview_item_0", R.layout.background_preview_item);
      sKeys.put("layout/bottom_item_0", R.layout.bottom_item);
      sKeys.put("layout/contact_detail_message_item_0", R.layout.contact_detail_message_item);
      sKeys.put("layout/contact_email_item_0", R.layout.contact_email_item);
      sKeys.put("layout/contacts_field_item_0", R.layout.contacts_field_item);
      sKeys.put("layout/contacts_field_item_advanced_search_0", R.layout.contacts_field_item_advanced_search);
      sKeys.put("layout/contacts_field_item_shimmer_0", R.layout.contacts_field_item_shimmer);
      sKeys.put("layout/contacts_header_item_0", R.layout.contacts_header_item);
      sKeys.put("layout/content_mail_new_0", R.layout.content_mail_new);
      sKeys.put("layout/dialog_error_spam_swipe_0", R.layout.dialog_error_spam_swipe);
      sKeys.put("layout/dialog_fragment_attachment_progress_0", R.layout.dialog_fragment_attachment_progress);
      sKeys.put("layout/dialog_fragment_attachments_other_0", R.layout.dialog_fragment_attachments_other);
      sKeys.put("layout/dialog_fragment_cred_recovery_libero_0", R.layout.dialog_fragment_cred_recovery_libero);
      sKeys.put("layout/dialog_fragment_modify_action_swipe_0", R.layout.dialog_fragment_modify_action_swipe);
      sKeys.put("layout/dialog_fragment_privacy_disclosure_0", R.layout.dialog_fragment_privacy_disclosure);
      sKeys.put("layout/dialog_fragment_select_photo_0", R.layout.dialog_fragment_select_photo);
      sKeys.put("layout/dialog_fragment_smartinbox_move_0", R.layout.dialog_fragment_smartinbox_move);
      sKeys.put("layout/dialog_resize_attachments_0", R.layout.dialog_resize_attachments);
      sKeys.put("layout/dropdown_account_item_0", R.layout.dropdown_account_item);
      sKeys.put("layout/file_field_item_advanced_search_0", R.layout.file_field_item_advanced_search);
      sKeys.put("layout/files_field_item_shimmer_0", R.layout.files_field_item_shimmer);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/filter_item_shimmer_0", R.layout.filter_item_shimmer);
      sKeys.put("layout/filter_suggestion_layout_0", R.layout.filter_suggestion_layout);
      sKeys.put("layout/folder_item_0", R.layout.folder_item);
      sKeys.put("layout/folder_item_move_0", R.layout.folder_item_move);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_sync_setting_0", R.layout.fragment_account_sync_setting);
      sKeys.put("layout/fragment_appearance_0", R.layout.fragment_appearance);
      sKeys.put("layout/fragment_application_0", R.layout.fragment_application);
      sKeys.put("layout/fragment_attachment_preview_0", R.layout.fragment_attachment_preview);
      sKeys.put("layout/fragment_block_automatically_0", R.layout.fragment_block_automatically);
      sKeys.put("layout/fragment_change_password_disclaimer_0", R.layout.fragment_change_password_disclaimer);
      sKeys.put("layout/fragment_change_password_webview_0", R.layout.fragment_change_password_webview);
      sKeys.put("layout/fragment_color_0", R.layout.fragment_color);
      sKeys.put("layout/fragment_color_users_0", R.layout.fragment_color_users);
      sKeys.put("layout/fragment_contact_detail_0", R.layout.fragment_contact_detail);
      sKeys.put("layout/fragment_contact_search_advanced_0", R.layout.fragment_contact_search_advanced);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_controller_0", R.layout.fragment_controller);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_custom_background_0", R.layout.fragment_custom_background);
      // Second key for the same layout, so getLayoutId returns R.layout.fragment_custom_background
      // for the tag of either variant.
      sKeys.put("layout-sw600dp-land/fragment_custom_background_0", R.layout.fragment_custom_background);
      sKeys.put("layout/fragment_dark_mode_0", R.layout.fragment_dark_mode);
      sKeys.put("layout/fragment_default_0", R.layout.fragment_default);
      sKeys.put("layout/fragment_download_attachments_0", R.layout.fragment_download_attachments);
      sKeys.put("layout/fragment_download_images_0", R.layout.fragment_download_images);
      sKeys.put("layout/fragment_edit_create_contact_0", R.layout.fragment_edit_create_contact);
      sKeys.put("layout/fragment_file_search_advanced_0", R.layout.fragment_file_search_advanced);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_folder_0", R.layout.fragment_folder);
      sKeys.put("layout/fragment_folder_list_0", R.layout.fragment_folder_list);
      sKeys.put("layout/fragment_handle_account_0", R.layout.fragment_handle_account);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_info_privacy_0", R.layout.fragment_info_privacy);
      sKeys.put("layout/fragment_iol_attachment_preview_0", R.layout.fragment_iol_attachment_preview);
      sKeys.put("layout/fragment_iol_contacts_0", R.layout.fragment_iol_contacts);
      // The tablet-landscape and plain tags for this layout both map to
      // R.layout.fragment_iol_search_advanced.
      sKeys.put("layout-sw600dp-land/fragment_iol_search_advanced_0", R.layout.fragment_iol_search_advanced);
      sKeys.put("layout/fragment_iol_search_advanced_0", R.layout.fragment_iol_search_advanced);
      sKeys.put("layout/fragment_iol_search_advanced_tabs_0", R.layout.fragment_iol_search_advanced_tabs);
      sKeys.put("layout-sw600dp-land/fragment_iol_search_advanced_tabs_0", R.layout.fragment_iol_search_advanced_tabs);
      // sw600dp without an orientation qualifier; both this tag and the plain one give
      // R.layout.fragment_launch.
      sKeys.put("layout-sw600dp/fragment_launch_0", R.layout.fragment_launch);
      sKeys.put("layout/fragment_launch_0", R.layout.fragment_launch);
      sKeys.put("layout/fragment_list_provider_0", R.layout.fragment_list_provider);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mail_detail_0", R.layout.fragment_mail_detail);
      sKeys.put("layout/fragment_mail_detail_pager_0", R.layout.fragment_mail_detail_pager);
      sKeys.put("layout/fragment_mail_listing_0", R.layout.fragment_mail_listing);
      sKeys.put("layout-sw600dp-land/fragment_mail_listing_0", R.layout.fragment_mail_listing);
      sKeys.put("layout/fragment_mail_new_0", R.layout.fragment_mail_new);
      sKeys.put("layout/fragment_mail_search_advanced_0", R.layout.fragment_mail_search_advanced);
      sKeys.put("layout/fragment_manage_filter_0", R.layout.fragment_manage_filter);
      sKeys.put("layout/fragment_manage_folder_0", R.layout.fragment_manage_folder);
      sKeys.put("layout/fragment_manual_params_0", R.layout.fragment_manual_params);
      sKeys.put("layout/fragment_new_listing_0", R.layout.fragment_new_listing);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_notification_filters_0", R.layout.fragment_notification_filters);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_pin_protection_0", R.layout.fragment_pin_protection);
      sKeys.put("layout/fragment_popup_move_0", R.layout.fragment_popup_move);
      sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
      sKeys.put("layout/fragment_recover_password_disclaimer_0", R.layout.fragment_recover_password_disclaimer);
      sKeys.put("layout-sw600dp/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_smart_inbox_account_list_0", R.layout.fragment_smart_inbox_account_list);
      sKeys.put("layout/fragment_smart_inbox_add_or_edit_category_0", R.layout.fragment_smart_inbox_add_or_edit_category);
      sKeys.put("layout/fragment_smart_inbox_configure_categories_0", R.layout.fragment_smart_inbox_configure_categories);
      sKeys.put("layout/fragment_swipe_0", R.layout.fragment_swipe);
      sKeys.put("layout/fragment_sync_config_0", R.layout.fragment_sync_config);
      sKeys.put("layout/fragment_sync_frequency_0", R.layout.fragment_sync_frequency);
      sKeys.put("layout/fragment_thread_messages_listing_0", R.layout.fragment_thread_messages_listing);
      sKeys.put("layout/fragment_update_user_prop_0", R.layout.fragment_update_user_prop);
      sKeys.put("layout/fragment_vote_app_0", R.layout.fragment_vote_app);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/include_fragment_iol_search_advanced_0", R.layout.include_fragment_iol_search_advanced);
      sKeys.put("layout/include_fragment_iol_search_advanced_tabs_0", R.layout.include_fragment_iol_search_advanced_tabs);
      sKeys.put("layout/iol_dialog_fragment_attachment_progress_0", R.layout.iol_dialog_fragment_attachment_progress);
      sKeys.put("layout/layout_dialog_iol_0", R.layout.layout_dialog_iol);
      sKeys.put("layout/layout_ox_error_dialog_0", R.layout.layout_ox_error_dialog);
      sKeys.put("layout/mail_progress_dialog_0", R.layout.mail_progress_dialog);
      sKeys.put("layout/main_header_mail_0", R.layout.main_header_mail);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/message_item_advanced_search_shimmer_0", R.layout.message_item_advanced_search_shimmer);
      sKeys.put("layout/message_item_list_0", R.layout.message_item_list);
      sKeys.put("layout/message_item_shimmer_0", R.layout.message_item_shimmer);
      sKeys.put("layout/native_ad_layout_0", R.layout.native_ad_layout);
      sKeys.put("layout/native_autopromo_layout_0", R.layout.native_autopromo_layout);
      sKeys.put("layout/native_outbrain_layout_0", R.layout.native_outbrain_layout);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/polling_config_item_0", R.layout.polling_config_item);
      sKeys.put("layout/polling_config_item_shimmer_0", R.layout.polling_config_item_shimmer);
      sKeys.put("layout/rounding_avatar_fragment_0", R.layout.rounding_avatar_fragment);
      sKeys.put("layout/search_advanced_contacts_section_item_0", R.layout.search_advanced_contacts_section_item);
      sKeys.put("layout/search_advanced_files_section_item_0", R.layout.search_advanced_files_section_item);
      sKeys.put("layout/search_advanced_filter_mail_section_0", R.layout.search_advanced_filter_mail_section);
      sKeys.put("layout/search_advanced_mail_section_item_0", R.layout.search_advanced_mail_section_item);
      sKeys.put("layout/section_contact_create_edit_0", R.layout.section_contact_create_edit);
      sKeys.put("layout/section_contact_detail_0", R.layout.section_contact_detail);
      sKeys.put("layout/section_contact_detail_shimmer_0", R.layout.section_contact_detail_shimmer);
      sKeys.put("layout/section_contacts_empty_0", R.layout.section_contacts_empty);
      sKeys.put("layout/section_contacts_empty_search_advanced_0", R.layout.section_contacts_empty_search_advanced);
      sKeys.put("layout/section_contacts_shimmer_0", R.layout.section_contacts_shimmer);
      sKeys.put("layout/section_files_empty_0", R.layout.section_files_empty);
      sKeys.put("layout/section_files_shimmer_0", R.layout.section_files_shimmer);
      sKeys.put("layout/section_iol_contacts_search_advanced_0", R.layout.section_iol_contacts_search_advanced);
      sKeys.put("layout/section_iol_files_search_advanced_0", R.layout.section_iol_files_search_advanced);
      sKeys.put("layout/section_iol_mail_search_advanced_0", R.layout.section_iol_mail_search_advanced);
      sKeys.put("layout/section_iol_search_advanced_0", R.layout.section_iol_search_advanced);
      sKeys.put("layout/section_mail_advanced_search_shimmer_0", R.layout.section_mail_advanced_search_shimmer);
      sKeys.put("layout/section_polling_config_list_shimmer_0", R.layout.section_polling_config_list_shimmer);
      sKeys.put("layout/section_shimmer_contact_search_advanced_item_0", R.layout.section_shimmer_contact_search_advanced_item);
      sKeys.put("layout/section_shimmer_contacts_search_advanced_0", R.layout.section_shimmer_contacts_search_advanced);
      sKeys.put("layout/section_shimmer_mail_search_advanced_0", R.layout.section_shimmer_mail_search_advanced);
      sKeys.put("layout/section_shimmer_mail_search_advanced_item_0", R.layout.section_shimmer_mail_search_advanced_item);
      sKeys.put("layout/setting_active_for_item_0", R.layout.setting_active_for_item);
      sKeys.put("layout/shimmer_filters_0", R.layout.shimmer_filters);
      sKeys.put("layout/single_page_tutorial_0", R.layout.single_page_tutorial);
      sKeys.put("layout/smart_inbox_categories_item_0", R.layout.smart_inbox_categories_item);
      sKeys.put("layout/smart_inbox_move_categories_item_0", R.layout.smart_inbox_move_categories_item);
      sKeys.put("layout/snackbar_layout_0", R.layout.snackbar_layout);
      sKeys.put("layout/toolbar_iol_advanced_search_0", R.layout.toolbar_iol_advanced_search);
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
      sKeys.put("layout/user_colors_item_0", R.layout.user_colors_item);
      sKeys.put("layout/user_filters_item_0", R.layout.user_filters_item);
      sKeys.put("layout/user_swipes_item_0", R.layout.user_swipes_item);
    }
  }

  /**
   * Id-to-name table behind convertBrIdToString, sized for its single entry. Like
   * InnerLayoutIdLookup, it is set up on first use, here the first convertBrIdToString call.
   */
  public static final class InnerBrLookup {
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is the "_all" entry the data binding library uses to mean every property. No other
      // key is ever put.
      sKeys.put(0, "_all");
    }
  }
}
