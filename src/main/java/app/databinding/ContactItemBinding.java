/*
 * Binds a contact row. The static table places the image, text thumbnail, name and email views at
 * slots 1 to 4 of a five-slot array, with slot 0 as the root ConstraintLayout, and the private
 * constructor hands them to the parent in the order it expects. There are no expressions or
 * observed fields, so the dirty flag only tracks whether the single pending pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;

public final class ContactItemBinding extends CardHeaderBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.text_thumbnail, 2);
        viewIds.put(R.id.name_surname, 3);
        viewIds.put(R.id.email, 4);
    }

    public ContactItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ContactItemBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        // The parent takes email, image, name and thumbnail from slots 4, 1, 3 and 2, which is not
        // slot order, so a layout change must update both the table and this list.
        super(bindingComponent, view, (TextView) objArr[4], (ShapeableImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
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
            // One bit is enough because nothing else sets flags; executeBindings clears it again
            // without touching any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, every change report is refused and never schedules a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
