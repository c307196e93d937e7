/*
 * Abstract binding for the fragment_notification_settings layout. It holds leading and trailing
 * icons in their own layouts, a switch inside a switch layout, title and subtitle text, a scroll
 * view and an included ButtonPanelBinding toolbar. Callers create it through the static inflate
 * methods, and one observed local field slot is reserved in the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.SwitchCustomColor;

public abstract class SettingsRowBinding extends ViewDataBinding {
  public SettingsRowBinding(Object _bindingComponent, View _root,
      ImageView leadingIcon, ConstraintLayout leadingLayout, ImageView trailingIcon,
      ConstraintLayout trailingLayout, SwitchCustomColor toggleSwitch,
      ConstraintLayout switchLayout, NestedScrollView scrollView, ButtonPanelBinding toolbarBinding,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, 1);
    this.leadingIcon = leadingIcon;
    this.leadingLayout = leadingLayout;
    this.trailingIcon = trailingIcon;
    this.trailingLayout = trailingLayout;
    this.toggleSwitch = toggleSwitch;
    this.switchLayout = switchLayout;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  public final ImageView leadingIcon;
  public final ConstraintLayout leadingLayout;
  public final ImageView trailingIcon;
  public final ConstraintLayout trailingLayout;
  public final SwitchCustomColor toggleSwitch;
  public final ConstraintLayout switchLayout;
  public final NestedScrollView scrollView;
  public final ButtonPanelBinding toolbarBinding;
  public final TextView titleView;
  public final TextView subtitleView;
  public static final int layoutIndex = 0;

  /**
   * Same as inflate(inflater, null, false); the caller must attach the returned root view.
   */
  public static SettingsRowBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // No binding component is passed; with attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_notification_settings, root, attachToRoot, null);
  }
}
