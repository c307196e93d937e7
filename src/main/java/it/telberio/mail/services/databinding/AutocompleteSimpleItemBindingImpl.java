/*
 * Binds the autocomplete row layout. mapBindings fills a two-slot array with the root at slot 0
 * and the item_text view at slot 1, and the private constructor passes both to the base class.
 * There are no variables or observable fields, so only mDirtyFlags is tracked.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class AutocompleteSimpleItemBindingImpl extends AutocompleteSimpleItemBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // item_text goes to slot 1; slot 0 holds the root.
        viewIdMap.put(R.id.item_text, 1);
    }

    public long mDirtyFlags = -1;

    public AutocompleteSimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private AutocompleteSimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 becomes itemText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        
        // Reads the root back through the field the base constructor set, then clears its tag.
        ConstraintLayout constraintLayout = (ConstraintLayout) ((ConstraintLayout) this.rootLayout);
        constraintLayout.setTag(null);
        
        // Stores the binding on the root view for later lookup from that view.
        root.setTag(R.id.dataBinding, this);
        
        // Starts dirty and requests a rebind, so pending bindings show until executeBindings
        // clears the flag.
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the instance lock, so a flag set by invalidateAll on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever triggers a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
