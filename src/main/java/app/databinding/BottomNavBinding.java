/*
 * Binds the bottom-navigation layout: mapBindings fills four slots (root, box, separator and
 * navigation view), and the constructor passes slots 1, 3 and 2 to BottomBarBinding2. dirtyFlags
 * is one bit that invalidateAll sets and executeBindings clears without writing to any view, so a
 * pass only resets pending state. The fragment is stored through setFragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.BottomNavigationCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;

public final class BottomNavBinding extends BottomBarBinding2 {

    public static final SparseIntArray viewIndexes;

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.bottom_nav_box, 1);
        viewIndexes.put(R.id.separator, 2);
        viewIndexes.put(R.id.bottom_navigation, 3);
    }

    public long dirtyFlags = -1L;

    public BottomNavBinding(final View view, final DataBindingComponent component)
    {
        // 4 is the slot count: the root is at 0, and ids fill slots 1 to 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexes));
    }

    private BottomNavBinding(final View view, final DataBindingComponent component, Object[] views) {
        // Arguments follow superclass order, so the navigation view (slot 3) comes before the
        // separator (slot 2).
        super(component, view, (LinearLayout)views[1], (BottomNavigationCustomColor)views[3], (View)views[2]);
        ((ConstraintLayoutCustomColor)views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
     * Returns true from invalidateAll until the next executeBindings clears the flag.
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
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int index, Object o, int fieldId)
    {
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Only stores the fragment; no flag is set and no rebind is requested.
   */
  @Override
  public void setFragment(it.iol.mail.ui.controller.ControllerFragment fragment) {
    this.mFragment = fragment;
  }
}
