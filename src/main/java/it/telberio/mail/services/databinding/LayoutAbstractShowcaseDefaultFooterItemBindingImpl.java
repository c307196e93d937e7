/*
 * Concrete binding for the single-view footer layout. The root TextView is the only mapped slot,
 * and nothing is observed or bound. The dirty flags only record that a rebind was requested, until
 * executeBindings clears them.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultFooterItemBindingImpl extends LayoutAbstractShowcaseDefaultFooterItemBinding  {
    public long dirtyFlags = -1L;
    public LayoutAbstractShowcaseDefaultFooterItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot and no include or id tables, so only the root at slot 0 is mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }
    // Receives the views mapped from the layout, indexed by binding position.
    private LayoutAbstractShowcaseDefaultFooterItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 0 because no observable field exists; the root text view's mapping tag
        // is cleared right after.
        super(component, view, 0);
        ((TextView) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only value in use; hasPendingBindings stays true until the scheduled
            // rebind sets 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i3) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
