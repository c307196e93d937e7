/*
 * Binds a contact row layout that has no binding expressions. The constructors find eight views,
 * hand five of them to AvatarItemBinding, and tag the root so the binding can be retrieved from
 * it. A single dirty bit is set by invalidateAll and cleared by executeBindings, which updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;

public final class ContactItemBindingImpl extends AvatarItemBinding {
    /**
     * These ids fill slots 1 to 7; slot 0 is the top ConstraintLayout, found through its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        ContactItemBindingImpl.sViewsWithIds.put(R.id.image, 1);
        ContactItemBindingImpl.sViewsWithIds.put(R.id.text_thumbnail, 2);
        ContactItemBindingImpl.sViewsWithIds.put(R.id.constraintLayout2, 3);
        ContactItemBindingImpl.sViewsWithIds.put(R.id.name_surname, 4);
        ContactItemBindingImpl.sViewsWithIds.put(R.id.email, 5);
        ContactItemBindingImpl.sViewsWithIds.put(R.id.compose, 6);
        ContactItemBindingImpl.sViewsWithIds.put(R.id.compose_icon, 7);
    }

    public ContactItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent) {
        // 8 slots: slot 0 plus the seven ids above.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ContactItemBindingImpl.sViewsWithIds));
    }

    private ContactItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent, final Object[] array) {
        // Slot 6 is passed as an ImageView. The view at slot 1 must be a ShapeableImageView, or
        // the cast fails with ClassCastException.
        super(dataBindingComponent, view, (ImageView) array[6], (TextView) array[5], (ShapeableImageView) array[1], (TextView) array[4], (TextView) array[2]);
        final ImageView compose = (ImageView) array[6];
        final ImageView composeIcon = (ImageView) array[7];
        final ConstraintLayout constraintLayout = (ConstraintLayout) array[3];

        ((ConstraintLayout) array[0]).setTag(null);
        // The mapping tag on the top layout is cleared first; then the root view is tagged with
        // this binding for lookup.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns false for every change; this binding never reacts to observables.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since no view is bound to data.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the single bit and schedules a pass that does nothing but clear it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

  /**
   * Returns false for every id, because this binding has no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
