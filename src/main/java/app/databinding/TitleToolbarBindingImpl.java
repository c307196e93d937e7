/*
 * Binds the title toolbar layout, whose root is the app bar itself. It maps five slots, passes the
 * typed views up and tags the root with this binding. With no variables or observed fields, the
 * dirty flags only track a requested rebind, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;

public final class TitleToolbarBindingImpl extends TitleToolbarBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.number_email_container, 3);
        sViewsWithIds.put(R.id.number_email, 4);
    }

    public TitleToolbarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ids take slots 1 to 4 and the app bar root takes slot 0, hence 5 slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TitleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order runs from slot 4 down to slot 0: count, badge, title, toolbar, app bar.
        super(bindingComponent, root, (android.widget.TextView) bindings[4] , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3] , (android.widget.TextView) bindings[2] , (androidx.appcompat.widget.Toolbar) bindings[1] , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[0] );
        // The root is the app bar here, so its mapping tag is cleared through that field.
        this.appBarLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
