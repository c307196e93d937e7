/*
 * Binds an error popup made of a title, a message and one button inside a frame container, with no
 * data variables. The constructor finds the views, passes the button and the message text to the
 * superclass, and keeps the frame as dialogContainer. After that the dirty flag only tracks
 * whether a rebind was asked for, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;

public final class ErrorDialogBinding extends ButtonTextBinding  {

    /**
     * Title, message and button take slots 1 to 3, and the frame root takes slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.popup_error_dialog_title_textView, 1);
        viewIdMap.put(R.id.popup_error_dialog_message_textView, 2);
        viewIdMap.put(R.id.popup_error_dialog_b_button, 3);
    }

    public long dirtyFlags = -1L;

    /**
     * The frame in slot 0, which is the layout's root.
     */
    public final FrameLayout dialogContainer;

    public ErrorDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ErrorDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[3], (TextView) bindings[2]);
        TextView titleView = (TextView) bindings[1];
        dialogContainer = (FrameLayout) bindings[0];
        // Drops the root's tag after mapBindings has read it.
        dialogContainer.setTag(null);
        // Attaches this binding to the view so it can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // There are no expressions to apply, so the only effect is that the binding no longer
        // reports pending work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
