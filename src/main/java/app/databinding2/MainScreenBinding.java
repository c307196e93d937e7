/*
 * Gives typed access to a screen as public final fields set once in the constructor. The screen
 * holds an app bar, three paging views with tabs, two buttons, dividers and three placeholder
 * sections. Its static inflate methods build the layout through the data binding library and
 * return the binding, which reserves four observed local field slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;

public abstract class MainScreenBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final AppBarBinding appBarBinding;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final InfiniteViewPager2 pagerPrimary;

  @NonNull
  public final InfiniteViewPager2 pagerSecondary;

  @NonNull
  public final InfiniteViewPager2 pagerTertiary;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ShimmerBinding sectionBottom;

  @NonNull
  public final ShimmerBinding sectionFooter;

  @NonNull
  public final ShimmerBinding sectionTop;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View separatorFour;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  static {
    ZERO = 0;
  }

  /**
   * The parameters arrive in a different order than the fields are declared, and each is stored as
   * given. Reordering arguments at a call site would silently swap views of one type, such as the
   * four separators or the three pagers.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, AppBarBinding appBarBinding,
      ConstraintLayout constraintContainer, LinearLayout linearContainer, MaterialButton primaryButton,
      MaterialButton secondaryButton, ConstraintLayout contentLayout, ShimmerBinding sectionTop,
      View separatorOne, View separatorTwo, View separatorThree, View separatorFour, ShimmerBinding sectionBottom,
      ConstraintLayout rootContainer, ShimmerFrameLayout shimmerLayout, InfiniteViewPager2 pagerPrimary,
      InfiniteViewPager2 pagerSecondary, ShimmerBinding sectionFooter, View bottomDivider,
      InfiniteViewPager2 pagerTertiary, TabLayout tabLayout) {
    // Four local field slots are reserved for observed values.
    super(_bindingComponent, _root, 4);
    this.appBarBinding = appBarBinding;
    this.constraintContainer = constraintContainer;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.linearContainer = linearContainer;
    this.pagerPrimary = pagerPrimary;
    this.pagerSecondary = pagerSecondary;
    this.pagerTertiary = pagerTertiary;
    this.secondaryButton = secondaryButton;
    this.sectionBottom = sectionBottom;
    this.sectionFooter = sectionFooter;
    this.sectionTop = sectionTop;
    this.shimmerLayout = shimmerLayout;
    this.separatorFour = separatorFour;
    this.separatorOne = separatorOne;
    this.separatorThree = separatorThree;
    this.separatorTwo = separatorTwo;
    this.tabLayout = tabLayout;
    this.rootContainer = rootContainer;
  }

  /**
   * Delegates with no parent and no attach, so the root comes back detached and the caller must
   * add it to a hierarchy.
   */
  public static MainScreenBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToRoot true, the root is added to that parent; no binding component is
   * passed.
   */
  public static MainScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to this type by inference, so the layout must bind to a subclass of this
    // class or the call fails at runtime.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_showcase, root, attachToRoot, null);
  }
}
