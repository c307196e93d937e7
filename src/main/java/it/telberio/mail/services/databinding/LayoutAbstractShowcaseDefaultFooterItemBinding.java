/*
 * Abstract binding for a footer item layout with no referenced views; besides the ViewDataBinding
 * constructor it offers only a static inflate shortcut.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAbstractShowcaseDefaultFooterItemBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public LayoutAbstractShowcaseDefaultFooterItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Inflates layout_abstract_showcase_default_footer_item with a null binding component;
     * attachToRoot decides whether the view is added to root.
     */
    @androidx.annotation.NonNull
    public static LayoutAbstractShowcaseDefaultFooterItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.layout_abstract_showcase_default_footer_item, root, attachToRoot, null);
    }
}
