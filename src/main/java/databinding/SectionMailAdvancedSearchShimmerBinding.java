package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of section_mail_advanced_search_shimmer: the loading placeholder rows of the mail
 * tab; container is its root.
 */
public final class SectionMailAdvancedSearchShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View container;

  private SectionMailAdvancedSearchShimmerBinding(@NonNull View rootView, @NonNull View container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMailAdvancedSearchShimmerBinding bind(@NonNull View rootView) {
    return new SectionMailAdvancedSearchShimmerBinding(rootView, rootView);
  }
}
