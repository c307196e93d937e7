/*
 * Binds a static empty-contacts layout: the constructor maps the root ConstraintLayout plus an
 * image and a text by id, hands the root to the superclass, registers itself on the root and
 * requests a bind. No variable or observable field is involved, so bind passes only reset the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class EmptyContactsBinding extends RootLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The image and text ids map to slots 1 and 2; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_contacts_image, 1);
        sViewsWithIds.put(R.id.empty_contacts_text, 2);
    }

    public EmptyContactsBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover indices 0 to 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private EmptyContactsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
            ImageView mboundView1 = (ImageView) bindings[1];
            TextView mboundView2 = (TextView) bindings[2];
        // rootLayout is the view from slot 0; its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; executeBindings clears it without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
