package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view fields; the layout is reached only through its root.
 */
public abstract class LayoutAbstractShowcaseDefaultFooterItemBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public LayoutAbstractShowcaseDefaultFooterItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
