/*
 * Binds an onboarding screen. mapBindings fills 11 slots with the root, an app bar include, an
 * image, title texts, a guideline and a footer with a next button, but only the app bar binding
 * and the button reach the superclass. The one observed field uses dirty bit value 1, and full
 * invalidation uses 2. The included app bar binding is invalidated, checked and executed together
 * with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class OnboardingBinding extends SingleButtonBinding {

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // 11 slots hold indexes 0 to 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        String[] layoutNames = new String[1];
        layoutNames[0] = "app_bar";
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.app_bar;
        // The include lives in root slot 0, and its binding takes slot 1.
        includedLayouts.setIncludes(0, layoutNames, new int[] { 1 }, layoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView2, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.subtitle, 4);
        viewIdMap.put(R.id.description, 5);
        viewIdMap.put(R.id.bottomMessage, 6);
        viewIdMap.put(R.id.center_guideline, 7);
        viewIdMap.put(R.id.footer, 8);
        viewIdMap.put(R.id.btn_next, 9);
        viewIdMap.put(R.id.footer_subtitle, 10);
    }

    public OnboardingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    private OnboardingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 9 is the next button; the image, text and guideline slots are mapped but not
        // stored.
        super(bindingComponent, view, (AppBarBinding) bindings[1],
                (MaterialButton) bindings[9]);
        // Linking makes the app bar's rebind requests run through this binding.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        final ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        final View root2 = view;
        // The root tag lets DataBindingUtil.getBinding find this binding from the view.
        root2.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                // fieldId 0: any property of the included binding changed
                if (fieldId == 0) {
                    synchronized (this) {
                        // Sets bit value 1; for example, flags 2 after invalidateAll become 3, and
                        // one executeBindings clears both bits.
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks full invalidation, distinct from the field bit 1.
            this.dirtyFlags = 2;
        }
        this.appBarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The app bar's own pending work also keeps this binding pending.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include runs, so a change during the pass re-marks
            // them.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.appBarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables, so false is returned for every id.
    return false;
  }
}
