/*
 * Base binding for the popup selection layout. Its constructor forwards the component, root view
 * and local field count to the parent and keeps no view fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLiberoClubProductsListPopupSelectionBinding extends ViewDataBinding {
    
    public LayoutLiberoClubProductsListPopupSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
