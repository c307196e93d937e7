/*
 * Binds an orders screen made of an included app bar and three included content sections, each
 * kept as a child binding. The static include table places the app bar under slot 0 and the three
 * sections under slot 1, and the constructor adopts every one that was inflated. Invalidation,
 * pending checks, binding passes and lifecycle-owner changes fan out to all four children.
 * onFieldChange records four observed fields as separate dirty bits.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ClubMyOrdersBinding
     extends ThreeSectionBinding {

  @NonNull
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // dirty flag
  public long dirtyFlags = -1;

  public ClubMyOrdersBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots: two ConstraintLayouts at 0 and 1, the app bar at 2 and the sections at 3, 4 and
    // 5; no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private ClubMyOrdersBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0,
        // appBarSection
        (AppBarClubBinding) bindings[2]
        // contentSectionOne
           , (ListBinding2) bindings[5]
        // contentSectionTwo
           , (ContainerBaseBinding) bindings[3]
        // contentSectionThree
           , (ClubMyOrdersDetailsBindingBase) bindings[4]
    );
    if (this.appBarSection != null) {
      setContainedBinding(this.appBarSection);
    }
    if (this.contentSectionOne != null) {
      setContainedBinding(this.contentSectionOne);
    }
    if (this.contentSectionTwo != null) {
      setContainedBinding(this.contentSectionTwo);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    if (this.contentSectionThree != null) {
      setContainedBinding(this.contentSectionThree);
    }
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    String[] app_include_0_0 = {
      "app_bar_club",
    };
    sIncludes.setIncludes(0, app_include_0_0, new int[] { 2 }, new int[] { it.telberio.mail.services.R.layout.app_bar_club });
    String[] includeLayout_1_1 = {
      "section_club_my_order_error",
      "section_club_my_orders_details_shimmer",
      "section_club_my_order_details",
    };
    // Slot 3 receives the error layout, slot 4 the details shimmer and slot 5 the details layout.
    // The constructor casts these to ContainerBaseBinding, ClubMyOrdersDetailsBindingBase and
    // ListBinding2, so contentSectionOne is the last include, not the first.
    sIncludes.setIncludes(1, includeLayout_1_1, new int[] { 3, 4, 5 }, 
      new int[] {
      it.telberio.mail.services.R.layout.section_club_my_order_error,
      it.telberio.mail.services.R.layout.section_club_my_orders_details_shimmer,
      it.telberio.mail.services.R.layout.section_club_my_order_details
      });
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // execute the included bindings
    executeBindingsOn(appBarSection);
    executeBindingsOn(contentSectionTwo);
    executeBindingsOn(contentSectionThree);
    executeBindingsOn(contentSectionOne);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appBarSection.hasPendingBindings()) {
      return true;
    }
    if (contentSectionTwo.hasPendingBindings()) {
      return true;
    }
    if (contentSectionThree.hasPendingBindings()) {
      return true;
    }
    if (contentSectionOne.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 is the fifth bit, above the four field bits 0x1 to 0x8 set by onFieldChange and its
      // helpers, so a full invalidation never overlaps a field change.
      dirtyFlags = 0x10L;
    }
    appBarSection.invalidateAll();
    contentSectionTwo.invalidateAll();
    contentSectionThree.invalidateAll();
    contentSectionOne.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 each map to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. For
    // example, a change on local field 2 with field id 0 takes dirtyFlags from 0 to 0x4 and
    // returns true.
    switch (localFieldId) {
      case 0: {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        return onChangeErrorState(fieldId);
      }
      case 2: {
        return onChangeShimmerState(fieldId);
      }
      case 3: {
        return onChangeDetailsState(fieldId);
      }
        default: return false;
    }
  }
  /**
   * Only field id 0 sets the bit; any other field id returns false, so it causes no rebind.
   */
  public final boolean onChangeErrorState(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
}
  public final boolean onChangeShimmerState(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
}
  public final boolean onChangeDetailsState(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
}

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is set on this binding first and then passed to each of the four children, so all
    // of them share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    appBarSection.setLifecycleOwner(lifecycleOwner);
    contentSectionTwo.setLifecycleOwner(lifecycleOwner);
    contentSectionThree.setLifecycleOwner(lifecycleOwner);
    contentSectionOne.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
