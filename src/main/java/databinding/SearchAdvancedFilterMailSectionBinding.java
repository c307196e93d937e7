/*
 * Binds the mail tab's search chip row and filter button by id under a LinearLayout root. Because
 * the constructor is private, bind is the only way to build it.
 * FragmentMailSearchAdvancedBinding.bind calls it on its filter_layout view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import it.iol.mail.R;

/**
 * View binding of search_advanced_filter_mail_section: the search chips (all, from, to, subject)
 * and the filter button of the mail tab.
 */
public final class SearchAdvancedFilterMailSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton chipAllSearch;

  @NonNull
  public final RadioButton chipFromSearch;

  @NonNull
  public final RadioButton chipToSearch;

  @NonNull
  public final RadioButton chipSubjectSearch;

  @NonNull
  public final ImageView btnFilter;

  private SearchAdvancedFilterMailSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chipAllSearch, @NonNull RadioButton chipFromSearch,
      @NonNull RadioButton chipToSearch, @NonNull RadioButton chipSubjectSearch,
      @NonNull ImageView btnFilter) {
    this.rootView = rootView;
    this.chipAllSearch = chipAllSearch;
    this.chipFromSearch = chipFromSearch;
    this.chipToSearch = chipToSearch;
    this.chipSubjectSearch = chipSubjectSearch;
    this.btnFilter = btnFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdvancedFilterMailSectionBinding bind(@NonNull View rootView) {
    // The ids map to the chips as all_checkbox to all, from_btn to from, to_box to to and
    // subject_checkbox to subject, and all four are RadioButtons. The cast throws
    // ClassCastException if filter_layout is not a LinearLayout.
    return new SearchAdvancedFilterMailSectionBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.all_checkbox), rootView.findViewById(R.id.from_btn),
        rootView.findViewById(R.id.to_box), rootView.findViewById(R.id.subject_checkbox),
        rootView.findViewById(R.id.btn_filter));
  }
}
