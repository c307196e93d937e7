/*
 * Declares typed references to the views of a cart summary layout, filled by a subclass that
 * passes views to the constructor by position. The constructor takes 42 views after the local
 * field count and stores 31 of them. Most fields carry names different from the parameters that
 * fill them, so the field a caller uses has to be traced through the assignments. No inflate
 * helper is declared, so instances come only from a subclass constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentCartSummaryBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block rather than at the declaration.
   */
  public static final int DEFAULT_VALUE;

  /**
   * This is an included layout binding, not a view, with its own pending state and lifecycle.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final View termsDivider;

  /**
   * Despite its name, this field is filled from the parameter cartProviderCard.
   */
  @NonNull
  public final CheckBox newsletterCheckBox;

  @NonNull
  public final View newsletterDivider;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RadioButton paymentRadioButton;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton increaseButton;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final View dividerOne;

  /**
   * Filled from thirdDescription, while secondContainer and thirdContainer come from
   * firstDetailsContainer and secondDetailsContainer.
   */
  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final TextView noteText;

  /**
   * Filled from providerCardButton, a SwitchMaterial.
   */
  @NonNull
  public final SwitchMaterial autoRenewSwitch;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ConstraintLayout fourthContainer;

  @NonNull
  public final ConstraintLayout fifthContainer;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout footerContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The order is a positional contract with the subclass. Parameters such as details, iconButton,
   * actionButton, extraButton, productName and extraText are accepted but not kept, and reordering
   * them would shift every later view.
   */
  public FragmentCartSummaryBinding(Object _bindingComponent, View _root, final int _localFieldCount
    , AppBarBinding appBar
    , MaterialButton cartCardButton
    , TextView cartCardHeader
    , TextView cartCardSubtitle
    , CheckBox cartCardTermsCheckbox
    , View cartCardTermsDivider
    , CheckBox cartProviderCard
    , View cartProviderDivider
    , TextView descriptionText
    , GridLayout details
    , ImageButton footerIconImg
    , TextView footerLayoutMobile
    , RadioButton footerLayoutStacked
    , View headerDivider
    , FrameLayout headerImg
    , ImageButton iconButton
    , ImageButton actionButton
    , ImageButton increaseQuantityButton
    , ImageButton lessQuantityButton
    , ImageButton extraButton
    , ImageButton removeItemImage
    , View singleDivider
    , ConstraintLayout thirdDescription
    , ConstraintLayout firstDetailsContainer
    , ConstraintLayout secondDetailsContainer
    , TextView headerLayoutMobile
    , ConstraintLayout headerDetailLayout
    , ConstraintLayout headerTitleLayout
    , RadioButton headerLayoutStacked
    , TextView headerProviderCard
    , SwitchMaterial providerCardButton
    , View separateDivider
    , ConstraintLayout topView
    , ConstraintLayout topViewDetails
    , View divider
    , TextView productBuyPrice
    , TextView productDetail
    , TextView productName
    , TextView cartCardTerms
    , TextView headerCartCardTerms
    , TextView extraText
    , ConstraintLayout productWrapper
  ) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = cartCardButton;
    this.headerText = cartCardHeader;
    this.subtitleText = cartCardSubtitle;
    this.termsCheckBox = cartCardTermsCheckbox;
    this.termsDivider = cartCardTermsDivider;
    this.newsletterCheckBox = cartProviderCard;
    this.newsletterDivider = cartProviderDivider;
    this.summaryText = descriptionText;
    this.infoButton = footerIconImg;
    // totalText receives footerLayoutMobile and paymentRadioButton receives footerLayoutStacked,
    // so renaming either side means checking these lines.
    this.totalText = footerLayoutMobile;
    this.paymentRadioButton = footerLayoutStacked;
    this.paymentDivider = headerDivider;
    this.frameContainer = headerImg;
    this.increaseButton = increaseQuantityButton;
    this.decreaseButton = lessQuantityButton;
    this.removeButton = removeItemImage;
    this.dividerOne = singleDivider;
    this.firstContainer = thirdDescription;
    this.secondContainer = firstDetailsContainer;
    this.thirdContainer = secondDetailsContainer;
    this.detailText = headerLayoutMobile;
    this.secondRadioButton = headerLayoutStacked;
    this.noteText = headerProviderCard;
    this.autoRenewSwitch = providerCardButton;
    this.dividerTwo = separateDivider;
    this.fourthContainer = topView;
    this.fifthContainer = topViewDetails;
    this.dividerThree = divider;
    // footerText takes headerCartCardTerms, not cartCardTerms.
    this.footerText = headerCartCardTerms;
    this.footerContainer = productWrapper;
  }

}
