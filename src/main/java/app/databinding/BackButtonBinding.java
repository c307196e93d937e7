/*
 * Shows either a close icon or a back arrow in a button panel, driven by one Boolean flag. setFlag
 * records bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, and when either bit is set it loads the drawable through AppCompatResources and puts it on
 * the icon. For example, setFlag(TRUE) leaves the flags at 1; 1 & 3 is nonzero, so ic_close_menu
 * is loaded.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class BackButtonBinding extends ButtonPanelBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_secondary, 2);
        sViewsWithIds.put(R.id.label0, 3);
    }

    public BackButtonBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BackButtonBinding(View view, DataBindingComponent bindingComponent, final Object[] objects) {
        // Slots from mapBindings: 1 is the icon, 2 the button, 0 the container root and 3 the
        // label.
        super(bindingComponent, view, (ImageView)objects[1], (Button)objects[2], (ConstraintLayout)objects[0], (TextView)objects[3]);

        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings reads on the icon and the container.
        this.icon.setTag((Object)null);
        this.container.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Working from a snapshot lets setFlag mark new work while this pass runs; those bits
            // wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean flagValue = this.flag;
        Drawable drawable = null;
        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox turns a null flag into false, so the first pass from invalidateAll shows
            // the back arrow before any setFlag call.
            boolean showClose = ViewDataBinding.safeUnbox(flagValue);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showClose ? 8L : 4L;
            }
            // A set flag shows the close icon instead of the back arrow
            Context context;
            int drawableId;
            if (showClose) {
                context = this.icon.getContext();
                drawableId = R.drawable.ic_close_menu;
            } else {
                context = this.icon.getContext();
                drawableId = R.drawable.ic_arrow_left;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.icon.setImageDrawable(drawable);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFlag(Boolean b) {
        this.flag = b;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property id 18 are told before the rebind is requested.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
