/*
 * Binds a dialog layout whose views carry no bound expressions. The public constructor finds the
 * root and three id-marked views in one tree walk, hands them to the parent's fields and registers
 * itself on the root view. All binding state is one flag word: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the instance
 * lock.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class LayoutDialogLiberoClubPopupDeleteArticleBindingImpl extends LayoutDialogLiberoClubPopupDeleteArticleBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_body, 1);
        sparseIntArray.put(R.id.positive_button, 2);
        sparseIntArray.put(R.id.negative_button, 3);
    }

    public LayoutDialogLiberoClubPopupDeleteArticleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewsWithIds.
    private LayoutDialogLiberoClubPopupDeleteArticleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order differs from the slot order. Slot 2 holds positive_button and slot 3
        // holds negative_button, so bindings[3] goes to negativeButton and bindings[2] goes to
        // positiveButton.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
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
