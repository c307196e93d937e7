/*
 * Binds a layout of a ConstraintLayout, a ScrollView, a button and two included layouts, one
 * handed over as the app bar and one as a form. On executeBindings it pushes the view model into
 * the form binding, and it forwards invalidation and pending checks to both children. mDirtyFlags
 * records why a rebind is due: bits 1 and 2 for observed field changes, bit 4 for a new view
 * model, bit 8 for a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;
import club.dorreria.ClubProfileFieldsViewModel;

public final class ClubProfileBinding extends ActionButtonBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Five slots: 0 the ConstraintLayout, 1 the ScrollView, 2 and 3 the included bindings, 4
        // btnChange. The first setIncludes argument is the parent view's slot; the int array after
        // the tag is the include's target slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"app_bar_club"}, new int[]{2},
                new int[]{R.layout.app_bar_club});
        sIncludes.setIncludes(1, new String[]{"section_club_insert_profile_data"}, new int[]{3},
                new int[]{R.layout.section_club_insert_profile_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChange, 4);
    }

    public ClubProfileBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private ClubProfileBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (AppBarClubBinding) bindings[2],
                (MaterialButton) bindings[4],
                (RadioFormBinding) bindings[3]);

        // setContainedBinding makes the child route its rebind requests through this binding, so
        // one pass covers both.
        if (appBar != null) {
            setContainedBinding(appBar);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ScrollView) bindings[1]).setTag(null);

        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void setViewModel(@Nullable final ClubProfileFieldsViewModel viewModel) {
        // Sets bit 4 and notifies property id 4; the model reaches includedBinding only on the
        // next executeBindings, which requestRebind schedules.
        this.mviewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;

        }
        final ClubProfileFieldsViewModel viewModel = this.mviewModel;
        // 0xc tests bits 4 and 8. After construction the flags are 8, so 8 & 0xc is non-zero and
        // the model, even if null, is pushed; with only bit 1 set, 1 & 0xc is 0 and the push is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            includedBinding.setViewModel(viewModel);
        }

        executeBindingsOn(appBar);
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        appBar.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child counts, even when this binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }

        if (includedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 8, which alone still passes
            // the 0xc test in executeBindings.
            mDirtyFlags = 8L;
        }

        appBar.invalidateAll();
        includedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Local field 0 sets bit 1 and local field 1 sets bit 2, but only for fieldId 0; other ids
        // return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0:
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }

                        return true;
                }
                return false;

            case 1:
                return onFieldChangeIncludedBinding1FieldId(fieldId);

            default:
                return false;
        }
    }

    public final boolean onFieldChangeIncludedBinding1FieldId(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }

                return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
