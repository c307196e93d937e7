/*
 * Binds a card-entry screen. mapBindings collects its views into six slots, and the constructor
 * hands the app bar include, the container, a save button and a web view to the superclass. The
 * layout has no variables or expressions, so the only state is dirtyFlags. It tracks whether this
 * binding or its one included app bar binding needs a rebind, and invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings all read or write it under the binding's own lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class CardPaymentBinding extends WebViewBinding3 {

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to the invalidate-all value 2.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        String[] layoutNames = new String[1];
        layoutNames[0] = "app_bar";
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.app_bar;
        // The app_bar include sits inside slot 1, the ConstraintLayout, and its binding is stored
        // in slot 2, which the constructor casts to AppBarBinding.
        includedLayouts.setIncludes(1, layoutNames, new int[] { 2 }, layoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtInserCardData, 3);
        viewIdMap.put(R.id.mirilio_iframe_webview, 4);
        viewIdMap.put(R.id.save_card, 5);
    }

    public CardPaymentBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six is the slot count; it must cover the highest index used, 5, or the casts in the
        // private constructor would index past the array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private CardPaymentBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppBarBinding) bindings[2],
                (FrameLayout) bindings[0],
                (MaterialButton) bindings[5],
                (WebView) bindings[4]);
        // Linking the include makes its rebind requests go through this binding, so both are bound
        // in the same pass.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        this.container.setTag(null);
        final ConstraintLayout root = (ConstraintLayout) bindings[1];
        root.setTag(null);
        final View root2 = view;
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
                        // Bit value 1 marks that the observed object at local field 0 changed; for
                        // example, flags 0 become 1, and hasPendingBindings returns true until
                        // executeBindings clears them.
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
            // Value 2 is the full-invalidation bit, kept apart from the field bit 1; the included
            // app bar is invalidated too before a rebind is scheduled.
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
        // Even when the flags here are 0, pending work in the included app bar still counts as
        // pending.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(this.appBarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused with false.
    return false;
  }
}
