package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class SectionClubThankYouPageBindingImpl extends SectionClubThankYouPageBinding {
  @Nullable
  public static final SparseIntArray childIndexes;

  static {
    // Slots 1 to 7 follow this order. The bottom message pair sits at 5 and 6, and the guideline
    // is last at 7. The title id is taken from another package's R class, unlike the rest.
    childIndexes = new SparseIntArray();
    childIndexes.put(R.id.imageView2, 1);
    childIndexes.put(com.melrerel.sdk.R.id.title, 2);
    childIndexes.put(R.id.subtitle, 3);
    childIndexes.put(R.id.description, 4);
    childIndexes.put(R.id.bottomMessage, 5);
    childIndexes.put(R.id.bottomMessageDetail, 6);
    childIndexes.put(R.id.center_guideline, 7);
  }

  /**
   * Every bit is set until the first h() call, so m() reports pending work right after
   * construction.
   */
  public long dirtyFlags = -1L;

  public SectionClubThankYouPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0 plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, childIndexes));
  }

  // Receives the views looked up once by the public constructor.
  private SectionClubThankYouPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6],
        (Guideline) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[4],
        (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after every field is assigned; it resets the flags to 1.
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
