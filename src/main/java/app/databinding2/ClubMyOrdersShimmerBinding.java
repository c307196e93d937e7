/*
 * Binds a placeholder layout that includes the same card layout three times. Two of the nested
 * bindings go to base class fields and the third to shimmerCard. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each fan out to all three nested
 * bindings in the same fixed order. Changes arrive through onFieldChange under local ids 0 and 1
 * and set bits in mDirtyFlags, which executeBindings clears before it rebinds the nested cards.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.mail.services.R;

public final class ClubMyOrdersShimmerBinding extends PickerBindingBase  {

  @Nullable
  public static final IncludedLayouts sIncludes;
  static {
    // There are four slots: 0 for the root constraint layout and 1 to 3 for the three includes.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"section_club_my_orders_shimmer_card", "section_club_my_orders_shimmer_card", "section_club_my_orders_shimmer_card"},
      new int[] {1, 2, 3},
      new int[] {R.layout.section_club_my_orders_shimmer_card,
        R.layout.section_club_my_orders_shimmer_card,
        R.layout.section_club_my_orders_shimmer_card});
  }
  @NonNull
  public final ShimmerCardBase shimmerCard;

  public ClubMyOrdersShimmerBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // No id table is passed, so only the root and the three included bindings are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private ClubMyOrdersShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 0 are handed to the base constructor in that order; the picker and rootLayout
    // fields used below come from the base class.
    super(bindingComponent, root
      , (ShimmerCardBase) bindings[1]
      , (ShimmerCardBase) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // Each nested binding is registered as contained before the first invalidateAll, so its
    // rebinds are driven from this binding.
    setContainedBinding(this.endPicker);
    setContainedBinding(this.startPicker);
    // The third include has no base field, so it is kept here and registered the same way.
    this.shimmerCard = (ShimmerCardBase) bindings[3];
    setContainedBinding(this.shimmerCard);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit, above the two per-card bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
    }
    endPicker.invalidateAll();
    startPicker.invalidateAll();
    shimmerCard.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (endPicker.hasPendingBindings()) {
        return true;
    }
    if (startPicker.hasPendingBindings()) {
        return true;
    }
    if (shimmerCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is handled as the start picker and id 1 as the shimmer card; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeStartPicker((ShimmerCardBase) object, fieldId);
      case 1 :
        return onChangeShimmerCard(fieldId);
    }
    return false;
  }
  private boolean onChangeStartPicker(ShimmerCardBase StartPicker, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeShimmerCard(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Example: with flags at 0x1 from a start picker change, a shimmer card change makes
          // them 0x3.
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(endPicker);
    executeBindingsOn(startPicker);
    executeBindingsOn(shimmerCard);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): startPicker
      flag 1 (0x2L): shimmerCard
      flag 2 (0x4L): null
    flag mapping end*/
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on to each nested binding, so the observation in every card follows the
    // same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    endPicker.setLifecycleOwner(lifecycleOwner);
    startPicker.setLifecycleOwner(lifecycleOwner);
    shimmerCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
