/*
 * Base binding type for a product showcase screen. It holds typed references to an included app
 * bar binding; title, subtitle and description text views, each with a shimmer; content and footer
 * containers; a proposal container; and two included proposal item bindings, one single and one
 * double. A static inflate method builds the binding from its layout resource.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentAbstractProductShowcaseBinding extends ViewDataBinding
        {

    public static final int rootIndex = 0;

    /**
     * This type is app.databinding2.AppBarBinding, a different class from the AppBarBinding in
     * this package.
     */
    @NonNull
    public final app.databinding2.AppBarBinding appBar;
  @NonNull
    public final LinearLayout contentContainer;
  @NonNull
    public final LinearLayout footerContainer;
  @NonNull
    public final TextView descriptionText;
  /**
   * This and singleProposalItem are nested binding objects for included layouts, not plain views.
   */
  @NonNull
    public final LayoutAbstractShowcaseDefaultProposalItemDoubleBinding doubleProposalItem;
  @NonNull
    public final ShimmerFrameLayout descriptionShimmer;
  @NonNull
    public final ShimmerFrameLayout subtitleShimmer;
  @NonNull
    public final ShimmerFrameLayout titleShimmer;
  @NonNull
    public final LayoutAbstractShowcaseDefaultProposalItemSingleBinding singleProposalItem;
  @NonNull
    public final FrameLayout proposalContainer;
  @NonNull
    public final TextView subtitleText;
  @NonNull
    public final TextView titleText;
    
  /**
   * Constructor parameters follow an order that differs from the field order, so subclasses must
   * pass the arguments in exactly this sequence.
   */
  public FragmentAbstractProductShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, app.databinding2.AppBarBinding appBar
, TextView titleText
, ShimmerFrameLayout titleShimmer
, LinearLayout contentContainer
, TextView subtitleText
, ShimmerFrameLayout subtitleShimmer
, LinearLayout footerContainer
, FrameLayout proposalContainer
, ScrollView container
, TextView descriptionText
, ShimmerFrameLayout descriptionShimmer
, LayoutAbstractShowcaseDefaultProposalItemDoubleBinding doubleProposalItem
, LayoutAbstractShowcaseDefaultProposalItemSingleBinding singleProposalItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.descriptionText = descriptionText;
        this.doubleProposalItem = doubleProposalItem;
        this.descriptionShimmer = descriptionShimmer;
        this.subtitleShimmer = subtitleShimmer;
        this.titleShimmer = titleShimmer;
        this.singleProposalItem = singleProposalItem;
        this.proposalContainer = proposalContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static FragmentAbstractProductShowcaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the fragment_abstract_product_showcase layout under root, attaching only when
        // attachToRoot is true, with no DataBindingComponent, and returns the binding created for
        // that layout.
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_abstract_product_showcase, root, attachToRoot, null);
    }
}
