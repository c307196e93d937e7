/*
 * Base binding for a search category item layout that exposes no views. The constructor only
 * forwards the component, root and local field count.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiberoClubSearchCategoryItemBinding extends ViewDataBinding {
    

    public LayoutLiberoClubSearchCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public static final int defaultVariant = 0;
}
