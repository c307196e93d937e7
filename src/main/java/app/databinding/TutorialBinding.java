/*
 * Binds a tutorial page layout made of an image, a title and a message. mapBindings fills four
 * slots, and the constructor hands slots 1, 3 and 2 to IconTitleBinding. dirtyFlags is one bit
 * that invalidateAll sets and executeBindings clears without writing to any view, so a pass only
 * resets pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class TutorialBinding extends IconTitleBinding {

    public static final SparseIntArray viewIndexes;

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.img_tutorial, 1);
        viewIndexes.put(R.id.title_tutorial, 2);
        viewIndexes.put(R.id.message_tutorial, 3);
    }

    public long dirtyFlags = -1L;

    public TutorialBinding(final View view, final DataBindingComponent component)
    {
        // 4 is the slot count; slot 0 is the root.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexes));
    }

    private TutorialBinding(final View view, final DataBindingComponent component, Object[] views) {
        // The message (slot 3) is passed before the title (slot 2). Both are TextViewCustomColor,
        // so swapping them would still compile.
        super(component, view, (ImageView)views[1], (TextViewCustomColor)views[3], (TextViewCustomColor)views[2]);
        ((ConstraintLayoutCustomColor)views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true between invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change is reported.
     */
    @Override
    public final boolean onFieldChange(int index, Object o, int fieldId)
    {
        return false;
    }


  /**
   * No variables are declared, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
