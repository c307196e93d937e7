/*
 * Maps the inflated views into a slot array, hands them to CityFormBinding4, and tracks pending
 * work in a dirty-bit mask. invalidateAll and app bar field changes set bits and schedule a
 * rebind. executeBindings clears the mask and forwards the pass to the included app bar binding,
 * because this layout binds no expressions of its own. hasPendingBindings reports work if this
 * mask or the child has any.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.CityAutoCompleteView;

public final class CityFormBindingImpl extends CityFormBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Five slots in total; slot 0, the root, includes the app bar layout, whose binding lands
        // in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        String[] includedLayoutProperties = new String[1];
        includedLayoutProperties[0] = "app_bar";
        includedLayouts.setIncludes(0,
            includedLayoutProperties,
            new int[] { 1 }, new int[] { R.layout.app_bar });
    }

    public static final SparseIntArray viewIds;
    static {
        // Slots 2 to 4 are for views located by id; the constructor casts from these same indexes.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.city_layout, 2);
        viewIds.put(R.id.edit_city, 3);
        viewIds.put(R.id.btnAction, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2;
     * bit 0x1 marks an app bar change.
     */
    public long dirtyFlags = -1;


    public CityFormBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
    }

    private CityFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes must match the tables above: 1 is the app bar, 4 the button, 2 the city layout
        // and 3 the city field.
        super(bindingComponent, view, (AppBarBinding) bindings[1], (MaterialButton) bindings[4],
            (TextInputLayout) bindings[2], (CityAutoCompleteView) bindings[3]);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        ViewDataBinding viewBinding = appBarBinding;
        if (viewBinding != null) {
            // Links the child to this binding so that its rebinds are driven from here.
            setContainedBinding(viewBinding);
        }
        // Clears the tag that mapBindings used to locate this view.
        layout.setTag(null);
        // Registers this binding on the root view so the data-binding runtime can look it up from
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (CityFormBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (CityFormBindingImpl.this) {
            dirtyFlags = 2;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0 :
                changed = onAppBarChanged((AppBarBinding) value, fieldId);
                break;
        }
        return changed;
    }

    private boolean onAppBarChanged(AppBarBinding viewBinding,
        int fieldId) {
        // Field id 0 is the all-properties notification; any other id from the app bar is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (CityFormBindingImpl.this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
