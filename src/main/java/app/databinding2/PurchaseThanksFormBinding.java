/*
 * Binds the purchase thank-you screen. The constructor maps a ten-slot view array, passes the
 * included app-bar binding, the action button, an image and five text views to the card parent,
 * and registers the app bar as a child. The dirty bits are 1 for an app-bar change and 2 for a
 * full invalidation. executeBindings clears them and then runs the app bar's pending bindings, and
 * invalidation and pending checks are forwarded to it as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class PurchaseThanksFormBinding extends ProposalCardBinding  {

    /**
     * Ten slots; entry 0 records that the root in slot 0 includes app_bar, whose binding goes into
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1},
                new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id; the layout in slot 2 is only cast in the constructor.
        sViewsWithIds.put(R.id.center_layout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.txtPurchaseThanksMsgOnly, 4);
        sViewsWithIds.put(R.id.txtPurchaseThanksMsg, 5);
        sViewsWithIds.put(R.id.txtPurchaseDescription, 6);
        sViewsWithIds.put(R.id.txtPurchaseEndStatement, 7);
        sViewsWithIds.put(R.id.txtPurchaseActionLink, 8);
        sViewsWithIds.put(R.id.btnAction, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1L;

    public PurchaseThanksFormBinding(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    private PurchaseThanksFormBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The text views go in parent order: action link (8), description (6), end statement (7),
        // message (5), message only (4).
        super(bindingComponent, _root, (AppBarBinding) bindings[1], (MaterialButton) bindings[9],
                (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[4]);
        // Type check of a view bound only by id
        ConstraintLayout centerLayout = (ConstraintLayout) bindings[2];
        // Registers the app bar as a child, so that rebinds it requests go through this binding.
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the flags are cleared, outside the lock.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen stays pending while the app bar has work left.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit, above the app-bar bit 1; the app bar is
            // invalidated too before the rebind request.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AppBarBinding header = (AppBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
