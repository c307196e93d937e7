/*
 * Declares a toolbar binding with a back image button, a secondary button, a root layout and a
 * title text, each final and set once by the constructor, plus a bindable Boolean menuOpen.
 * ToolbarTransparentBindingImpl implements setMenuOpen to store the flag and refresh the back
 * button's icon.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ToolbarTransparentBinding extends ViewDataBinding {

    /**
     * A nullable Boolean; the subclass unboxes it with safeUnbox, so null acts as false.
     */
    @Bindable
    public Boolean menuOpen;
    @NonNull
    public final ImageButtonCustomColor btnBack;
    @NonNull
    public final ButtonCustomColor btnSecondary;
    @NonNull
    public final ConstraintLayoutCustomColor rootLayout;
    @NonNull
    public final TextViewCustomColor titleLabel;

    /**
     * The views arrive in the order back button, secondary button, root, title, and each is stored
     * in the field of the same name.
     */
    public ToolbarTransparentBinding(Object bindingComponent, View view, int localFieldCount,
                                        ImageButtonCustomColor btnBack, ButtonCustomColor btnSecondary,
                                        ConstraintLayoutCustomColor rootLayout, TextViewCustomColor titleLabel) {
        super(bindingComponent, view, localFieldCount);
        this.btnBack = btnBack;
        this.btnSecondary = btnSecondary;
        this.rootLayout = rootLayout;
        this.titleLabel = titleLabel;
    }

    public abstract void setMenuOpen(@Nullable Boolean menuOpen);
}
