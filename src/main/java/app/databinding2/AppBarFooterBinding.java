/*
 * Binds a layout with an included app bar, a subtitle and a footer button. The static tables tell
 * mapBindings where to find each view across seven slots. The constructor passes the typed views
 * to the superclass, adopts the included app-bar binding as a child and queues a first rebind.
 * Invalidation, pending checks and the binding pass all forward to that child, because this layout
 * binds no variables of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class AppBarFooterBinding
     extends ButtonTextBinding {

  @NonNull
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public AppBarFooterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots cover indices 0 to 6: the root at 0, the included app bar at 1 and the id-mapped
    // views at 2 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AppBarFooterBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0,
        // appBarSection
        (AppBarBinding) bindings[1]
        // footerButton
           , (MaterialButton) bindings[6]
        // subtitle
           , (TextView) bindings[3]
    );
    // setContainedBinding makes the child send its rebind requests through this binding; it runs
    // only when the include was found in the inflated tree.
    if (this.appBarSection != null) {
      setContainedBinding(this.appBarSection);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    String[] app_include_0_0 = {
      "app_bar",
    };
    // The view at slot 0 holds one include, the app_bar layout, and its binding lands in slot 1,
    // which the constructor casts to AppBarBinding.
    sIncludes.setIncludes(0, app_include_0_0, new int[] { 1 }, new int[] { it.telberio.mail.services.R.layout.app_bar });

    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 6, but slots 2, 4 and 5 are never passed to the superclass, so only the
    // subtitle and the footer button get fields.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.center_guideline, 4);
    sViewsWithIds.put(R.id.footer, 5);
    sViewsWithIds.put(R.id.footer_button, 6);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // execute the included binding
    executeBindingsOn(appBarSection);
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
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 sits above the field-change bit 0x1 set in onFieldChange, so a full invalidation and a
      // field change stay distinguishable in dirtyFlags.
      dirtyFlags = 0x2L;
    }
    appBarSection.invalidateAll();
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
