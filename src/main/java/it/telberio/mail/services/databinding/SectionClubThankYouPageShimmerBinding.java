package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the shimmering placeholder boxes of the thank-you page.
 */
public abstract class SectionClubThankYouPageShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The five boxes and the guideline come in slot order 1 to 6. Only the root, from slot 0, is
   * kept as a field.
   */
  public SectionClubThankYouPageShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout box_1, ShimmerFrameLayout box_2,
      ShimmerFrameLayout box_3, ShimmerFrameLayout box_4, ShimmerFrameLayout box_5,
      Guideline centerGuideline, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
