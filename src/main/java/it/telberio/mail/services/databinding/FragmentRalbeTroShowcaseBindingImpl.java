/*
 * Concrete binding with two included layouts and no variables. The static block fixes a 23-slot
 * table. The public constructor has the data binding library map the inflated tree into an array
 * by slot, and the private constructor hands slots to the base, links both included bindings, tags
 * the root view and calls invalidateAll. After that, all state is in dirtyFlags: invalidateAll and
 * onChangeAppBar set bits, hasPendingBindings reads them along with the included bindings, and
 * executeBindings clears them and forwards to appBar and shimmerTabs.
 */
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import it.telberio.virgiliomailapp.R;

public class FragmentRalbeTroShowcaseBindingImpl
  extends FragmentRalbeTroShowcaseBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // bit 0: app bar changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;
  /**
   * Binding taken from slot 3. Unlike appBar, it is declared only in this subclass, so code typed
   * as the base class cannot reach it.
   */
  @Nullable
  public final SectionRalbeTroShimmerTabsBinding shimmerTabs;
  
  static
  {
    // The table has slots 0 to 22. The root at slot 0 includes the app bar into slot 2, and the
    // view at slot 1 includes the second layout into slot 3. So slots 2 and 3 hold binding objects
    // rather than plain views.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(23);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "app_bar" }, new int[] { 2 }, new int[] { R.layout.app_bar });
    sIncludes.setIncludes(1, new String[] { "section_libero_pay_shimmer_tabs" }, new int[] { 3 }, new int[] { R.layout.section_libero_pay_shimmer_tabs });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // Slots 4 to 22 go to views looked up by resource id, so together with slots 0 to 3 every
    // index below 23 is used. A new id needs slot 23 plus a larger count both here and in the
    // mapBindings call.
    localSparseIntArray.put(R.id.ralbeTroConstraint, 4);
    sViewsWithIds.put(R.id.main_title_container_layout, 5);
    sViewsWithIds.put(R.id.main_title, 6);
    sViewsWithIds.put(R.id.main_subtitle, 7);
    sViewsWithIds.put(R.id.proposal_container_layout, 8);
    sViewsWithIds.put(R.id.ralbeTroTab, 9);
    sViewsWithIds.put(R.id.ralbeTroRecycler, 10);
    sViewsWithIds.put(R.id.bottom_text_container_layout, 11);
    sViewsWithIds.put(R.id.txt_why_choose_libero_pay, 12);
    sViewsWithIds.put(R.id.imgRapid, 13);
    sViewsWithIds.put(R.id.txtRapid, 14);
    sViewsWithIds.put(R.id.txtRapidDesc, 15);
    sViewsWithIds.put(R.id.imgEconomic, 16);
    sViewsWithIds.put(R.id.txtEconomic, 17);
    sViewsWithIds.put(R.id.txtEconomicDesc, 18);
    sViewsWithIds.put(R.id.imgSecure, 19);
    sViewsWithIds.put(R.id.txtSecure, 20);
    sViewsWithIds.put(R.id.txtSecureDesc, 21);
    sViewsWithIds.put(R.id.txtFinalDesc, 22);
  }
  
  /**
   * The 23 passed to mapBindings must equal the IncludedLayouts size. The returned array is
   * indexed by the slot numbers set in the static block.
   */
  public FragmentRalbeTroShowcaseBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 23, sIncludes, sViewsWithIds));
  }
  
  /**
   * The 1 passed to the base constructor is the number of observed local fields. That single field
   * is the app bar, which onFieldChange sees as field id 0.
   */
  private FragmentRalbeTroShowcaseBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Each cast reads the slot that sViewsWithIds assigns. For example, ralbeTroTab is at 9 and
    // ralbeTroRecycler is at 10. Changing a slot number means changing both places.
    super(paramDataBindingComponent, paramView, 1, (AppBarBinding)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[11], (ImageView)paramArrayOfObject[16], (ImageView)paramArrayOfObject[13], (ImageView)paramArrayOfObject[19], (ConstraintLayout)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[10], (TabLayout)paramArrayOfObject[9], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[17], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[20], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[12]);
    // included bindings point back to this one as their container
    ViewDataBinding appBarBinding = this.appBar;
    if (appBarBinding != null) {
      appBarBinding.P2 = this;
    }
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Slot 3 is the binding included inside the ConstraintLayout at slot 1, and the base class
    // stores that ConstraintLayout as rootLayout.
    this.shimmerTabs = (SectionRalbeTroShimmerTabsBinding)paramArrayOfObject[3];
    if (this.shimmerTabs != null) {
      this.shimmerTabs.P2 = this;
    }
    this.rootLayout.setTag(null);
    // Storing this binding under R.id.dataBinding lets the library return the existing binding for
    // paramView instead of creating another.
    paramView.setTag(R.id.dataBinding, this);
    // invalidateAll sets dirtyFlags to 2 and requests a rebind, so a binding pass is scheduled
    // before any field has changed.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // Flags are cleared under the lock before the child calls. A change reported while the
    // children run therefore sets a fresh bit that survives for the next pass.
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    this.appBar.executePendingBindings();
    this.shimmerTabs.executePendingBindings();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only field id 0 is handled. The result then depends only on the property id, and any other
    // field id returns false without touching dirtyFlags.
    if (paramInt1 != 0) {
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
      // Checks its own flags under the lock, then the app bar, then shimmerTabs, returning true at
      // the first sign of pending work. It returns false only when all three checks fail.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.appBar.hasPendingBindings()) {
      return true;
    }
    if (this.shimmerTabs.m()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so a flags value of 1 becomes 2. Since executeBindings clears
      // every bit, the pass it triggers is the same either way.
      this.dirtyFlags = 2L;
    }
    // The app bar is invalidated and shimmerTabs.p is called before requestRebind schedules the
    // pass for this binding.
    this.appBar.invalidateAll();
    this.shimmerTabs.p();
    requestRebind();
  }
  
  public final boolean onChangeAppBar(int paramInt)
  {
    // Property id 0 sets bit 0 and returns true so the library treats it as a change: 0 becomes 1,
    // and 2 becomes 3. Other property ids leave the flags alone and return false.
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
    // The same owner goes to both included bindings, so all three bindings follow one lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.appBar.setLifecycleOwner(paramLifecycleOwner);
    this.shimmerTabs.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables here, so every variable id is reported as not handled.
    return false;
  }
}
