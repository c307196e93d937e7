package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.pin.fragment.PinProtectionViewModel;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Base binding for the PIN protection screen. A subclass supplies setViewModel and the actual
 * binding pass.
 */
public abstract class PinProtectionBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final LinearLayout container;
    public final TextViewCustomColor actionText;
    public final View divider;
    public final TextViewCustomColor errorText;
    public final TextViewCustomColor hintText;
    public final SwitchCustomColor pinSwitch;
    public final ImageViewCustomColor pinIcon;
    public final RelativeLayoutCustomColor pinRow;
    public final TextViewCustomColor subtitleText;
    public final TextViewCustomColor titleText;
    public final ImageViewCustomColor biometricIcon;
    public final RelativeLayoutCustomColor biometricRow;
    public final SwitchCustomColor biometricSwitch;
    public final ButtonPanelBinding toolbarTransparent;
    /**
     * Stays null until the subclass's setViewModel stores one.
     */
    public PinProtectionViewModel viewModel;

    /**
     * Parameter order differs from the field order, and subclasses must follow it. Many parameters
     * share a type (switches, icons, rows, text views), so a swapped pair still compiles but binds
     * the wrong widget.
     */
    public PinProtectionBinding(Object component, View root, LinearLayout container, SwitchCustomColor pinSwitch, ImageViewCustomColor pinIcon, RelativeLayoutCustomColor pinRow, ImageViewCustomColor biometricIcon, RelativeLayoutCustomColor biometricRow, SwitchCustomColor biometricSwitch, ButtonPanelBinding toolbarTransparent, TextViewCustomColor titleText, TextViewCustomColor subtitleText, TextViewCustomColor errorText, TextViewCustomColor hintText, TextViewCustomColor actionText, View divider)
    {
        // 4 is the count of observed local fields, so field indexes used by a subclass must stay
        // in 0 to 3.
        super(component, root, 4);
        this.container = container;
        this.pinSwitch = pinSwitch;
        this.pinIcon = pinIcon;
        this.pinRow = pinRow;
        this.biometricIcon = biometricIcon;
        this.biometricRow = biometricRow;
        this.biometricSwitch = biometricSwitch;
        this.toolbarTransparent = toolbarTransparent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.divider = divider;
    }

    public abstract void setViewModel(PinProtectionViewModel viewModel);


  public static PinProtectionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PinProtectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_pin_protection, root, attachToRoot, null);
  }
}
