/*
 * Gives the product detail screen typed access to its add-to-cart button, text views, divider and
 * related-products container. It also holds the app bar and five nested section bindings. The
 * concrete subclass locates and casts everything, and the constructor forwards the binding
 * component, root and observed-slot count to ViewDataBinding before storing the references.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.ui.ClubFooterView;

public abstract class FragmentLiberoClubProductDetailBinding extends ViewDataBinding {

  /**
   * Set in the static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull public final MaterialButton addToCartButton;

  @NonNull public final AppBarBinding appBar;

  @NonNull public final TextView description;

  @NonNull public final View divider;

  /**
   * The images and text sections each have a separate shimmer binding from its own included
   * layout.
   */
  @NonNull public final SectionClubProductDetailImagesSectionBinding imagesSection;

  @NonNull public final SectionClubProductDetailImagesSectionShimmerBinding imagesSectionShimmer;

  @NonNull public final SectionClubProductDetailTextSectionShimmerBinding textSectionShimmer;

  @NonNull public final TextView othersBrandsTitle;

  /**
   * Nested binding for the price section include; unlike images and text, it has no shimmer
   * counterpart here.
   */
  @NonNull public final SectionClubProductDetailPriceSectionBinding priceSection;

  @NonNull public final LinearLayout relatedProductsContainer;

  @NonNull public final SectionClubProductDetailTextSectionBinding textSection;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentLiberoClubProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToCartButton,
      AppBarBinding appBar, ClubFooterView clubFooterLinkList, TextView description, View divider,
      ConstraintLayout footerButton, SectionClubProductDetailImagesSectionBinding imagesSection,
      SectionClubProductDetailImagesSectionShimmerBinding imagesSectionShimmer,
      SectionClubProductDetailTextSectionShimmerBinding textSectionShimmer,
      ScrollView liberoClubProductDetailScrollView,
      TextView othersBrandsTitle, SectionClubProductDetailPriceSectionBinding priceSection,
      LinearLayout relatedProductsContainer,
      SectionClubProductDetailTextSectionBinding textSection) {
    // Must come first; ViewDataBinding sizes its observed slots from _localFieldCount, which the
    // subclass sets to 6, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.appBar = appBar;
    this.description = description;
    this.divider = divider;
    this.imagesSection = imagesSection;
    this.imagesSectionShimmer = imagesSectionShimmer;
    this.textSectionShimmer = textSectionShimmer;
    this.othersBrandsTitle = othersBrandsTitle;
    this.priceSection = priceSection;
    this.relatedProductsContainer = relatedProductsContainer;
    this.textSection = textSection;
  }
}
