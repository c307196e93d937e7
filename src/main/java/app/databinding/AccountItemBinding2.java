/*
 * Binds an account row layout whose views carry no expressions, so binding only keeps the
 * dirty-flag bookkeeping the data binding runtime expects. The constructor maps the inflated tree
 * into eight slots, passes the separator to SingleViewBinding, tags the root with this binding and
 * schedules a first pass. executeBindings then just clears the flags. No variables or observed
 * fields are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AccountItemBinding2 extends SingleViewBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids fill slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_container, 1);
        sViewsWithIds.put(R.id.saved_account_thumbnail, 2);
        sViewsWithIds.put(R.id.img_thumbnail, 3);
        sViewsWithIds.put(R.id.text_thumbnail, 4);
        sViewsWithIds.put(R.id.default_avatar_thumbnail, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    public AccountItemBinding2(View view, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private AccountItemBinding2(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (View)objects[7]);
        ConstraintLayoutCustomColor accountContainer = (ConstraintLayoutCustomColor)objects[1];
        ImageView defaultAvatarThumbnail = (ImageView)objects[5];
        TextViewCustomColor email = (TextViewCustomColor)objects[6];
        ImageView imgThumbnail = (ImageView)objects[3];
        ConstraintLayout savedAccountThumbnail = (ConstraintLayout)objects[2];
        View separator = (View)objects[7];
        TextView textThumbnail = (TextView)objects[4];
        // All bits are set until invalidateAll replaces them with the single bit 1 a few lines
        // later.
        this.mDirtyFlags = -1L;
        ((LinearLayout)objects[0]).setTag((Object)null);
        // Stored under the dataBinding tag so the runtime can find this binding from its root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
            // then reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
