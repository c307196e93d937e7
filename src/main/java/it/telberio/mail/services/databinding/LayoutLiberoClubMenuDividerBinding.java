/*
 * Binding base for a layout with no named child views. It only forwards the binding component, the
 * root view and the observed field count to ViewDataBinding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubMenuDividerBinding extends ViewDataBinding {
    public static final int ZERO = 0;

    public LayoutLiberoClubMenuDividerBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
