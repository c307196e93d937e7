/*
 * Binds the club address edit form: a LinearLayout root that includes an app-bar layout, a
 * ScrollView that includes the address-data section, and a proceed button. The constructor maps
 * the tree into a five-slot array, passes the section, app bar and button to the parent, and
 * registers both included bindings as children. The dirty bits record a change in a child (1 for
 * the section, 2 for the app bar) or a full invalidation (4). Invalidation, pending checks and the
 * lifecycle owner are forwarded to both children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

/**
 * Databinding concreto per il form di modifica dell'indirizzo del club.
 */
public final class ClubEditAddressFormBinding extends SectionButtonBinding  {

    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static  {
        // The view in slot 0 includes app_bar_club, whose binding lands in slot 2; the ScrollView
        // in slot 1 includes the address section, bound into slot 3.
        sIncludes.setIncludes(0, new String[]{"app_bar_club"}, new int[]{2},
                new int[]{R.layout.app_bar_club});
        sIncludes.setIncludes(1, new String[]{"section_club_edit_address_data"}, new int[]{3},
                new int[]{R.layout.section_club_edit_address_data});
        sViewsWithIds = new SparseIntArray();
        // The proceed button is found by id and goes into slot 4.
        sViewsWithIds.put(R.id.proceedBtn, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;

    public ClubEditAddressFormBinding(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private ClubEditAddressFormBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (EditAddressDataBinding) bindings[3], (AppBarClubBinding) bindings[2],
                (MaterialButton) bindings[4]);
        // Marks each include as a child of this binding, so that rebinds it requests go through
        // this one.
        ViewDataBinding sectionBinding = this.editAddressSection;
        if (sectionBinding != null) {
            setContainedBinding(sectionBinding);
        }
        ViewDataBinding appBarBinding = this.appBarClub;
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ScrollView) bindings[1]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles a change from the included app bar. Only fieldId 0 sets bit 2 and reports true; any
     * other field id leaves the flags alone.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared under the lock, then the app bar and the section run their own pending
     * bindings outside it; nothing in this layout is set directly.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(appBarClub);
        executeBindingsOn(editAddressSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no bits of its own set, the form reports pending work while either include
        // still has some.
        if (appBarClub.hasPendingBindings()) {
            return true;
        }
        if (editAddressSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation. Both children are invalidated too, so that their
            // own first pass runs, and then one rebind is requested.
            dirtyFlags = 4L;
        }
        appBarClub.invalidateAll();
        editAddressSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            AppBarClubBinding appBar = (AppBarClubBinding) object;
            return onChangeAppBar(fieldId);
        }
        EditAddressDataBinding section = (EditAddressDataBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarClub.setLifecycleOwner(lifecycleOwner);
        editAddressSection.setLifecycleOwner(lifecycleOwner);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
