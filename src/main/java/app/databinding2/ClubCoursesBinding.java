/*
 * Binds a courses section made of an outer ConstraintLayout, an inner root layout holding an
 * included shimmer layout, a linear layout for courses and a button. mapBindings fills five slots
 * from the include and id tables. The constructor hands the typed views to the superclass, adopts
 * the shimmer binding as a child and requests the first rebind. Every later invalidation or
 * pending check also reaches that child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class ClubCoursesBinding
     extends LinearButtonBinding {

  @NonNull
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public ClubCoursesBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ClubCoursesBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root0,
        @NonNull Object[] bindings) {
    // This superclass takes the root view first and the binding component last, the reverse of the
    // other constructors here, so keep that order when editing the argument list.
    super(root0,
        // coursesLinearLayout
         (LinearLayout) bindings[3]
        // rootLayout
        , (ConstraintLayout) bindings[1]
        // discoverAllCoursesButton
        , (MaterialButton) bindings[4]
        // includedSection
        , (ShimmerTicketsBinding) bindings[2]
        , bindingComponent
    );
    if (this.includedSection != null) {
      setContainedBinding(this.includedSection);
    }
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] app_include_0_0 = {
      "layout_libero_club_tab_shimmer",
    };
    // The include hangs under slot 1 (rootLayout), not the outer root at 0, and its binding goes
    // to slot 2, which is read back as ShimmerTicketsBinding.
    sIncludes.setIncludes(1, app_include_0_0, new int[] { 2 }, new int[] { it.telberio.mail.services.R.layout.layout_libero_club_tab_shimmer });

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.courses_linear_layout, 3);
    sViewsWithIds.put(R.id.discover_all_courses, 4);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // execute the included binding
    executeBindingsOn(includedSection);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Invalidating the child as well marks it dirty, so the executeBindingsOn call in the next
    // pass has work to do.
    includedSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        if (fieldId == 0) {
          synchronized(this) {
            // Field id 0 on local field 0 sets bit 0x1 and returns true, which makes the framework
            // request a rebind; any other id returns false.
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
