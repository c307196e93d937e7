/*
 * Binds a search layout whose FrameLayout root holds a dismiss button, a header guideline, a text
 * input layout with its edit text and a categories container, passing these views to
 * InputRowBinding. There are no variables or observed fields, so the binding work is just a dirty
 * flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.R;

public final class ClubSearchBinding extends InputRowBinding {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0, kept here because it is not among the views passed to the
     * superclass.
     */
    public final FrameLayout mboundView0;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.club_search_dismiss_button, 1);
        viewIds.put(R.id.club_search_header_guideline, 2);
        viewIds.put(R.id.club_search_textInputLayout, 3);
        viewIds.put(R.id.club_search_textInputEditText, 4);
        viewIds.put(R.id.club_search_categories_container, 5);
    }

    public ClubSearchBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids registered in viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private ClubSearchBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[5], (ImageButton) bindings[1],
                (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);

        Guideline guideline = (Guideline) bindings[2];

        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Drops the tag mapBindings used to find the root, which is no longer needed.
        frameLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
