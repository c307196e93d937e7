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
    // The 2 is the number of observable local fields ViewDataBinding reserves here; subclasses
    // register listeners at indexes 0 and 1.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.searchButtonInclude = searchButtonInclude;
    this.toolbarInclude = toolbarInclude;
  }
}
