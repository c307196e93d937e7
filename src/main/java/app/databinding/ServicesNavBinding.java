/*
 * Concrete binding for a layout whose only named child is the servicesNavHost fragment container.
 * It passes that view to FragmentContainerBinding and has no expressions, so its flag methods only
 * track a pending full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.iol.mail.R;

public final class ServicesNavBinding extends FragmentContainerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    final int servicesNavHostId = R.id.servicesNavHost;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(servicesNavHostId, 1);
  }

  public long mDirtyFlags = -1L;

  public ServicesNavBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Two slots: the root ConstraintLayout at 0 and servicesNavHost at 1, the index set in
    // sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ServicesNavBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FragmentContainerView) bindings[1]);
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    // Stores this binding on the root view so the library can retrieve it from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag used; executeBindings clears it without touching any view.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    switch (localFieldId) {
    case 0 :
    {
      return false;
    }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is rejected.
    return false;
  }
}
