/*
 * Binds a constraint layout root that includes an app bar and holds two checkboxes, two error
 * containers, two text views, a material button and an inner container, all passed to the
 * superclass. The constructor maps thirteen view slots, makes the app bar a contained binding,
 * clears the mapping tags on the root and the item container, and requests a full rebind. The one
 * observed field sets bit 0x1. executeBindings only clears the flags and runs the app bar's
 * pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class ConsentBinding extends ItemCheckableBaseBinding {
 
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at slot 0 includes app_bar at slot 4, and the id table below
        // fills the other fixed slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {4},
            new int[] {R.layout.app_bar});
        // Maps view ids to slots. Slots 5, 10 and 12 are filled here but never passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_accept_error_container, 2);
        sViewsWithIds.put(R.id.check_consent_error_container, 3);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.checkAccept, 6);
        sViewsWithIds.put(R.id.checkConsent, 7);
        sViewsWithIds.put(R.id.privacyAndConditionsTextView, 8);
        sViewsWithIds.put(R.id.clausesConditionsTextView, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        sViewsWithIds.put(R.id.footer_subtitle, 12);
    }
 

    public long mDirtyFlags = -1L;

    public ConsentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 1 has no id entry
        // and is no include, so mapping finds that view through its binding tag.
        super(bindingComponent, root,
            (AppBarBinding) bindings[4],
            (MaterialButton) bindings[11],
            (CheckBox) bindings[6],
            (View) bindings[2],
            (CheckBox) bindings[7],
            (View) bindings[3],
            (TextView) bindings[9],
            (TextView) bindings[8],
            (ConstraintLayout) bindings[1]);
        setContainedBinding(this.parentBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, one above the field bit 0x1 that onFieldChange
                // sets.
                mDirtyFlags = 0x2L;
        }
        parentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included app bar is dirty, even if this binding's own
        // flags are clear.
        if (parentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 is BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset without being read, so a field change and a full invalidation do the
            // same work here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(parentBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id.
    return false;
  }
}
