/*
 * Binds a bar of mail actions: a root, a header and five buttons are found into seven slots, and
 * the back, delete, mark-as-read, mark-as-spam and move buttons are handed to ButtonBarBinding2.
 * dirtyFlags is one bit that invalidateAll sets and executeBindings clears. No view is written
 * during a pass, so the cycle only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;

public final class MailActionsBinding extends ButtonBarBinding2 {

    public static final SparseIntArray viewIndexes;

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.header, 1);
        viewIndexes.put(R.id.btn_back, 2);
        viewIndexes.put(R.id.btn_move, 3);
        viewIndexes.put(R.id.btn_mark_as_spam, 4);
        viewIndexes.put(R.id.btn_mark_as_read, 5);
        viewIndexes.put(R.id.btn_delete, 6);
    }

    public long dirtyFlags = -1L;

    public MailActionsBinding(final View view, final DataBindingComponent component)
    {
        // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexes));
    }

    private MailActionsBinding(final View view, final DataBindingComponent component, Object[] views) {
        // After the back button, the buttons are passed in reverse slot order, 6 down to 3. They
        // share one type, so swapping two would compile and bind the wrong view to a superclass
        // field without any cast error.
        super(component, view, (ImageButtonCustomColor)views[2], (ButtonCustomColor)views[6], (ButtonCustomColor)views[5], (ButtonCustomColor)views[4], (ButtonCustomColor)views[3]);
        ImageButtonCustomColor backButton = (ImageButtonCustomColor)views[2];
        ButtonCustomColor deleteButton = (ButtonCustomColor)views[6];
        ButtonCustomColor markAsReadButton = (ButtonCustomColor)views[5];
        ButtonCustomColor markAsSpamButton = (ButtonCustomColor)views[4];
        ButtonCustomColor moveButton = (ButtonCustomColor)views[3];
        ConstraintLayoutCustomColor header = (ConstraintLayoutCustomColor)views[1];
        ((LinearLayoutCustomColor)views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Clears the flag only; no view of this layout is updated.
     */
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
     * No observable fields are registered, so this always reports no change.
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
