/*
 * Binds a static shimmer layout of seven containers under a ConstraintLayout root. mapBindings
 * fills eight slots from the id table, but the superclass receives only the component and the
 * root, so none of the mapped views is kept. The binding holds no variables or observed fields,
 * and its passes only manage the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class ShowcaseProposalShimmerBinding
     extends EmptyLayoutBinding {

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public ShowcaseProposalShimmerBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Eight slots: the root at 0 and the seven id-mapped containers at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ShowcaseProposalShimmerBinding(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_1, 1);
    sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_2, 2);
    sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_3, 3);
    sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_4, 4);
    sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_5, 5);
    sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_6, 6);
    sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_7, 7);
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
      // All three flag methods synchronize on this binding, so the reset in executeBindings cannot
      // interleave with this write.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
