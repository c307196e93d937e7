/*
 * Exposes the app bar, the next button and the two included thank-you section bindings of the club
 * thank-you page to a subclass that wires them. It can also inflate that page's layout through
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractClubFooterBinding extends ViewDataBinding {
    public static final int defaultTag;
    public final AppBarBinding appBarBinding;
    public final MaterialButton nextButton;
    public final ImageTextBaseBinding thankYouBinding;
    public final RootLayoutBinding thankYouShimmerBinding;

    static {
        int i = 0;
        defaultTag = i;
    }

    public AbstractClubFooterBinding(Object obj, View view, AppBarBinding appBarClubBinding, MaterialButton materialButton, ImageTextBaseBinding imageTextBaseBinding, RootLayoutBinding rootLayoutBinding) {
        // The 3 sizes ViewDataBinding's table of observed local fields. A subclass routes ids 0 to
        // 2 through onFieldChange, one per child binding.
        super(obj, view, 3);
        this.appBarBinding = appBarClubBinding;
        this.nextButton = materialButton;
        this.thankYouBinding = imageTextBaseBinding;
        this.thankYouShimmerBinding = rootLayoutBinding;
    }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  public static AbstractClubFooterBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbstractClubFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal creates the binding class mapped to this layout and attaches its root to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_thank_you_page, root, attachToRoot, null);
  }
}
