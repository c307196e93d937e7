/*
 * Binds a layout with no variables: the constructor finds the root FrameLayout and twenty-four
 * views by id, passes eleven of them to CardGridBinding, and flags a rebind that only clears the
 * dirty state, because nothing here reads data or observes fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.telberio.mail.services.R;

public final class ClubMenuBindingImpl extends CardGridBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the array needs 25 entries for slots 0 to 24.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_menu_dismiss_button, 1);
        sViewsWithIds.put(R.id.club_menu_header_container, 2);
        sViewsWithIds.put(R.id.club_menu_header_username_textView, 3);
        sViewsWithIds.put(R.id.club_menu_header_email_textView, 4);
        sViewsWithIds.put(R.id.club_menu_container, 5);
        sViewsWithIds.put(R.id.label1, 6);
        sViewsWithIds.put(R.id.btn_personal_data, 7);
        sViewsWithIds.put(R.id.btn_1, 8);
        sViewsWithIds.put(R.id.btn_addresses, 9);
        sViewsWithIds.put(R.id.btn_2, 10);
        sViewsWithIds.put(R.id.btn_orders, 11);
        sViewsWithIds.put(R.id.btn_3, 12);
        sViewsWithIds.put(R.id.label2, 13);
        sViewsWithIds.put(R.id.btn_help, 14);
        sViewsWithIds.put(R.id.btn_4, 15);
        sViewsWithIds.put(R.id.btn_how_to, 16);
        sViewsWithIds.put(R.id.btn_5, 17);
        sViewsWithIds.put(R.id.label3, 18);
        sViewsWithIds.put(R.id.btn_terms, 19);
        sViewsWithIds.put(R.id.btn_6, 20);
        sViewsWithIds.put(R.id.btn_privacy, 21);
        sViewsWithIds.put(R.id.btn_7, 22);
        sViewsWithIds.put(R.id.btn_conditions, 23);
        sViewsWithIds.put(R.id.btn_8, 24);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll replaces the
     * value with bit 0 alone.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootFrame;

    public ClubMenuBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ClubMenuBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must follow the superclass's parameter order: slots 9, 23, 14, 16, 11, 7, 21
        // and 19 are the btn_addresses, btn_conditions, btn_help, btn_how_to, btn_orders,
        // btn_personal_data, btn_privacy and btn_terms containers, then slot 1 is the dismiss
        // button, 4 the email text and 3 the username text.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[19], (ImageButton) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.mRootFrame = ((FrameLayout) bindings[0]);
        this.mRootFrame.setTag(null);
        // Storing this binding under the library's dataBinding tag lets the library find it again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
