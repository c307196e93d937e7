/*
 * Abstract binding for the PIN protection settings layout. It keeps switches, rows, texts, a
 * divider and the included toolbar's binding, all set once by the constructor, plus a view model
 * field left to subclasses through setViewModel. Four observable local fields are reserved, and
 * the inflate helpers build it from fragment_pin_protection.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.pin.fragment.PinProtectionViewModel;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class PinProtectionBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final LinearLayout containerRadioGroup;
    public final TextViewCustomColor pinProtectionSPinProtectionActionText;
    public final View divider;
    public final TextViewCustomColor pinProtectionBlockAutomaticallyErrorText;
    public final TextViewCustomColor pinProtectionModifyPinHintText;
    public final SwitchCustomColor pinProtectionBiometricUnlockSwitch;
    public final ImageViewCustomColor ivRowRadioPin;
    public final RelativeLayoutCustomColor pinProtectionBlockAutomaticallyRelativeLayoutId;
    public final TextViewCustomColor pinProtectionBiometricUnlockSubtitleText;
    public final TextViewCustomColor pinProtectionBiometricUnlockTitleText;
    public final ImageViewCustomColor rowBiometric;
    public final RelativeLayoutCustomColor pinProtectionModifyPinRelativeLayoutId;
    public final SwitchCustomColor pinProtectionSPinProtectionSwitch;
    /**
     * Holds the included toolbar layout's own binding rather than a view.
     */
    public final ButtonPanelBinding toolbarTransparent;
    /**
     * Not final and without an initial value, so it stays null until a subclass assigns it.
     */
    public PinProtectionViewModel viewModel;

    /**
     * Parameter order differs from field declaration order. Five parameters are
     * TextViewCustomColor, and two each are switches, image views and relative layouts, so a
     * swapped pair still compiles and binds the wrong view.
     */
    public PinProtectionBinding(Object component, View root, LinearLayout containerRadioGroup, SwitchCustomColor pinProtectionBiometricUnlockSwitch, ImageViewCustomColor ivRowRadioPin, RelativeLayoutCustomColor pinProtectionBlockAutomaticallyRelativeLayoutId, ImageViewCustomColor rowBiometric, RelativeLayoutCustomColor pinProtectionModifyPinRelativeLayoutId, SwitchCustomColor pinProtectionSPinProtectionSwitch, ButtonPanelBinding toolbarTransparent, TextViewCustomColor pinProtectionBiometricUnlockTitleText, TextViewCustomColor pinProtectionBiometricUnlockSubtitleText, TextViewCustomColor pinProtectionBlockAutomaticallyErrorText, TextViewCustomColor pinProtectionModifyPinHintText, TextViewCustomColor pinProtectionSPinProtectionActionText, View divider)
    {
        // 4 reserves four observable local field slots.
        super(component, root, 4);
        this.containerRadioGroup = containerRadioGroup;
        this.pinProtectionBiometricUnlockSwitch = pinProtectionBiometricUnlockSwitch;
        this.ivRowRadioPin = ivRowRadioPin;
        this.pinProtectionBlockAutomaticallyRelativeLayoutId = pinProtectionBlockAutomaticallyRelativeLayoutId;
        this.rowBiometric = rowBiometric;
        this.pinProtectionModifyPinRelativeLayoutId = pinProtectionModifyPinRelativeLayoutId;
        this.pinProtectionSPinProtectionSwitch = pinProtectionSPinProtectionSwitch;
        this.toolbarTransparent = toolbarTransparent;
        this.pinProtectionBiometricUnlockTitleText = pinProtectionBiometricUnlockTitleText;
        this.pinProtectionBiometricUnlockSubtitleText = pinProtectionBiometricUnlockSubtitleText;
        this.pinProtectionBlockAutomaticallyErrorText = pinProtectionBlockAutomaticallyErrorText;
        this.pinProtectionModifyPinHintText = pinProtectionModifyPinHintText;
        this.pinProtectionSPinProtectionActionText = pinProtectionSPinProtectionActionText;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setViewModel(PinProtectionViewModel viewModel);


  /**
   * Inflates with no parent and without attaching.
   */
  public static PinProtectionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the binding class registered
   * for this layout id is returned.
   */
  public static PinProtectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_pin_protection, root, attachToRoot, null);
  }
}
