/*
 * Binds the menu layout by walking its tree once to find the root FrameLayout and nine id-marked
 * views, then hands them to the parent in its parameter order. No view carries a bound expression,
 * so the binding lifecycle reduces to setting, checking and clearing one dirty flag under the
 * instance lock.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubMenuBindingImpl extends LayoutLiberoClubMenuBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.club_menu_dismiss_button, 1);
        sparseIntArray.put(R.id.club_menu_header_container, 2);
        sparseIntArray.put(R.id.club_menu_header_intro_textView, 3);
        sparseIntArray.put(R.id.club_menu_header_username_textView, 4);
        sparseIntArray.put(R.id.club_menu_header_email_textView, 5);
        sparseIntArray.put(R.id.club_menu_container, 6);
        sparseIntArray.put(R.id.menu_item_1, 7);
        sparseIntArray.put(R.id.menu_item_2, 8);
        sparseIntArray.put(R.id.menu_item_3, 9);
    }

    public LayoutLiberoClubMenuBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewsWithIds.
    private LayoutLiberoClubMenuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // For example, club_menu_container is slot 6 and becomes the first view argument, while
        // the dismiss button in slot 1 is the second. The header container, the intro text and
        // items 1 and 3 are passed, but the parent keeps no field for them.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[6], (ImageButton) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (View) bindings[8], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Setting a single bit, rather than all bits as the constructor did, still makes
        // hasPendingBindings true until the scheduled rebind clears the flag.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
