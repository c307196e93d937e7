package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the cart summary layout. Three of its sections and the app bar are included layouts with
 * their own bindings.
 */
public abstract class FragmentLiberoClubCartSummaryBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final AppBarBinding appBar;

  @NonNull public final SectionClubCartEmptyBinding emptySection;

  @NonNull public final FrameLayout cartContainer;

  @NonNull public final SectionClubCartToBeFilledBinding toBeFilledSection;

  @NonNull public final SectionClubCartEmptyShimmerBinding emptyShimmerSection;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Argument order differs from field order: emptyShimmer comes before cartContainer. Callers pass
   * by position, so the subclass casts follow this order.
   */
  public FragmentLiberoClubCartSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, SectionClubCartEmptyBinding emptySection,
      SectionClubCartEmptyShimmerBinding emptyShimmer, FrameLayout cartContainer,
      SectionClubCartToBeFilledBinding toBeFilledSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptySection = emptySection;
    this.cartContainer = cartContainer;
    this.toBeFilledSection = toBeFilledSection;
    this.emptyShimmerSection = emptyShimmer;
  }
}
