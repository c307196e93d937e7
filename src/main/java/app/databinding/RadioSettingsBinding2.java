package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.RadioButtonCustomColor;

/**
 * Abstract base for a settings screen with three radio choices, a scroll view and an included
 * toolbar.
 */
public abstract class RadioSettingsBinding2 extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final RadioButtonCustomColor firstRadio;
    public final RadioButtonCustomColor secondRadio;
    public final RadioButtonCustomColor thirdRadio;
    public final NestedScrollView scrollView;
    public final ButtonPanelBinding toolbarBinding;

    public RadioSettingsBinding2(Object o, View view, RadioButtonCustomColor firstRadio, RadioButtonCustomColor secondRadio, RadioButtonCustomColor thirdRadio, NestedScrollView scrollView, ButtonPanelBinding toolbarBinding) {
        // One local field slot, for the included toolbarBinding.
        super(o, view, 1);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
    }
}
