/*
 * Concrete binding with one included app bar and no variables. The static block fixes an 8-slot
 * table, and the public constructor maps the inflated tree into an array of that size. The private
 * constructor passes slots to the base, links the app bar, tags the root and calls invalidateAll.
 * dirtyFlags is raised by invalidateAll and onChangeAppBar, read by hasPendingBindings, and
 * cleared by executeBindings before it forwards to the app bar.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FragmentRalbeTroSummaryBindingImpl
  extends FragmentRalbeTroSummaryBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // bit 0: app bar changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;
  
  static
  {
    // There are eight slots. The root at slot 0 includes the app bar into slot 1, and slots 2 to 7
    // are the views looked up by id below.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "app_bar" }, new int[] { 1 }, new int[] { R.layout.app_bar });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.list, 2);
    sViewsWithIds.put(R.id.footer_total_container, 3);
    sViewsWithIds.put(R.id.footer_total_label, 4);
    sViewsWithIds.put(R.id.footer_total_value, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
    sViewsWithIds.put(R.id.footer_subtitle, 7);
  }
  
  public FragmentRalbeTroSummaryBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // The 8 here must equal the IncludedLayouts size, so adding a view means raising both.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  /**
   * Slot 0, the root itself, becomes rootLayout, and slot 5 becomes footerTotalValue. The 1 is the
   * count of observed fields, with the app bar as field 0.
   */
  private FragmentRalbeTroSummaryBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 1, (AppBarBinding)paramArrayOfObject[1], (MaterialButton)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[7], (LinearLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[5], (RecyclerView)paramArrayOfObject[2]);
    // the included app bar points back to this binding as its container
    ViewDataBinding appBarBinding = this.appBar;
    if (appBarBinding != null) {
      appBarBinding.P2 = this;
    }
    this.rootLayout.setTag(null);
    // Registering this binding on paramView lets the library find it from the view later instead
    // of binding the view again.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // Flags are cleared before the app bar runs, so a change it reports during that call leaves
    // bit 0 set for the next pass.
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    this.appBar.executePendingBindings();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Any field id other than 0 is ignored and reported as no change.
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
      // Returns true if any bit is set here or if the app bar has its own pending work.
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
      // dirtyFlags becomes exactly 2 whatever it was before. Then the app bar is invalidated and a
      // rebind is requested.
      this.dirtyFlags = 2L;
    }
    this.appBar.invalidateAll();
    requestRebind();
  }
  
  public final boolean onChangeAppBar(int paramInt)
  {
    // Property 0 sets bit 0, so 0 becomes 1 and 2 becomes 3. Other ids change nothing and return
    // false.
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
    super.setLifecycleOwner(paramLifecycleOwner);
    // The app bar gets the same lifecycle owner as this binding.
    this.appBar.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
