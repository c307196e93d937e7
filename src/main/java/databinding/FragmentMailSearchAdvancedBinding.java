/*
 * View binding for the mail tab of the advanced search, built by looking up views by id under a
 * LinearLayout root. inflate inflates the layout without attaching it, adds the root to the parent
 * only when asked, then hands the root to bind. bind resolves each id and wraps the filter bar and
 * the shimmer section in their own bindings through their bind methods.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.iol.mail.R;

/**
 * View binding of fragment_mail_search_advanced: the mail tab of the advanced search (filter bar,
 * results title, loading shimmer, result list, no-result box and hint).
 */
public final class FragmentMailSearchAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchAdvancedFilterMailSectionBinding includedToolbar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final SectionMailAdvancedSearchShimmerBinding includedEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textEmptyState;

  private FragmentMailSearchAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull SearchAdvancedFilterMailSectionBinding includedToolbar, @NonNull TextView textTitle,
      @NonNull SectionMailAdvancedSearchShimmerBinding includedEmpty,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutLoading,
      @NonNull TextView textSubtitle, @NonNull TextView textEmptyState) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.textTitle = textTitle;
    this.includedEmpty = includedEmpty;
    this.recyclerView = recyclerView;
    this.layoutLoading = layoutLoading;
    this.textSubtitle = textSubtitle;
    this.textEmptyState = textEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailSearchAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, so the
    // LinearLayout cast in bind holds. Attaching afterwards gives the same final tree.
    View root = inflater.inflate(R.layout.fragment_mail_search_advanced, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailSearchAdvancedBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException. Field names differ
    // from the ids: recyclerView is message_list, layoutLoading is no_mails_box, textEmptyState is
    // how_to_use_mail_tab, and includedEmpty wraps the empty view.
    return new FragmentMailSearchAdvancedBinding((LinearLayout) rootView,
        SearchAdvancedFilterMailSectionBinding.bind(rootView.findViewById(R.id.filter_layout)),
        rootView.findViewById(R.id.title),
        SectionMailAdvancedSearchShimmerBinding.bind(rootView.findViewById(R.id.empty)),
        rootView.findViewById(R.id.message_list), rootView.findViewById(R.id.no_mails_box),
        rootView.findViewById(R.id.subtitle), rootView.findViewById(R.id.how_to_use_mail_tab));
  }
}
