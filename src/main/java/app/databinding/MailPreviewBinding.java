/*
 * Binds a mail preview card. The root CardView sits at slot 0, and the date, avatar image, text
 * thumbnail, sender, subject and body preview sit at slots 1 to 6 of a seven-slot array. The
 * private constructor reorders these for the parent, whose first argument is the body preview and
 * second is the root card. There are no expressions, so the dirty flag only marks that the first
 * pass is still due.
 */
package app.databinding;

import databinding.SearchAdvancedMailSectionItemBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;

public final class MailPreviewBinding extends SearchAdvancedMailSectionItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.mail_date, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.text_thumbnail, 3);
        viewIds.put(R.id.sender, 4);
        viewIds.put(R.id.subject, 5);
        viewIds.put(R.id.body_preview, 6);
    }

    public MailPreviewBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private MailPreviewBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        // Slots are passed in the order 6, 0, 2, 1, 4, 5, 3, so a new view in the layout needs
        // both the table above and this list changed.
        super(bindingComponent, view, (TextView) objArr[6], (CardView) objArr[0], (ShapeableImageView) objArr[2], (TextView) objArr[1], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3]);
        // emailItem is the root card from slot 0, so its own tag is cleared before this binding is
        // stored under the dataBinding tag.
        this.emailItem.setTag((Object) null);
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
        // Nothing is observed, so every change report returns false.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
