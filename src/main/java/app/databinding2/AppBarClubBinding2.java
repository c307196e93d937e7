/*
 * Binds a layout whose root view is itself an AppBarClub: mapBindings collects a single slot, the
 * constructor passes that view to the superclass and registers this binding on the root, and
 * because there are no variables or observed fields the binding pass only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import it.telberio.mail.services.ui.AppBarClub;

public final class AppBarClubBinding2
     extends AppBarClubBinding {

  // dirty flag
  public long dirtyFlags = -1;

  public AppBarClubBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // One slot is enough because the only bound view is the root at slot 0, so no include table or
    // id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private AppBarClubBinding2(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0
        // appBar
         , (AppBarClub) bindings[0]
    );
    this.appBar.setTag(null);
    root0.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the lone invalidate bit; it stays set until executeBindings zeroes it, so
      // hasPendingBindings reports true in between.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: return false;
    }
  }
}
