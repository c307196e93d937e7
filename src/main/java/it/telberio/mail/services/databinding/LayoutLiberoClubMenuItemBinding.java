/*
 * Binding base for a one-view item layout. It exposes no view fields, so callers use the root view
 * directly.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubMenuItemBinding extends ViewDataBinding {
    public static final int ZERO = 0;

    public LayoutLiberoClubMenuItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
