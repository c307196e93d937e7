/*
 * Base binding holding one ScrollView, stored under the name backButton, and watching no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScrollBinding extends ViewDataBinding {

  @NonNull
  public final ScrollView backButton;

  public AbstractScrollBinding(Object _bindingComponent, View _root,
      ScrollView backButton) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
  }

}
