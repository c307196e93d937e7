/*
 * Abstract base that holds a button and two include bindings for the fragment_edit_create_contact
 * layout, with static helpers that inflate it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SearchButtonBinding extends ViewDataBinding {
  public final Button button;

  public final EditContactDetailBinding searchButtonInclude;

  public final ButtonPanelBinding toolbarInclude;

  public SearchButtonBinding(Object _bindingComponent, View _root, Button button,
      EditContactDetailBinding searchButtonInclude, ButtonPanelBinding toolbarInclude) {
    // The 2 reserves two observable local-field slots in ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.searchButtonInclude = searchButtonInclude;
    this.toolbarInclude = toolbarInclude;
  }

  public static SearchButtonBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  public static SearchButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The returned binding is whichever one data binding builds for this layout.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_edit_create_contact, root, attachToRoot, null);
  }
}
