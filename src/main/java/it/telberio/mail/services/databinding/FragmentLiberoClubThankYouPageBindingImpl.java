/*
 * Binds the club thank-you page layout. mapBindings fills a 7-slot array: the root
 * ConstraintLayout and a FrameLayout sit in slots 0 and 1, the app bar and the two thank-you
 * sections are included bindings, and the footer and next button are found by id. No variables or
 * expressions are bound here, so each rebind only forwards to the three included bindings.
 * dirtyFlags holds one bit per included binding plus the full-rebind bit; invalidateAll and the
 * onChange methods set it under the lock, and executeBindings clears it.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubThankYouPageBindingImpl extends FragmentLiberoClubThankYouPageBinding {

    /**
     * Kept in this class because the base class has no field for it; it is the slot 1 view that
     * includes both thank-you sections.
     */
    @NonNull
    public final FrameLayout rootFrame;
    // One bit per included binding, 0x8 requests a full rebind
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: 0 root, 1 frame, 2 app bar, 3 and 4 the two sections, 5 footer, 6 next
        // button.
        IncludedLayouts iIncludes = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = iIncludes;
        iIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        // The frame in slot 1 includes both the section and its shimmer variant, so both bindings
        // share one parent.
        iIncludes.setIncludes(1, new String[]{"section_club_thank_you_page", "section_club_thank_you_page_shimmer"}, new int[]{3, 4}, new int[]{R.layout.section_club_thank_you_page, R.layout.section_club_thank_you_page_shimmer});
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewsWithIds = sViewsWithIds;
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public FragmentLiberoClubThankYouPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, includedLayouts, viewsWithIds));
    }

    private FragmentLiberoClubThankYouPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the three included bindings, ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AppBarBinding) bindings[2]
                , (MaterialButton) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (SectionClubThankYouPageBinding) bindings[3]
                , (SectionClubThankYouPageShimmerBinding) bindings[4]
        );
        ViewDataBinding viewDataBinding = this.appBar;
        if (viewDataBinding != null) {
            viewDataBinding.P2 = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        rootFrame = frameLayout;
        frameLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.sectionThankYou;
        if (viewDataBinding2 != null) {
            viewDataBinding2.P2 = this;
        }
        ViewDataBinding viewDataBinding3 = this.sectionThankYouShimmer;
        if (viewDataBinding3 != null) {
            viewDataBinding3.P2 = this;
        }
        // The root is tagged with this binding so it can be found from the view; invalidateAll
        // then replaces -1 with 0x8 and schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the included bindings run, so a bit set during their pass stays
        // pending.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        this.appBar.executePendingBindings();
        this.sectionThankYou.executePendingBindings();
        this.sectionThankYouShimmer.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // After its own flags, the app bar is checked through hasPendingBindings and the two
        // sections through m(); the first true answer ends the check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (sectionThankYou.m()) {
            return true;
        }
        if (sectionThankYouShimmer.m()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, so flags 0x3 become 0x8. p() is called on both sections before
        // requestRebind.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        sectionThankYou.p();
        sectionThankYouShimmer.p();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner reaches all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        sectionThankYou.setLifecycleOwner(lifecycleOwner);
        sectionThankYouShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the app bar (bit 0x1), 1 the section (0x2), 2 the shimmer (0x4), each set only
        // for fieldId 0; other ids return false.
        switch (localFieldId) {
            case 0: {
                AppBarBinding appBarBinding = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            }
            case 1: {
                SectionClubThankYouPageBinding sectionThankYouBinding = (SectionClubThankYouPageBinding) object;
                return onChangeSectionThankYou(fieldId);
            }
            case 2: {
                SectionClubThankYouPageShimmerBinding sectionThankYouShimmerBinding = (SectionClubThankYouPageShimmerBinding) object;
                return onChangeSectionThankYouShimmer(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * fieldId 0 ORs in 0x1, so 0x8 becomes 0x9; other ids return false.
     */
    public final boolean onChangeAppBar(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSectionThankYou(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSectionThankYouShimmer(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

  /**
   * Every id returns false, so no variable can be set on this binding.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
