package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.ui.ClubFooterView;

public abstract class SectionFakeClubItemProductDetailListBinding extends ViewDataBinding {
  /**
   * Horizontal divider view.
   */
  @NonNull
  public final View hDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Argument order must match the implementation's casts. The shimmer numbering does not follow
   * the id names: text1Shimmer is text_001, text2 is text_1, text3 is text_11, text4 is text_12,
   * text5 is text_13 and text6 is text_2.
   */
  public SectionFakeClubItemProductDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout buttonShimmer, CardView cardView,
      ClubFooterView footerView, View hDivider, ImageView image, ShimmerFrameLayout imageShimmer,
      ConstraintLayout productDetailSlider, ConstraintLayout rootLayout,
      ShimmerFrameLayout text1Shimmer, ShimmerFrameLayout text2Shimmer,
      ShimmerFrameLayout text3Shimmer, ShimmerFrameLayout text4Shimmer,
      ShimmerFrameLayout text5Shimmer, ShimmerFrameLayout text6Shimmer, Guideline vGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hDivider = hDivider;
    this.rootLayout = rootLayout;
  }
}
