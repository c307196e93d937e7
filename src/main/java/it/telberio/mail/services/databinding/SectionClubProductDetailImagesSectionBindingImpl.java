/*
 * Implements the images-section binding, which has no variables or observed fields, so its work is
 * finding three views and tracking one dirty bit. The public constructor maps the view tree into
 * three slots. The private constructor casts slot 0 to the root layout, slot 1 to the image and
 * slot 2 to the RecyclerView, then tags the root and schedules a rebind.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public class SectionClubProductDetailImagesSectionBindingImpl extends SectionClubProductDetailImagesSectionBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; slot 0 is always the
        // root.
        viewIds.put(R.id.libero_club_imageView, 1);
        viewIds.put(R.id.previewRecyclerView, 2);
    }

    public SectionClubProductDetailImagesSectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private SectionClubProductDetailImagesSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Zero observed fields are declared, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ConstraintLayout) os[0], (ImageView) os[1], (RecyclerView) os[2]);
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the bit that invalidateAll set.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
