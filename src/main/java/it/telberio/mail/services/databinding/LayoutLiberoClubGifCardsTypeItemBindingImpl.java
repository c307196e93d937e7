/*
 * Binds a layout made of a single toggle button. mapBindings is asked for one slot and given no id
 * map, so slot 0 is the root, which is the button itself. There are no variables or observed
 * fields, so the only work is keeping the dirty flag consistent.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubGifCardsTypeItemBindingImpl extends LayoutLiberoClubGifCardsTypeItemBinding {
    public long dirtyFlags;

    public LayoutLiberoClubGifCardsTypeItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Because the root is the toggle button, the same view fills the parent's field and, two
        // lines down, has its tag cleared.
        super(dataBindingComponent, view, 0, (AppCompatToggleButton) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // -1L sets every bit as the starting state; invalidateAll below narrows it to 1L and
        // schedules a rebind.
        this.dirtyFlags = -1L;
        this.toggleButton.setTag(null);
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
