/*
 * Concrete binding for the toggle-button layout, where the button itself is the root. mapBindings
 * is asked for a single slot, and slot 0 goes to the parent as the toggle button. With no
 * variables and no observed fields, the dirty flag only tracks a pending rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ToggleButtonFormBinding extends ToggleButtonBinding {

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long dirtyFlags = -1L;

    public ToggleButtonFormBinding(View _root, DataBindingComponent bindingComponent) {
        // With one slot and no id map, slot 0 holds the root view, which is cast to the toggle
        // button.
        super(bindingComponent, _root,
                (AppCompatToggleButton) ViewDataBinding.mapBindings(bindingComponent, _root, 1, null, null)[0]);
        toggleButton.setTag(null);
        // This R belongs to the data-binding library, so this is the same keyed tag that the other
        // bindings use.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }
}
