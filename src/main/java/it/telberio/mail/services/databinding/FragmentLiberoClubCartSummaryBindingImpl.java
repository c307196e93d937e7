/*
 * Concrete cart summary binding that fills a 7-slot array from the inflated tree using only
 * include tables, since no view is looked up by id. The constructor casts the slots, registers the
 * four included bindings as children, clears marker tags and requests a first pass. Each child has
 * its own dirty bit and 0x10 marks a full invalidation. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner all walk the same four children.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubCartSummaryBindingImpl extends FragmentLiberoClubCartSummaryBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  /**
   * Starts with every bit set, so the binding is pending from creation; the constructor's
   * invalidateAll resets it to 16.
   */
  public long mDirtyFlags = -1;

  static {
    includedLayouts =
        new IncludedLayouts(
            7);
    // The app bar include sits in the view at slot 1, and its binding fills slot 3.
    includedLayouts.setIncludes(
        1,
        new String[] {"app_bar"},
        new int[] {3},
        new int[] {it.telberio.virgiliomailapp.R.layout.app_bar});
    // The view at slot 2 holds three includes, filled into slots 4, 5 and 6 in name order.
    includedLayouts.setIncludes(
        2,
        new String[] {"section_club_cart_empty", "section_club_cart_to_be_filled", "section_club_cart_empty_shimmer"},
        new int[] {4, 5, 6},
        new int[] {it.telberio.virgiliomailapp.R.layout.section_club_cart_empty, it.telberio.virgiliomailapp.R.layout.section_club_cart_to_be_filled, it.telberio.virgiliomailapp.R.layout.section_club_cart_empty_shimmer});
  }

  public FragmentLiberoClubCartSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The null SparseIntArray means no view is found by id; every slot comes from a tag or an
    // include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, (android.util.SparseIntArray) null));
  }

  private FragmentLiberoClubCartSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 reserves observed slots 0 to 3 for onFieldChange. bindings[0] is the root FrameLayout
    // and becomes cartContainer.
    super(bindingComponent, root, 4
        , (app.databinding2.AppBarBinding) bindings[3]
        , (app.databinding2.AbstractActionButtonBinding) bindings[4]
        , (app.databinding2.RootLayoutBinding2) bindings[6]
        , (FrameLayout) bindings[0]
        , (SectionClubCartToBeFilledBinding) bindings[5]
        );
    // the included layouts report to this binding
    ViewDataBinding includedAppBar = this.appBar;
    // Each child is registered only when its slot was filled, after which its rebind requests go
    // through this binding.
    if (includedAppBar != null) {
        setContainedBinding(includedAppBar);
    }
    ViewDataBinding includedEmptySection = this.emptySection;
    if (includedEmptySection != null) {
        setContainedBinding(includedEmptySection);
    }
    ViewDataBinding includedEmptyShimmerSection = this.emptyShimmerSection;
    if (includedEmptyShimmerSection != null) {
        setContainedBinding(includedEmptyShimmerSection);
    }
    ViewDataBinding includedToBeFilledSection = this.toBeFilledSection;
    if (includedToBeFilledSection != null) {
        setContainedBinding(includedToBeFilledSection);
    }
    this.cartContainer.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    // Registers this binding on the root, then marks everything dirty; invalidateAll touches every
    // child, so it must follow the field assignments.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears this binding's bits, then runs each child's pending pass in a fixed order; the
        // layout has no expressions of its own.
        mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
    executeBindingsOn(emptySection);
    executeBindingsOn(toBeFilledSection);
    executeBindingsOn(emptyShimmerSection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true at the first dirty source, checking this binding and then each child in
        // executeBindings order.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    if (emptySection.hasPendingBindings()) {
        return true;
    }
    if (toBeFilledSection.hasPendingBindings()) {
        return true;
    }
    if (emptyShimmerSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 1 << 4, the bit just above the four child bits 0x1 to 0x8.
        mDirtyFlags = 16;
    }
    appBar.invalidateAll();
    emptySection.invalidateAll();
    toBeFilledSection.invalidateAll();
    emptyShimmerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids do not follow field order: slot 0 is emptySection and slot 3 is the app bar.
    switch (localFieldId) {
      case 0 : {
        app.databinding2.AbstractActionButtonBinding changedEmptySection = (app.databinding2.AbstractActionButtonBinding) object;
        return onEmptySectionChanged(fieldId);
      }
      case 1 : {
        SectionClubCartToBeFilledBinding changedToBeFilledSection = (SectionClubCartToBeFilledBinding) object;
        return onToBeFilledSectionChanged(fieldId);
      }
      case 2 : {
        app.databinding2.RootLayoutBinding2 changedEmptyShimmerSection = (app.databinding2.RootLayoutBinding2) object;
        return onEmptyShimmerSectionChanged(fieldId);
      }
      case 3 : {
        app.databinding2.AppBarBinding changedAppBar = (app.databinding2.AppBarBinding) object;
        return onAppBarChanged(fieldId);
      }
    }
    return false;
  }
  /**
   * fieldId 0, the whole-object change id, sets this child's bit and returns true so a rebind
   * follows; other ids are ignored. The three methods below differ only in the bit they set.
   */
  public final boolean onEmptySectionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onToBeFilledSectionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onEmptyShimmerSectionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
    return false;
  }
  public final boolean onAppBarChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // All four children get the same owner, so their lifecycle-aware expressions follow it too.
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    emptySection.setLifecycleOwner(lifecycleOwner);
    toBeFilledSection.setLifecycleOwner(lifecycleOwner);
    emptyShimmerSection.setLifecycleOwner(lifecycleOwner);
  }



  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables: every id returns false, meaning nothing was set.
    return false;
  }
}
