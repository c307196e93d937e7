/*
 * Names of tracked screens and interface events, grouped by area, each carrying a lowercase
 * string. The string is reachable three ways: value, getRawValue() and toString() all return the
 * same rawValue, so a caller may use whichever fits. None of these returns the entry name.
 */
package app.tracking2

/**
 * Each rawValue is the entry name lowercased with any leading PAGE_ dropped, e.g.
 * PAGE_MAIL_LISTING_LOADMORE gives "mail_listing_loadmore". The unprefixed entries have no PAGE_
 * counterpart, so no two entries share a string, and keeping that pattern keeps new entries
 * distinct.
 */
enum class PageName(private val rawValue: String) {

    // base //
    PAGE_SPLASH_SCREEN("splash_screen"),
    PAGE_LANDING_PAGE("landing_page"),
    PAGE_LOGIN("login"),
    PAGE_FORGOT_PASSWORD("forgot_password"),
    PAGE_SIGNUP("signup"),
    PAGE_PROVIDER_LIST("provider_list"),

    // mail //
    PAGE_MAIL_LISTING("mail_listing"),
    PAGE_MAIL_LISTING_THREAD("mail_listing_thread"),
    PAGE_MAIL_LISTING_FILTER("mail_listing_filter"),
    PAGE_MAIL_LISTING_FILTER_ACTION("mail_listing_filter_action"),
    /**
     * Swipe, action, loadmore and filter entries extend their screen's string with a suffix, so
     * "mail_listing_swipe_right" starts with the "mail_listing" of PAGE_MAIL_LISTING, and a prefix
     * match on the screen string also catches them.
     */
    PAGE_MAIL_LISTING_SWIPE_RIGHT("mail_listing_swipe_right"),
    PAGE_MAIL_LISTING_SWIPE_LEFT("mail_listing_swipe_left"),
    PAGE_MAIL_LISTING_ACTION("mail_listing_action"),
    PAGE_MAIL_LISTING_LOADMORE("mail_listing_loadmore"),

    /**
     * The same suffix scheme applies to mail_detail: reply, replyall, forward and expand each add
     * one suffix to "mail_detail".
     */
    PAGE_MAIL_DETAIL("mail_detail"),
    PAGE_MAIL_DETAIL_CERTIFIED("mail_detail_certified"),
    PAGE_MAIL_DETAIL_SWIPE_RIGHT("mail_detail_swipe_right"),
    PAGE_MAIL_DETAIL_SWIPE_LEFT("mail_detail_swipe_left"),
    PAGE_MAIL_DETAIL_ACTION("mail_detail_action"),
    PAGE_MAIL_DETAIL_REPLY("mail_detail_reply"),
    PAGE_MAIL_DETAIL_REPLYALL("mail_detail_replyall"),
    PAGE_MAIL_DETAIL_FORWARD("mail_detail_forward"),
    PAGE_MAIL_DETAIL_EXPAND("mail_detail_expand"),

    PAGE_MAIL_MENU("mail_menu"),
    PAGE_MAIL_MENU_LOGOUT("mail_menu_logout"),
    PAGE_MAIL_MENU_ADD_FOLDER("mail_menu_add_folder"),
    PAGE_MAIL_MENU_OVERQUOTA("mail_menu_overquota"),

    // virtual folder //
    PAGE_VIRTUAL_FOLDER_UNREAD("virtual_folder_unread"),
    PAGE_VIRTUAL_FOLDER_FAVORITE("virtual_folder_favorite"),
    PAGE_VIRTUAL_FOLDER_ATTACHMENT("virtual_folder_attachment"),

    // settings //
    PAGE_SETTINGS("settings"),
    PAGE_MANAGE_ACCOUNT("manage_account"),
    PAGE_ACCOUNT_IMAGE("account_image"),
    PAGE_ACCOUNT_NAME("account_name"),
    PAGE_ACCOUNT_SIGN("account_sign"),
    PAGE_ACCOUNT_COLOR("account_color"),
    PAGE_ACCOUNT_LOGOUT("account_logout"),
    PAGE_APPEARANCE("appearance"),
    PAGE_DARK_THEME("dark_theme"),
    PAGE_CHOOSE_COLOR("choose_color"),
    PAGE_SHOW_AVATAR("show_avatar"),
    PAGE_SHOW_SNIPPET("show_snippet"),
    PAGE_THREAD("thread"),
    PAGE_APPLICATION("application"),
    PAGE_NOTIFICATION("notification"),
    PAGE_FOLDERS("folders"),
    PAGE_SWIPEACTION("swipeaction"),
    PAGE_ADD_CCN("add_ccn"),
    PAGE_ENABLE_SCREEN_ROTATION("enable_screen_rotation"),
    PAGE_SECURITY("security"),
    PAGE_PROTECTION("protection"),
    PAGE_ENABLE_SCREENSHOT("enable_screenshot"),
    PAGE_STOP_IMAGE("stop_image"),
    PAGE_ENABLE_LINK("enable_link"),
    PAGE_ONLINE_GUIDE("online_guide"),
    PAGE_SEND_REPORT("send_report"),
    PAGE_INFO_PRIVACY("info_privacy"),
    PAGE_RATE_APP("rate_app"),
    PAGE_TUTORIAL_START("tutorial_start"),
    PAGE_TUTORIAL_SKIPPED("tutorial_skipped"),
    PAGE_TERMS_CONDITIONS("terms_conditions"),
    PAGE_PRIVACY("privacy"),
    PAGE_PRIVACY_NIELSEN("privacy_nielsen"),
    PAGE_CMP_MODIFY("cmp_modify"),
    PAGE_LICENSE_SOFTWARE("license_software"),
    PAGE_LICENSE_SERVICES("license_services"),

    // write mail //
    PAGE_WRITE_MAIL("write_mail"),
    PAGE_PRIORITY_HIGH("priority_high"),
    PAGE_PRIORITY_LOW("priority_low"),
    PAGE_SAVE_DRAFT("save_draft"),
    PAGE_READ_CONFIRMATION("read_confirmation"),
    PAGE_WRITE_MAIL_TO("write_mail_to"),
    PAGE_WRITE_MAIL_CC("write_mail_cc"),
    PAGE_WRITE_MAIL_CCN("write_mail_ccn"),
    PAGE_WRITE_MAIL_CONTACTS("write_mail_contacts"),
    /**
     * Attachment sources appear twice, as attachment_* and write_mail_* strings, e.g.
     * "attachment_camera" and "write_mail_camera"; these are separate entries with separate
     * strings.
     */
    PAGE_WRITE_MAIL_ATTACHMENTS("write_mail_attachments"),
    PAGE_ATTACHMENT_IMAGE("attachment_image"),
    PAGE_ATTACHMENT_CAMERA("attachment_camera"),
    PAGE_ATTACHMENT_FILE("attachment_file"),
    PAGE_ATTACHMENT_OTHERS("attachment_others"),
    PAGE_WRITE_MAIL_IMAGES("write_mail_images"),
    PAGE_WRITE_MAIL_CAMERA("write_mail_camera"),
    PAGE_WRITE_MAIL_FILES("write_mail_files"),
    PAGE_WRITE_MAIL_DRIVE("write_mail_drive"),
    PAGE_WRITE_MAIL_BACKGROUND("write_mail_background"),
    PAGE_BACKGROUND_NONE("background_none"),
    PAGE_WRITE_MAIL_ALERT_SIZE("write_mail_alert_size"),
    PAGE_WRITE_MAIL_ALERT_SUBJECT("write_mail_alert_subject"),
    PAGE_WRITE_MAIL_ALERT_OTHERS("write_mail_alert_others"),

    // contacts //
    PAGE_CONTACTS_MENU("contacts_menu"),
    PAGE_CONTACTS("contacts"),
    PAGE_CONTACTS_ACTION_ADD("contacts_action_add"),
    PAGE_CONTACTS_SAVE("contacts_save"),
    PAGE_CONTACTS_SAVE_ALERT("contacts_save_alert"),
    PAGE_CONTACTS_DETAIL("contacts_detail"),
    PAGE_CONTACTS_EDIT("contacts_edit"),
    PAGE_CONTACTS_SEND("contacts_send"),
    PAGE_CONTACTS_CALL("contacts_call"),
    PAGE_CONTACTS_SUGGESTION("contacts_suggestion"),
    PAGE_CONTACTS_NOTE("contacts_note"),
    PAGE_CONTACTS_MAIL("contacts_mail"),
    PAGE_CONTACTS_DELETE("contacts_delete"),
    PAGE_CONTACTS_DELETE_CONFIRM("contacts_delete_confirm"),
    PAGE_CONTACTS_DELETE_OUTBOX("contacts_delete_outbox"),
    PAGE_CONTACTS_DELETE_DEVICE("contacts_delete_device"),

    // search //
    PAGE_SEARCH_TAB_MAIL("search_tab_mail"),
    PAGE_SEARCH_TAB_CONTACTS("search_tab_contacts"),
    PAGE_SEARCH_TAB_FILE("search_tab_file"),
    PAGE_SEARCH_MAIL("search_mail"),
    PAGE_SEARCH_FILTER_ALL("search_filter_all"),
    PAGE_SEARCH_FILTER_FROM("search_filter_from"),
    PAGE_SEARCH_FILTER_TO("search_filter_to"),
    PAGE_SEARCH_FILTER_SUBJECT("search_filter_subject"),
    PAGE_SEARCH_FILTER_UNREAD("search_filter_unread"),
    PAGE_SEARCH_FILTER_FAVORITE("search_filter_favorite"),
    PAGE_SEARCH_FILTER_ATTACHMENTS("search_filter_attachments"),
    PAGE_SEARCH_FILTER_DATE_FROM("search_filter_date_from"),
    PAGE_SEARCH_FILTER_DATE_TO("search_filter_date_to"),
    PAGE_SEARCH_FILTER_FOLDER("search_filter_folder"),
    /**
     * These two sit under search yet start with "contacts", so a prefix match on "contacts"
     * includes them.
     */
    PAGE_CONTACTS_SEARCH_ADD("contacts_search_add"),
    PAGE_CONTACTS_SEARCH_SEND("contacts_search_send"),

    // mail detail link //
    MAIL_DETAIL_LINK("mail_detail_link"),
    MAIL_DETAIL_LINK_CERTIFIED("mail_detail_link_certified"),

    // update //
    UPDATE_BUTTON_NEXT("update_button_next"),
    UPDATE_BUTTON_CLOSE("update_button_close"),
    UPDATE_BUTTON_STORE("update_button_store"),
    UPDATE_BUTTON_FORCED("update_button_forced");

    /**
     * Property form of getRawValue(); both read rawValue directly.
     */
    val value: String get() = rawValue

    /**
     * Return the stored value as string
     */
    fun getRawValue(): String {
        return rawValue
    }

    /**
     * Returning rawValue instead of the default entry name means string templates and logs print
     * "mail_detail" rather than PAGE_MAIL_DETAIL.
     */
    override fun toString(): String {
        return rawValue
    }
}
