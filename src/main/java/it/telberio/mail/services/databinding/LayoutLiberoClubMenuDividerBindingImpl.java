/*
 * Binds a layout consisting of a single root View with no ids to map. mapBindings is called with
 * one slot and no id table, and slot 0, the root, is kept as rootView. The usual flag cycle
 * follows: invalidateAll schedules a rebind that only clears the flag.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubMenuDividerBindingImpl extends LayoutLiberoClubMenuDividerBinding {
    public long dirtyFlags;
    @NonNull
    public final View rootView;

    public LayoutLiberoClubMenuDividerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Passing null as the id table means only tagged views are collected, which here is just
        // the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // Receives the views found once by mapBindings.
    private LayoutLiberoClubMenuDividerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
