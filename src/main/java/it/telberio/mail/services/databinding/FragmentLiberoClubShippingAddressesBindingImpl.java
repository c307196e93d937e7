/*
 * Binds the shipping-addresses layout, which has no binding expressions of its own; the only
 * observed field is the included app bar, under local id 0. A change from the app bar sets bit 0x1
 * and invalidateAll sets 0x2; either makes hasPendingBindings true so that a pass runs.
 * executeBindings then only clears the bits and flushes the app bar. Lifecycle and invalidation
 * are forwarded to the app bar in the same way.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class FragmentLiberoClubShippingAddressesBindingImpl extends FragmentLiberoClubShippingAddressesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root FrameLayout, 1 is the ConstraintLayout that includes app_bar,
        // whose binding lands in slot 2, and 3 to 9 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_address, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.addressesRecyclerView, 5);
        sViewsWithIds.put(R.id.addAddressImg, 6);
        sViewsWithIds.put(R.id.add_new, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.proceedBtn, 9);
    }

    // Pending change bits; -1 marks everything as dirty
    public long dirtyFlags = -1L;

    public FragmentLiberoClubShippingAddressesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLiberoClubShippingAddressesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The local field count of 1 covers only the app bar. The casts are positional and must
        // follow the slot numbers above; for example, the RecyclerView sits in slot 5.
        super(bindingComponent, root, 1, (ImageView) objs[6], (TextView) objs[7], (RecyclerView) objs[5], (AppBarBinding) objs[2], (View) objs[4], (ConstraintLayout) objs[8], (FrameLayout) objs[0], (TextView) objs[3], (MaterialButton) objs[9]);
        ViewDataBinding binding = appBar;
        if (binding != null) {
            binding.P2 = this;
        }
        this.rootFrame.setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After construction the flags read 0x2, not -1, because invalidateAll assigns the value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, the pass only zeroes the bits, so every flag value leads
        // to the same work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        appBar.executePendingBindings();
    }

    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
                requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false without touching the flags.
        if (localFieldId != 0) {
            return false;
        }
        AppBarBinding binding = (AppBarBinding) object;
        return onChangeAppBar(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
