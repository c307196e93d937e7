/*
 * Concrete binding for the error dialog. It maps the message and two buttons plus the root frame,
 * tags the root with itself and keeps one dirty flag. The layout has no variables, so binding only
 * clears that flag.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutClubErrorDialogBindingImpl extends LayoutClubErrorDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the message, slot 2 the a button and slot 3 the b button; slot 0 is the root
        // frame, so four entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.club_error_dialog_message_textView, 1);
        sViewsWithIds.put(R.id.club_error_dialog_a_button, 2);
        sViewsWithIds.put(R.id.club_error_dialog_b_button, 3);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutClubErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutClubErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The a button in slot 2 becomes positiveButton and the b button in slot 3 becomes
        // negativeButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The superclass has no field for the root frame, so this class keeps it itself.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        // The dataBinding tag lets the library look this binding up from the root; invalidateAll
        // then schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
