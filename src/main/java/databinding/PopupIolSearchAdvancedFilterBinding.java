/*
 * Binds the filter popup's views by id under a LinearLayout root. These are three checkboxes, then
 * three pairs, each a LinearLayout container with the TextView label inside it, for the folder,
 * the start date and the end date. Because the constructor is private, bind is the only way to
 * build the binding. The root must be a LinearLayout or the cast throws.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import it.iol.mail.R;

/**
 * View binding of popup_iol_search_advanced_filter: the mail tab's filter popup (unread,
 * favourites, with attachments, folder, since and before dates).
 */
public final class PopupIolSearchAdvancedFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxToRead;

  @NonNull
  public final CheckBox checkboxFavourites;

  @NonNull
  public final CheckBox checkboxWithAttachments;

  @NonNull
  public final LinearLayout btnFilterFolder;

  @NonNull
  public final TextView selectFolderLabel;

  @NonNull
  public final LinearLayout btnFilterDateStart;

  @NonNull
  public final TextView selectDateLabelStart;

  @NonNull
  public final LinearLayout btnFilterDateEnd;

  @NonNull
  public final TextView selectDateLabelEnd;

  /**
   * The three container and label pairs are all typed LinearLayout then TextView, so swapping two
   * pairs in bind would still compile and bind the wrong views.
   */
  private PopupIolSearchAdvancedFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxToRead, @NonNull CheckBox checkboxFavourites,
      @NonNull CheckBox checkboxWithAttachments, @NonNull LinearLayout btnFilterFolder,
      @NonNull TextView selectFolderLabel, @NonNull LinearLayout btnFilterDateStart,
      @NonNull TextView selectDateLabelStart, @NonNull LinearLayout btnFilterDateEnd,
      @NonNull TextView selectDateLabelEnd) {
    this.rootView = rootView;
    this.checkboxToRead = checkboxToRead;
    this.checkboxFavourites = checkboxFavourites;
    this.checkboxWithAttachments = checkboxWithAttachments;
    this.btnFilterFolder = btnFilterFolder;
    this.selectFolderLabel = selectFolderLabel;
    this.btnFilterDateStart = btnFilterDateStart;
    this.selectDateLabelStart = selectDateLabelStart;
    this.btnFilterDateEnd = btnFilterDateEnd;
    this.selectDateLabelEnd = selectDateLabelEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIolSearchAdvancedFilterBinding bind(@NonNull View rootView) {
    // The ids do not follow the field names: btnFilterFolder is folder_btn with folder_title,
    // btnFilterDateStart is from_box with from_label, and btnFilterDateEnd is date_box with date.
    // Keep this mapping whenever either side is renamed.
    return new PopupIolSearchAdvancedFilterBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.checkbox_to_read), rootView.findViewById(R.id.checkbox_favourites),
        rootView.findViewById(R.id.checkbox_with_attachments),
        rootView.findViewById(R.id.folder_btn), rootView.findViewById(R.id.folder_title),
        rootView.findViewById(R.id.from_box),
        rootView.findViewById(R.id.from_label),
        rootView.findViewById(R.id.date_box),
        rootView.findViewById(R.id.date));
  }
}
