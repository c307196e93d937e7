/*
 * Binds a footer list layout whose root view is also the rootLayout field, together with an
 * included shimmer section and a ListFlow view. Static tables map four slots. The constructor
 * casts them for the superclass, clears the root's tag, adopts the shimmer binding as a child and
 * schedules the first rebind. The dirty-flag methods keep this binding and its child in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.ListFlow;

public final class ClubFooterListBinding
     extends ListFlowBinding {

  @NonNull
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public ClubFooterListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: the root at 0, the included section at 1, the title at 2 and the list flow at 3;
    // slot 2 is found but never passed on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ClubFooterListBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0,
        // rootLayout
         (ConstraintLayout) bindings[0]
        // listFlow
        , (ListFlow) bindings[3]
        // listSection
        , (RootBinding) bindings[1]
    );
    // The root view doubles as rootLayout, so its layout tag is cleared through that field before
    // the view is tagged with this binding below.
    this.rootLayout.setTag(null);
    if (this.listSection != null) {
      setContainedBinding(this.listSection);
    }
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    String[] app_include_0_0 = {
      "section_club_footer_shimmer",
    };
    // Include index 0 means the shimmer layout sits directly under the root; its binding fills
    // slot 1 and is cast to RootBinding.
    sIncludes.setIncludes(0, app_include_0_0, new int[] { 1 }, new int[] { it.telberio.mail.services.R.layout.section_club_footer_shimmer });

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.list_flow, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // execute the included binding
    executeBindingsOn(listSection);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (listSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so the scheduled pass already finds it dirty.
    listSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
