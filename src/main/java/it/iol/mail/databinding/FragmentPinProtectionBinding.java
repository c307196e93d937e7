/*
 * Declares the views and the PinProtectionViewModel variable for the PIN protection settings
 * screen. FragmentPinProtectionBindingImpl finds the views, passes them in and drives them from
 * the view model. The constructor also receives content, protectionPinLayout and scrollview, but
 * stores no field for them.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentPinProtectionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameter order must match the casts in the subclass. Same-typed neighbours such as the two
     * RelativeLayoutCustomColor rows could be swapped without any error.
     */
    public FragmentPinProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , it.iol.mail.ui.widget.ImageViewCustomColor firstArrowIcon, it.iol.mail.ui.widget.RelativeLayoutCustomColor firstRow
        , android.widget.LinearLayout content, it.iol.mail.ui.widget.ImageViewCustomColor secondArrowIcon
        , it.iol.mail.ui.widget.RelativeLayoutCustomColor secondRow, it.iol.mail.ui.widget.SwitchCustomColor switchView
        , android.widget.RelativeLayout protectionPinLayout, androidx.core.widget.NestedScrollView scrollview
        , it.iol.mail.databinding.ToolbarTransparentBinding toolbar
        , it.iol.mail.ui.widget.TextViewCustomColor firstRowTitle, it.iol.mail.ui.widget.TextViewCustomColor secondRowTitle
        , it.iol.mail.ui.widget.TextViewCustomColor tvProtectionPin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstArrowIcon = firstArrowIcon;
        this.firstRow = firstRow;
        this.secondArrowIcon = secondArrowIcon;
        this.secondRow = secondRow;
        this.switchView = switchView;
        this.toolbar = toolbar;
        this.firstRowTitle = firstRowTitle;
        this.secondRowTitle = secondRowTitle;
        this.tvProtectionPin = tvProtectionPin;
    }

    public static final int bindingVersion = 0;

    // views
    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor firstArrowIcon;
    @NonNull
    public final it.iol.mail.ui.widget.RelativeLayoutCustomColor firstRow;
    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor secondArrowIcon;
    @NonNull
    public final it.iol.mail.ui.widget.RelativeLayoutCustomColor secondRow;
    /**
     * In the subclass its checked state follows pinEnabled from the view model's settings.
     */
    @NonNull
    public final it.iol.mail.ui.widget.SwitchCustomColor switchView;
    /**
     * An included binding, not a view. The subclass links it with setContainedBinding and forwards
     * invalidation, the lifecycle owner and execution to it.
     */
    @NonNull
    public final it.iol.mail.databinding.ToolbarTransparentBinding toolbar;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor firstRowTitle;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor secondRowTitle;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor tvProtectionPin;
    // variables
    @Bindable
    public it.iol.mail.ui.pin.fragment.PinProtectionViewModel mViewModel;
    /**
     * Implementations store the value in mViewModel, mark it dirty, notify property 18 and request
     * a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable it.iol.mail.ui.pin.fragment.PinProtectionViewModel viewModel);

}
