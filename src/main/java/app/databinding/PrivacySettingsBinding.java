/*
 * Holds the views of a settings screen: two text rows in custom-colour containers, a scroll view
 * and an included toolbar binding. The static inflate overloads build it from a layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class PrivacySettingsBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final TextViewCustomColor firstText;
    public final TextViewCustomColor secondText;
    public final NestedScrollView scrollView;
    public final ConstraintLayoutCustomColor firstContainer;
    public final ButtonPanelBinding toolbarBinding;
    public final ConstraintLayoutCustomColor secondContainer;

    public PrivacySettingsBinding(Object o, View view, TextViewCustomColor firstText, TextViewCustomColor secondText, NestedScrollView scrollView, ConstraintLayoutCustomColor firstContainer, ButtonPanelBinding toolbarBinding, ConstraintLayoutCustomColor secondContainer) {
        super(o, view, 1);
        this.firstText = firstText;
        this.secondText = secondText;
        this.scrollView = scrollView;
        this.firstContainer = firstContainer;
        this.toolbarBinding = toolbarBinding;
        this.secondContainer = secondContainer;
    }

  public static PrivacySettingsBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static PrivacySettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_vote_app with no DataBindingComponent. The runtime chooses the
    // concrete binding for that layout, and it is returned as PrivacySettingsBinding.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_vote_app, root, attachToRoot, null);
  }
}
