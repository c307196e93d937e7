/*
 * Base binding that stores three FragmentContainerView references, a divider view and two nested
 * binding objects, header and footer. The constructor copies each argument into its matching final
 * field and does nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractFragmentsBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final FragmentContainerView primaryFragment;

  @NonNull
  public final FragmentContainerView secondaryFragment;

  @NonNull
  public final FragmentContainerView tertiaryFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final SnackbarBinding header;

  @NonNull
  public final SearchAdvancedTabsBinding2 footer;

  public AbstractFragmentsBinding(Object _bindingComponent, View _root,
      FragmentContainerView primaryFragment, FragmentContainerView secondaryFragment,
      FragmentContainerView tertiaryFragment, View divider, SnackbarBinding header,
      SearchAdvancedTabsBinding2 footer) {
    // Two observed-field slots are reserved, so local field ids 0 and 1 are the only ones
    // ViewDataBinding can report to a subclass's onFieldChange.
    super(_bindingComponent, _root, 2);
    this.primaryFragment = primaryFragment;
    this.secondaryFragment = secondaryFragment;
    this.tertiaryFragment = tertiaryFragment;
    this.divider = divider;
    this.header = header;
    this.footer = footer;
  }

}
