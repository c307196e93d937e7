/*
 * Base binding for the contact-detail fragment layout. It keeps the four included sub-bindings
 * (snackbar, shimmer section, detail section and toolbar) and offers inflate helpers that build
 * whichever binding the data-binding mapper registers for fragment_contact_detail. The 4 passed to
 * the super constructor reserves four observed local-field slots, which ContactDetailBinding2's
 * onFieldChange numbers 0 to 3.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContactDetailBinding extends ViewDataBinding{
    public static final int DEFAULT_BIT_FLAG = 0;

    public final SnackbarLayoutBinding snackbarLayout;
    public final AbstractContainerBinding sectionShimmer;
    public final ComposeFormBinding sectionDetail;
    public final ButtonPanelBinding toolbar;


    public AbstractContactDetailBinding(Object binding, View root, SnackbarLayoutBinding snackbarLayout, AbstractContainerBinding sectionShimmer, ComposeFormBinding sectionDetail, ButtonPanelBinding toolbar) {
        super(binding, root, 4);
        this.snackbarLayout = snackbarLayout;
        this.sectionShimmer = sectionShimmer;
        this.sectionDetail = sectionDetail;
        this.toolbar = toolbar;
    }



  public static AbstractContactDetailBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // does not apply the layout params of the XML root.
    return inflate(inflater, null, false);
  }

  public static AbstractContactDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_contact_detail, root, attachToRoot, null);
  }
}
