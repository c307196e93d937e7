/*
 * Declares a binding base holding header, price, subtitle and footer views with their shimmer
 * placeholders. It also holds three included bindings: an app bar and two section bindings of
 * different types. All are final fields set once by the constructor, and the superclass reserves
 * three observed-field slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ProposalBinding extends ViewDataBinding {

  /**
   * The bindingComponent parameter is an included AppBarBinding, separate from the
   * DataBindingComponent passed to super.
   */
  public ProposalBinding(Object _bindingComponent, View _root,
      AppBarBinding bindingComponent, LinearLayout headerLayout, ImageView iconImage,
      TextView titleText, ShimmerFrameLayout titleShimmer, TextView priceText,
      LinearLayout priceLayout, TextView subtitleText, ShimmerFrameLayout subtitleShimmer,
      LinearLayout footerLayout, FrameLayout frameLayout, TextView buttonText,
      ShimmerFrameLayout buttonShimmer, DefaultProposalItemDoubleBinding firstSection,
      PageLayoutBinding secondSection) {
    // Three is the size of the superclass's local-field table, so local field ids 0 to 2 are the
    // only valid ones in a subclass.
    super(_bindingComponent, _root, 3);
    this.bindingComponent = bindingComponent;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.titleShimmer = titleShimmer;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.subtitleText = subtitleText;
    this.subtitleShimmer = subtitleShimmer;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.buttonText = buttonText;
    this.buttonShimmer = buttonShimmer;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
  }

  public final AppBarBinding bindingComponent;

  public final LinearLayout headerLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ShimmerFrameLayout titleShimmer;

  public final TextView priceText;

  public final LinearLayout priceLayout;

  public final TextView subtitleText;

  public final ShimmerFrameLayout subtitleShimmer;

  public final LinearLayout footerLayout;

  public final FrameLayout frameLayout;

  public final TextView buttonText;

  public final ShimmerFrameLayout buttonShimmer;

  /**
   * Included layouts are held as their own binding objects, so their views are reached through
   * these fields rather than directly from this class.
   */
  public final DefaultProposalItemDoubleBinding firstSection;

  public final PageLayoutBinding secondSection;

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }
}
