/*
 * Base binding type for a placeholder showcase card laid out from four MaterialButtons, four
 * ShimmerFrameLayouts and a center guideline.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FakeShowcaseItemStringsBinding extends ViewDataBinding
        {

    
  /**
   * The views arrive as a button, then its shimmer, for the card button, description, subtitle and
   * title in turn, with the guideline last.
   */
  public FakeShowcaseItemStringsBinding(Object _bindingComponent, View _root, int _localFieldCount
, MaterialButton cardButton
, ShimmerFrameLayout cardButtonShimmer
, MaterialButton cardDescription
, ShimmerFrameLayout cardDescriptionShimmer
, MaterialButton cardSubtitle
, ShimmerFrameLayout cardSubtitleShimmer
, MaterialButton cardTitle
, ShimmerFrameLayout cardTitleShimmer
, Guideline centerGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }
}
