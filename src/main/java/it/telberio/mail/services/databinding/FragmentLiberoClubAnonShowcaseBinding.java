/*
 * Holds typed references to one screen's views so callers can reach them without searching the
 * view tree. A concrete subclass finds and casts the views and hands them to the constructor. The
 * constructor passes the binding component, root and observed-slot count to ViewDataBinding, then
 * stores the chosen views in public final fields. appBar is a binding for an included layout, not
 * a view, so its updates run through that nested binding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;

public abstract class FragmentLiberoClubAnonShowcaseBinding extends ViewDataBinding {

  /**
   * Assigned in the static block, not at the declaration, so it is not a compile-time constant:
   * other classes read its value, 0, at run time instead of inlining it.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Nested binding for the included app bar layout; the subclass fills it from the include slot
   * and registers it as a contained binding, so its pending work runs with this binding's.
   */
  @NonNull public final AppBarBinding appBar;

  @NonNull public final LinearLayout brandsListContainer;

  @NonNull public final TextView brandsListSubtitle;

  @NonNull public final TextView brandsListTitle;

  @NonNull public final ConstraintLayout occasionContainer;

  @NonNull public final TabLayout evidenceTabLayout;

  /**
   * Typed as plain View, so code that needs a particular widget API must cast it first.
   */
  @NonNull public final View fakeClubBrandItems;

  @NonNull public final View fakeClubProductAnon;

  @NonNull public final View fakeGiftcardAnon;

  @NonNull public final ConstraintLayout imageSliderLayout;

  /**
   * A ShimmerFrameLayout, which animates a shimmer over its child view.
   */
  @NonNull public final ShimmerFrameLayout image1VeilShimmer;

  @NonNull public final InfiniteViewPager2 infiniteViewPager;

  @NonNull public final InfiniteViewPager2 evidenceInfiniteViewPager;

  @NonNull public final View infoSliderDividerTop;

  @NonNull public final View infoSliderDividerBottom;

  @NonNull public final TabLayout ivpTabLayout;

  @NonNull public final MaterialButton signInButton;

  @NonNull public final MaterialButton signInButtonAfterBrands;

  @NonNull public final TextView occasionSubtitle;

  @NonNull public final ShimmerFrameLayout occasionSubtitleShimmer;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentLiberoClubAnonShowcaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, LinearLayout brandsListContainer,
      TextView brandsListSubtitle, TextView brandsListTitle, ConstraintLayout occasionContainer,
      TabLayout evidenceTabLayout, View fakeClubBrandItems, View fakeClubProductAnon,
      View fakeGiftcardAnon, TabLayout giftcardIvpTabLayout,
      ConstraintLayout imageSliderLayout, TextView giftcardListSubtitle,
      TextView giftcardListTitle, ImageView image1, ShimmerFrameLayout image1VeilShimmer,
      ConstraintLayout imageSlider, InfiniteViewPager2 infiniteViewPager,
      InfiniteViewPager2 evidenceInfiniteViewPager, InfiniteViewPager2 giftcardInfiniteViewPager,
      View infoSliderDividerTop, View infoSliderDividerBottom, TabLayout ivpTabLayout,
      MaterialButton signInButton,
      MaterialButton signInButtonAfterBrands,
      TextView occasionSubtitle, ImageView occasionSubtitleSmall,
      ShimmerFrameLayout occasionSubtitleShimmer) {
    // Must run first, as Java requires; ViewDataBinding sizes the slots it watches for observable
    // changes from _localFieldCount, and the subclass numbers those slots from 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.brandsListContainer = brandsListContainer;
    this.brandsListSubtitle = brandsListSubtitle;
    this.brandsListTitle = brandsListTitle;
    this.occasionContainer = occasionContainer;
    this.evidenceTabLayout = evidenceTabLayout;
    this.fakeClubBrandItems = fakeClubBrandItems;
    this.fakeClubProductAnon = fakeClubProductAnon;
    this.fakeGiftcardAnon = fakeGiftcardAnon;
    this.imageSliderLayout = imageSliderLayout;
    this.image1VeilShimmer = image1VeilShimmer;
    this.infiniteViewPager = infiniteViewPager;
    this.evidenceInfiniteViewPager = evidenceInfiniteViewPager;
    this.infoSliderDividerTop = infoSliderDividerTop;
    this.infoSliderDividerBottom = infoSliderDividerBottom;
    this.ivpTabLayout = ivpTabLayout;
    this.signInButton = signInButton;
    this.signInButtonAfterBrands = signInButtonAfterBrands;
    this.occasionSubtitle = occasionSubtitle;
    this.occasionSubtitleShimmer = occasionSubtitleShimmer;
  }
}
