/*
 * Declares typed references to the views of the add-to-cart summary layout, filled by a subclass
 * that passes views to the constructor by position. The constructor takes 38 views after the local
 * field count but stores only 22 of them as fields. inflate builds the layout through
 * ViewDataBinding.inflateInternal and returns the binding it creates.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentAddItemToCartBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below rather than at the declaration.
   */
  public static final int DEFAULT_VALUE;

  /**
   * This is an included layout binding, not a view, so it has its own pending bindings and
   * lifecycle owner to manage.
   */
  @NonNull
  public final app.databinding2.AppBarBinding appBar;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final TextView cartItemDescription;

  @NonNull
  public final TextView cartItemTitle;

  @NonNull
  public final ConstraintLayout discountCodeAppliedContainer;

  @NonNull
  public final TextView discountCodeAppliedValue;

  /**
   * Filled from the constructor parameter imgBtnAngleRight. Several fields here are named
   * differently from the parameter that fills them.
   */
  @NonNull
  public final ImageButton angleRightButton;

  @NonNull
  public final TextView productSubSubtitle;

  @NonNull
  public final TextView productSubtitle;

  @NonNull
  public final ConstraintLayout productSubtitleContainer;

  /**
   * Filled from the parameter promoCode, not from promoCodeLabel.
   */
  @NonNull
  public final TextView promoCodeText;

  /**
   * Filled from promoCodeButtonInsertCodeContainer. The parameter promoCodeContainer is not
   * stored.
   */
  @NonNull
  public final ConstraintLayout insertPromoCodeContainer;

  @NonNull
  public final ConstraintLayout promoCodeButtonWithCodeContainer;

  @NonNull
  public final TextView prorationAmount;

  @NonNull
  public final ConstraintLayout prorationContainer;

  @NonNull
  public final ImageButton removePromoCodeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView subPriceText;

  @NonNull
  public final TextView totalOrderPriceText;

  @NonNull
  public final ImageView productTypeIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order is a contract with the subclass, which passes slots by position.
   * Parameters such as discountCodeApplied, leftContainer, totalPriceContainer and txtVat are
   * accepted but not kept.
   */
  public FragmentAddItemToCartBinding(Object _bindingComponent, View _root, final int _localFieldCount
    , app.databinding2.AppBarBinding appBar
    , MaterialButton buyButton
    , TextView cartItemDescription
    , TextView cartItemTitle
    , TextView discountCodeApplied
    , ConstraintLayout discountCodeAppliedContainer
    , TextView discountCodeAppliedValue
    , ImageButton imgBtnAngleRight
    , TextView insertPromoCodeButtonLabel
    , ConstraintLayout leftContainer
    , ConstraintLayout productDetailContainer
    , TextView productSubSubtitle
    , TextView productSubtitle
    , ConstraintLayout productSubtitleContainer
    , TextView promoCode
    , ConstraintLayout promoCodeButtonInsertCodeContainer
    , ConstraintLayout promoCodeButtonWithPromoCode
    , ConstraintLayout promoCodeContainer
    , TextView promoCodeLabel
    , TextView prorationAmount
    , LinearLayout prorationAmountContainer
    , ConstraintLayout prorationContainer
    , TextView prorationIva
    , TextView prorationLabel
    , ImageButton removePromoCodeImage
    , LinearLayout rightContainer
    , ConstraintLayout rootLayout
    , View secondDiv
    , View thirdDiv
    , ConstraintLayout totalPriceContainer
    , LinearLayout totalPriceInnerContainer
    , TextView txtOrderSummary
    , TextView txtSubPrice
    , TextView txtTotalOrder
    , TextView txtTotalOrderPrice
    , TextView txtVat
    , TextView txtVatTotalOrderPrice
    , ImageView productTypeIcon
  ) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is handed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buyButton = buyButton;
    this.cartItemDescription = cartItemDescription;
    this.cartItemTitle = cartItemTitle;
    this.discountCodeAppliedContainer = discountCodeAppliedContainer;
    this.discountCodeAppliedValue = discountCodeAppliedValue;
    this.angleRightButton = imgBtnAngleRight;
    this.productSubSubtitle = productSubSubtitle;
    this.productSubtitle = productSubtitle;
    this.productSubtitleContainer = productSubtitleContainer;
    this.promoCodeText = promoCode;
    this.insertPromoCodeContainer = promoCodeButtonInsertCodeContainer;
    this.promoCodeButtonWithCodeContainer = promoCodeButtonWithPromoCode;
    this.prorationAmount = prorationAmount;
    this.prorationContainer = prorationContainer;
    // removePromoCodeImage becomes removePromoCodeButton, and the stored name is the one callers
    // see.
    this.removePromoCodeButton = removePromoCodeImage;
    this.rootLayout = rootLayout;
    this.secondDivider = secondDiv;
    this.thirdDivider = thirdDiv;
    this.subPriceText = txtSubPrice;
    this.totalOrderPriceText = txtTotalOrderPrice;
    this.productTypeIcon = productTypeIcon;
  }

  @NonNull
  public static FragmentAddItemToCartBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The null component means no custom DataBindingComponent is used. root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_add_item_to_cart, root, attachToRoot, null);
  }

}
