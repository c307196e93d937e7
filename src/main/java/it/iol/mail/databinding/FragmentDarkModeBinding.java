/*
 * Holds the dark-mode screen's three theme radio buttons, their RadioGroup, the scroll view and
 * the included toolbar's binding as final fields for callers. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores the views in order. The
 * rootLayout argument is accepted but not stored, so a subclass needs its own root reference.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.RadioButtonCustomColor;

public abstract class FragmentDarkModeBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  @NonNull
  public final RadioButtonCustomColor radioDarkTheme;

  @NonNull
  public final RadioGroup radioGroupDarkTheme;

  @NonNull
  public final RadioButtonCustomColor radioLightTheme;

  @NonNull
  public final RadioButtonCustomColor radioOsTheme;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;

  public FragmentDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RadioButtonCustomColor radioDarkTheme, RadioGroup radioGroupDarkTheme,
      RadioButtonCustomColor radioLightTheme, RadioButtonCustomColor radioOsTheme,
      NestedScrollView scrollView, ToolbarTransparentBinding toolbarBinding) {
    // The local field count tells ViewDataBinding how many observed fields to track.
    // FragmentDarkModeBindingImpl passes 1, for the included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioDarkTheme = radioDarkTheme;
    this.radioGroupDarkTheme = radioGroupDarkTheme;
    this.radioLightTheme = radioLightTheme;
    this.radioOsTheme = radioOsTheme;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
  }
}
