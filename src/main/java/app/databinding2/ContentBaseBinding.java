/*
 * Declares the binding base for a fragment layout, with references to its views and one included
 * app bar binding. All are passed once to the constructor and kept in final fields. The superclass
 * is told to reserve one observed-field slot. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the one-argument form delegates with no parent and no
 * attaching.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;

public abstract class ContentBaseBinding extends ViewDataBinding {

  /**
   * The bindingComponent parameter is the included AppBarBinding. It is not the
   * DataBindingComponent, which arrives as _bindingComponent and goes to super.
   */
  public ContentBaseBinding(Object _bindingComponent, View _root,
      AppBarBinding bindingComponent, LinearLayout linearContainer, TextView titleText,
      TextView subtitleText, ConstraintLayout contentLayout, TabLayout tabLayout,
      View dividerStart, View spacerTop, View spacerBottom, ConstraintLayout cardLayout,
      ShimmerFrameLayout shimmerLayout, InfiniteViewPager2 viewPager,
      InfiniteViewPager2 secondViewPager, View dividerEnd, View dividerBottom,
      TabLayout secondTabLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
      TextView footerText, ShimmerFrameLayout secondShimmerLayout) {
    // The 1 is the size of the superclass's local-field table, so a subclass's onFieldChange can
    // only receive local field id 0.
    super(_bindingComponent, _root, 1);
    this.bindingComponent = bindingComponent;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.dividerStart = dividerStart;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.cardLayout = cardLayout;
    this.shimmerLayout = shimmerLayout;
    this.viewPager = viewPager;
    this.secondViewPager = secondViewPager;
    this.dividerEnd = dividerEnd;
    this.dividerBottom = dividerBottom;
    this.secondTabLayout = secondTabLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.secondShimmerLayout = secondShimmerLayout;
  }

  public final AppBarBinding bindingComponent;

  public final LinearLayout linearContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final TabLayout tabLayout;

  public final View dividerStart;

  public final View spacerTop;

  public final View spacerBottom;

  public final ConstraintLayout cardLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final InfiniteViewPager2 viewPager;

  public final InfiniteViewPager2 secondViewPager;

  public final View dividerEnd;

  public final View dividerBottom;

  public final TabLayout secondTabLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView footerText;

  public final ShimmerFrameLayout secondShimmerLayout;

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }

  public static ContentBaseBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new view is returned detached, and no parent
    // is available to supply layout params for its root.
    return inflate(inflater, null, false);
  }

  public static ContentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to ContentBaseBinding on return, so a binding of another type for
    // this layout would throw ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_anon_showcase, root, attachToRoot, null);
  }
}
