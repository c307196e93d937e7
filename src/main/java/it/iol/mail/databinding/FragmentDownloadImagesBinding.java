/*
 * Holds the image-download screen's three radio buttons, its scroll view and the included
 * toolbar's binding as final fields for callers. The constructor forwards the component, root and
 * local field count to ViewDataBinding, then stores the rest. The rootLayout and
 * radioGroupDownloadImages arguments are accepted but not kept, so neither can be reached through
 * this type.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.RadioButtonCustomColor;

public abstract class FragmentDownloadImagesBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  @NonNull
  public final RadioButtonCustomColor radioButtonAlways;

  @NonNull
  public final RadioButtonCustomColor radioButtonManual;

  @NonNull
  public final RadioButtonCustomColor radioButtonOnlyWifi;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;

  public FragmentDownloadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RadioButtonCustomColor radioButtonAlways,
      RadioButtonCustomColor radioButtonManual, RadioButtonCustomColor radioButtonOnlyWifi,
      RadioGroup radioGroupDownloadImages, NestedScrollView scrollView,
      ToolbarTransparentBinding toolbarBinding) {
    // FragmentDownloadImagesBindingImpl passes a count of 1 here, reserving local field 0 for the
    // included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonAlways = radioButtonAlways;
    this.radioButtonManual = radioButtonManual;
    this.radioButtonOnlyWifi = radioButtonOnlyWifi;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
  }
}
