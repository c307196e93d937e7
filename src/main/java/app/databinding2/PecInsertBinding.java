/*
 * Binds a scroll view root whose inner constraint layout includes a common data section, and feeds
 * that section its form model. setViewModel stores the model, sets bit 0x2 and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock. It then passes the
 * model to the include's setFormModel when either bit 0x2 or the full-rebind bit 0x4 is set. The
 * lifecycle owner is passed down to the include as well.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.pec.viewmodel.PecInsertCommonDataSectionViewModel;

import it.telberio.mail.services.R;

public final class PecInsertBinding extends ViewModelBaseBinding {
 
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is declared on the constraint layout at slot 1, not on the root, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"section_pec_insert_common_data"},
            new int[] {2},
            new int[] {R.layout.section_pec_insert_common_data});
    }
 

    public long mDirtyFlags = -1L;

    public PecInsertBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private PecInsertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CityFormBinding) bindings[2]);
        // Registering the include as contained routes its rebind requests up to this binding.
        setContainedBinding(this.parentBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, above the view-model bit 0x2 and the field bit
                // 0x1.
                mDirtyFlags = 0x4L;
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
        if (parentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PecInsertCommonDataSectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property callbacks before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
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
        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so
        // whatever model is stored then is forwarded. A field change alone gives 0x1 & 0x6 == 0,
        // so setFormModel is skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the flags are cleared. A setViewModel call during this run sets
        // 0x2 again and triggers another pass.
        PecInsertCommonDataSectionViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            parentBinding.setFormModel(viewModel);
        }
        // Runs the include's pending bindings whether or not its model changed.
        executeBindingsOn(parentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow this binding's lifecycle.
        parentBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
