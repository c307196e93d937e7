/*
 * Holds the cart summary screen's root container and four nested bindings for included sections.
 * The constructor stores them after ViewDataBinding is set up, and a static inflate method builds
 * the binding from a layout resource.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiberoClubCartSummaryBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final app.databinding2.AppBarBinding appBar;

  @NonNull public final app.databinding2.AbstractActionButtonBinding emptySection;

  @NonNull public final FrameLayout cartContainer;

  @NonNull public final SectionClubCartToBeFilledBinding toBeFilledSection;

  @NonNull public final app.databinding2.RootLayoutBinding2 emptyShimmerSection;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters arrive in a different order from the fields, and emptyShimmer is stored as
   * emptyShimmerSection; the subclass passes them in this order.
   */
  public FragmentLiberoClubCartSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, app.databinding2.AppBarBinding appBar, app.databinding2.AbstractActionButtonBinding emptySection,
      app.databinding2.RootLayoutBinding2 emptyShimmer, FrameLayout cartContainer,
      SectionClubCartToBeFilledBinding toBeFilledSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptySection = emptySection;
    this.cartContainer = cartContainer;
    this.toBeFilledSection = toBeFilledSection;
    this.emptyShimmerSection = emptyShimmer;
  }

  @NonNull
  public static FragmentLiberoClubCartSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to ViewDataBinding.inflateInternal with a null binding component; root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_libero_club_cart_summary, root, attachToRoot, null);
  }
}
