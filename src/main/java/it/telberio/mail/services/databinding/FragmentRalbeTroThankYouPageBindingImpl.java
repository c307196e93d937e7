/*
 * Concrete binding with one included app bar and no variables, run by a static slot table and a
 * dirtyFlags field. The static block fixes 11 slots, and construction maps and links them, then
 * calls invalidateAll. invalidateAll and onChangeAppBar raise bits, hasPendingBindings reads them,
 * and executeBindings clears them before forwarding to the app bar. The app bar is the only
 * observed field and the only child binding.
 */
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FragmentRalbeTroThankYouPageBindingImpl
  extends FragmentRalbeTroThankYouPageBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // bit 0: app bar changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;
  
  static
  {
    // There are eleven slots: 0 is the root, 1 the app bar included in it, and 2 to 10 the views
    // looked up by id.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(11);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "app_bar" }, new int[] { 1 }, new int[] { R.layout.app_bar });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.imageView2, 2);
    // This id is read from a different R class than the others, but its slot, 3, works the same
    // way.
    sViewsWithIds.put(com.melrerel.sdk.R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.bottomMessage, 6);
    sViewsWithIds.put(R.id.center_guideline, 7);
    sViewsWithIds.put(R.id.footer, 8);
    sViewsWithIds.put(R.id.btn_next, 9);
    sViewsWithIds.put(R.id.footer_subtitle, 10);
  }
  
  public FragmentRalbeTroThankYouPageBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // The 11 here must equal the IncludedLayouts size.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 11, sIncludes, sViewsWithIds));
  }
  
  private FragmentRalbeTroThankYouPageBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 9 is passed as the MaterialButton and becomes nextButton. Slot 8, a ConstraintLayout,
    // is passed but not stored, and the root at slot 0 only has its tag cleared.
    super(paramDataBindingComponent, paramView, 1, (AppBarBinding)paramArrayOfObject[1], (TextView)paramArrayOfObject[6], (MaterialButton)paramArrayOfObject[9], (Guideline)paramArrayOfObject[7], (TextView)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[8], (TextView)paramArrayOfObject[10], (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3]);
    // the included app bar points back to this binding as its container
    ViewDataBinding appBarBinding = this.appBar;
    if (appBarBinding != null) {
      appBarBinding.P2 = this;
    }
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Registering this binding on paramView lets the library return it for that view instead of
    // binding again.
    paramView.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 2 and requests a rebind, so the first pass runs even with no change.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Clearing under the lock before the app bar runs keeps any bit set during that call for the
      // next pass.
      this.dirtyFlags = 0L;
    }
    this.appBar.executePendingBindings();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      // Only field id 0, the app bar, is handled, and any other id reports no change.
      return false;
    }
    AppBarBinding appBarBinding = (AppBarBinding)paramObject;
    return onChangeAppBar(paramInt2);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Returns true if this binding has dirty bits or the app bar has pending work, and false
      // only when both are clear.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 2 replaces any earlier bit, for example 1 becomes 2. The app bar is then
      // invalidated and a rebind requested.
      this.dirtyFlags = 2L;
    }
    this.appBar.invalidateAll();
    requestRebind();
  }
  
  public final boolean onChangeAppBar(int paramInt)
  {
    // Property 0 ORs in bit 0, so 2 becomes 3. Other ids return false and leave the flags as they
    // were.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner)
  {
    // Passing the owner on keeps the included app bar on the same lifecycle as this binding.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.appBar.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
