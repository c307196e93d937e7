/*
 * Binds the club cart screen, whose root FrameLayout holds two ConstraintLayouts. The first hosts
 * the club app bar include, and the second hosts three section includes: an empty cart, a cart to
 * be filled and a shimmer. The seven mapped slots go to the CartFragmentBinding superclass, and
 * each include is linked as a child binding. onFieldChange routes change reports by local field id
 * to bits in a monitor-guarded dirty word, while invalidateAll, executeBindings and
 * hasPendingBindings each reach all four includes.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ClubCartBinding extends CartFragmentBinding {

    /**
     * Seven slots: the root at 0, the two ConstraintLayouts at 1 and 2, the app bar at 3 and the
     * sections at 4, 5 and 6; no view id map is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    // bits: 1 empty section, 2 to-be-filled section, 4 shimmer section, 8 app bar, 16 full rebind
    public long mDirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"app_bar_club"};
        // The app bar include sits inside the view in slot 1 and is stored at slot 3.
        INCLUDES.setIncludes(1, includeNames, new int[]{3}, new int[]{R.layout.app_bar_club});
        String[] sectionNames = new String[]{"section_club_cart_empty", "section_club_cart_to_be_filled", "section_club_cart_empty_shimmer"};
        // The names, slots and layouts arrays are matched by position, so reordering one of them
        // means reordering the other two.
        INCLUDES.setIncludes(2, sectionNames, new int[]{4, 5, 6}, new int[]{R.layout.section_club_cart_empty, R.layout.section_club_cart_to_be_filled, R.layout.section_club_cart_empty_shimmer});
    }

    public ClubCartBinding(View root_, DataBindingComponent bindingComponent) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, INCLUDES, null));
    }

    private ClubCartBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Arguments follow the superclass signature rather than slot order, which is why slot 6,
        // the shimmer, comes before slot 5.
        super(bindingComponent, root_, (AppBarClubBinding) bindings[3], (SectionClubCartEmptyBinding) bindings[4],
                (SectionClubCartEmptyShimmerBinding) bindings[6], (FrameLayout) bindings[0],
                (SectionClubCartToBeFilledBinding) bindings[5]);
        // the included layouts report their changes to this binding
        ViewDataBinding appBarClub = this.appBarClub;
        if (appBarClub != null) {
            setContainedBinding(appBarClub);
        }
        ViewDataBinding sectionClubCartEmpty = this.sectionClubCartEmpty;
        if (sectionClubCartEmpty != null) {
            setContainedBinding(sectionClubCartEmpty);
        }
        ViewDataBinding sectionClubCartEmptyShimmer = this.sectionClubCartEmptyShimmer;
        if (sectionClubCartEmptyShimmer != null) {
            setContainedBinding(sectionClubCartEmptyShimmer);
        }
        container.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding sectionClubCartToBeFilled = this.sectionClubCartToBeFilled;
        if (sectionClubCartToBeFilled != null) {
            setContainedBinding(sectionClubCartToBeFilled);
        }
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind value 16 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the app bar bit only for field id 0 and returns true to report a change; returning
     * inside the synchronized block still releases the monitor.
     */
    public final boolean onChangeAppBarClub(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * For example, flags of 8 left by an app bar change become 12 after a shimmer change.
     */
    public final boolean onChangeSectionClubCartEmptyShimmer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Flags of 16 after invalidateAll become 18 after this section changes.
     */
    public final boolean onChangeSectionClubCartToBeFilled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the includes run, so a change reported during their passes
        // marks its bit again rather than being lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(appBarClub);
        executeBindingsOn(sectionClubCartEmpty);
        executeBindingsOn(sectionClubCartToBeFilled);
        executeBindingsOn(sectionClubCartEmptyShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Local bits are checked first; after that each include is asked in turn, and the first
        // one with pending work ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appBarClub.hasPendingBindings()) {
            return true;
        }
        if (sectionClubCartEmpty.hasPendingBindings()) {
            return true;
        }
        if (sectionClubCartToBeFilled.hasPendingBindings()) {
            return true;
        }
        if (sectionClubCartEmptyShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending section bits with the full-rebind bit before each include
            // invalidates itself.
            mDirtyFlags = 16L;
        }
        appBarClub.invalidateAll();
        sectionClubCartEmpty.invalidateAll();
        sectionClubCartToBeFilled.invalidateAll();
        sectionClubCartEmptyShimmer.invalidateAll();
        // Schedules the pass that later runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled inline and sets bit 1 for the empty section; ids 1 to 3 go to
        // the helpers, and unknown ids report no change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSectionClubCartToBeFilled(fieldId);
            case 2:
                return onChangeSectionClubCartEmptyShimmer(fieldId);
            case 3:
                return onChangeAppBarClub(fieldId);
            default:
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are accepted; every id returns false.
    return false;
  }
}
