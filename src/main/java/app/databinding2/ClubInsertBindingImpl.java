/*
 * mapBindings fills six slots, and two of them are included layouts whose bindings are attached as
 * children. State lives in a dirty-bit mask: 0x1 for an app bar change, 0x2 for a profile section
 * change, 0x4 when the model is set, and 0x8 for full invalidation. executeBindings snapshots and
 * clears the mask, pushes the model into the profile section when 0x4 or 0x8 is set, then runs
 * both children's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import club.dorreria.ClubRegistrationConfirmViewModel;
import it.telberio.mail.services.R;

public final class ClubInsertBindingImpl extends ClubInsertBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Slot 0, the root, includes the app bar at slot 2, and slot 1 includes the profile
        // section at slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        String[] includedLayoutProperties = new String[1];
        includedLayoutProperties[0] = "app_bar_club";
        includedLayouts.setIncludes(0,
            includedLayoutProperties,
            new int[] { 2 }, new int[] { R.layout.app_bar_club });
        String[] includedLayoutProperties1 = new String[1];
        includedLayoutProperties1[0] = "section_club_insert_profile_data";
        includedLayouts.setIncludes(1,
            includedLayoutProperties1,
            new int[] { 3 }, new int[] { R.layout.section_club_insert_profile_data });
    }

    public static final SparseIntArray viewIds;
    static {
        // Slots 4 and 5 are located by view id; only slot 5, the confirm button, is kept as a
        // field.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.introduction_text, 4);
        viewIds.put(R.id.btnConfirm, 5);
    }

    public long dirtyFlags = -1;


    public ClubInsertBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
    }

    private ClubInsertBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppBarClubBinding) bindings[2], (MaterialButton) bindings[5],
            (RadioFormBinding) bindings[3]);
        ViewDataBinding viewBinding = clubAppBarBinding;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        layout0.setTag(null);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        layout1.setTag(null);
        ViewDataBinding viewBinding1 = profileDataBinding;
        if (viewBinding1 != null) {
            setContainedBinding(viewBinding1);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x8, so the first executeBindings passes the model, still null at this point,
        // to the profile section.
        invalidateAll();
    }

    @Override
        public final void setModel(club.dorreria.ClubRegistrationConfirmViewModel bindingData) {
            // Bit 0x4 makes the next pass forward this value, and notifyPropertyChanged tells
            // observers of this binding that property id 4 changed.
            this.model = bindingData;
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ClubInsertBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (clubAppBarBinding.hasPendingBindings()) {
            return true;
        }
        if (profileDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (ClubInsertBindingImpl.this) {
            // 0x8 replaces any earlier bits; both children are invalidated too, so the whole tree
            // rebinds.
            dirtyFlags = 8;
        }
        clubAppBarBinding.invalidateAll();
        profileDataBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0 :
                changed = onClubAppBarChanged((AppBarClubBinding) value, fieldId);
                break;
            case 1 :
                changed = onProfileChanged(fieldId);
                break;
        }
        return changed;
    }

    private boolean onClubAppBarChanged(AppBarClubBinding viewBinding,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0, the all-properties notification, sets bit 0x2; other ids return false, so no
     * rebind is scheduled.
     */
    public final boolean onProfileChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized (ClubInsertBindingImpl.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        club.dorreria.ClubRegistrationConfirmViewModel bindingData = model;
        // 0xc is 0x4 or 0x8. After setModel alone, 0x4 & 0xc = 4, so the model is forwarded; after
        // an app bar change alone, 0x1 & 0xc = 0, so it is not.
        if ((dirtyFlags & 0xc) != 0) {
            profileDataBinding.setViewModel(bindingData);
        }
        // These run after the model is set, so the profile section's own pass sees the new view
        // model.
        executeBindingsOn(clubAppBarBinding);
        executeBindingsOn(profileDataBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings observe with the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        clubAppBarBinding.setLifecycleOwner(lifecycleOwner);
        profileDataBinding.setLifecycleOwner(lifecycleOwner);
    }


  /**
   * Every variable id is reported as unhandled, so the model can be set only through setModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
