/*
 * Binds an email verification screen. mapBindings fills 12 slots with the root, an app bar
 * include, text views, dividers, an address spinner and a footer button, and the constructor
 * passes six of them to the superclass. A single observed field uses dirty bit value 1, and full
 * invalidation uses 2. The one included app bar binding is invalidated, checked and executed
 * alongside this binding, so the screen counts as pending while either side is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class EmailVerificationBinding extends SortFilterBinding {

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        String[] layoutNames = new String[1];
        layoutNames[0] = "app_bar";
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.app_bar;
        // The app bar include sits inside root slot 0, and its binding goes to slot 1.
        includedLayouts.setIncludes(0, layoutNames, new int[] { 1 }, layoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView2, 2);
        viewIdMap.put(R.id.textView, 3);
        viewIdMap.put(R.id.textView3, 4);
        viewIdMap.put(R.id.click_text, 5);
        viewIdMap.put(R.id.constraintLayout3, 6);
        viewIdMap.put(R.id.divider_top, 7);
        viewIdMap.put(R.id.email_address_spinner, 8);
        viewIdMap.put(R.id.divider_bottom, 9);
        viewIdMap.put(R.id.footer, 10);
        viewIdMap.put(R.id.footer_button, 11);
    }

    public EmailVerificationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 slots cover indexes 0 to 11, the footer button being the highest.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    private EmailVerificationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 1, 5, 7, 8, 9 and 11 are handed to the superclass; the other mapped views are
        // found but not kept.
        super(bindingComponent, view, (AppBarBinding) bindings[1],
                (TextView) bindings[5],
                (View) bindings[9],
                (View) bindings[7],
                (Spinner) bindings[8],
                (MaterialButton) bindings[11]);
        // Linking makes the include's rebind requests run through this binding's pass.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        final ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        final View root2 = view;
        // The root tag lets DataBindingUtil.getBinding return this instance for the view.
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
                        // Bit value 1: for example, flags 0 become 1, hasPendingBindings turns
                        // true, and executeBindings resets the flags to 0.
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
            // Value 2 is kept apart from the field bit 1, and the app bar is invalidated with it.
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
        // Pending app bar work makes this binding pending even when its own flags are 0.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the include runs, so changes arriving mid-pass mark them dirty
        // again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.appBarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables, so false is returned for any id.
    return false;
  }
}
