/*
 * Binds an email row made of a container, the address text, an arrow image and a divider, found in
 * a five-slot array whose slot 0 is the root ConstraintLayout. The parent receives the divider,
 * the address and the container. Nothing is bound from expressions, so executeBindings only clears
 * the single dirty bit that invalidateAll sets.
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

public final class EmailRowBinding extends SimpleItemBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.email_container, 1);
        viewIds.put(R.id.email, 2);
        viewIds.put(R.id.arrow, 3);
        viewIds.put(R.id.divider, 4);
    }

    public EmailRowBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private EmailRowBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        // Slots 4, 2 and 1 are passed in the order the parent constructor takes them: divider,
        // address, container.
        super(bindingComponent, view, (View) objArr[4], (TextView) objArr[2], (ConstraintLayout) objArr[1]);
        // The cast throws ClassCastException if the view at slot 3 is not an ImageView.
        ImageView arrow = (ImageView) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so no change report ever schedules a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
