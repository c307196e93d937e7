package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.virgiliomailapp.R;

public class SectionClubShowcaseTitleSubtitleBindingImpl extends SectionClubShowcaseTitleSubtitleBinding {
  @Nullable
  public static final SparseIntArray childIndexes;

  static {
    // Maps each child view id to an array slot that the private constructor reads back. Slot 0 is
    // the root and needs no entry. The title comes from slot 3 and the subtitle from slot 6.
    childIndexes = new SparseIntArray();
    childIndexes.put(R.id.title_shimmer, 1);
    childIndexes.put(R.id.title_placeholder, 2);
    childIndexes.put(com.melrerel.sdk.R.id.title, 3);
    childIndexes.put(R.id.subtitle_shimmer, 4);
    childIndexes.put(R.id.subtitle_placeholder, 5);
    childIndexes.put(R.id.subtitle, 6);
  }

  /**
   * -1L sets every bit, so m() returns true from the start. The constructor's p() then narrows the
   * flags to 1.
   */
  public long dirtyFlags = -1L;

  public SectionClubShowcaseTitleSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0 plus the six ids at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, childIndexes));
  }

  // Receives the views looked up once by the public constructor.
  private SectionClubShowcaseTitleSubtitleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[6],
        (ImageView) bindings[5], (ShimmerFrameLayout) bindings[4], (TextView) bindings[3],
        (ImageView) bindings[2], (ShimmerFrameLayout) bindings[1]);
    // The plain tag and the keyed dataBinding tag are separate, so clearing one leaves the other
    // in place.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
