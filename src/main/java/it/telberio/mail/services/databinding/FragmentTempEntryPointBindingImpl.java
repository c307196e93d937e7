/*
 * Concrete binding for the entry-point layout, built like the iframe binding. A 26-slot view map
 * feeds the parent constructor, and a dirty-flag bitmask tracks both full invalidations and
 * changes reported by the included app bar. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the app bar, so the include rebinds, reports and observes
 * together with this binding. No variables are bound, and no view of its own is updated on rebind.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import it.telberio.virgiliomailapp.R;

public class FragmentTempEntryPointBindingImpl extends FragmentTempEntryPointBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        viewIds = new SparseIntArray();
        // Slots 2 to 25 are looked up by view id; for example, R.id.accountList is slot 11.
        viewIds.put(R.id.main_title, 2);
        viewIds.put(R.id.divider, 3);
        viewIds.put(R.id.fragment_temp_entry_point_scrollview, 4);
        viewIds.put(R.id.go_to_showcase, 5);
        viewIds.put(R.id.go_to_mailPecProposalFragment, 6);
        viewIds.put(R.id.go_to_mirilio, 7);
        viewIds.put(R.id.go_to_cart_summary, 8);
        viewIds.put(R.id.go_to_customer_area, 9);
        viewIds.put(R.id.go_to_payment_method_list, 10);
        viewIds.put(R.id.accountList, 11);
        viewIds.put(R.id.paytipper_thank_you, 12);
        viewIds.put(R.id.thank_you_page, 13);
        viewIds.put(R.id.create_pec_account, 14);
        viewIds.put(R.id.invoice_data, 15);
        viewIds.put(R.id.libero_club_cart_summary, 16);
        viewIds.put(R.id.send_log, 17);
        viewIds.put(R.id.club_thank_you_age_ok, 18);
        viewIds.put(R.id.club_thank_you_age_ko, 19);
        viewIds.put(R.id.club_thank_you_age_pending, 20);
        viewIds.put(R.id.club_anonimo, 21);
        viewIds.put(R.id.club_giftcard, 22);
        viewIds.put(R.id.business_mail, 23);
        viewIds.put(R.id.reset_cache, 24);
        viewIds.put(R.id.dark_mode_fab, 25);
    }
    public long dirtyFlags = -1L;
    public FragmentTempEntryPointBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, includes, viewIds));
    }
    // Receives the views mapped from the layout, indexed by binding position.
    private FragmentTempEntryPointBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 1 reserves field 0 for the app bar. Slots go in the parent's parameter
        // order: slot 11 becomes accountListButton, slot 1 the app bar, slot 23
        // businessMailButton, and so on, so reordering here swaps buttons without any cast
        // failing.
        super(component, view, 1, (MaterialButton) bindings[11],
                (AppBarBinding) bindings[1],
                (MaterialButton) bindings[23],
                (MaterialButton) bindings[21],
                (MaterialButton) bindings[22],
                (MaterialButton) bindings[19],
                (MaterialButton) bindings[18],
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[14],
                (ExtendedFloatingActionButton) bindings[25],
                (View) bindings[3],
                (ScrollView) bindings[4],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[15],
                (MaterialButton) bindings[16],
                (TextView) bindings[2],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[24],
                (MaterialButton) bindings[17],
                (MaterialButton) bindings[13]);
        ViewDataBinding appBarBinding = this.appBar;
        // Stores this binding in the include's P2 field only when slot 1 produced a binding.
        if (appBarBinding != null) {
            appBarBinding.P2 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tags the root so DataBindingUtil.getBinding can find this binding; invalidateAll then
        // queues the first rebind once every field is set.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both follow one lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock; the result is true if either this binding or the included app bar
        // still has work.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending app bar bit (1) is replaced by 2, while
            // the include is invalidated directly.
            this.dirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i3) {
        // Only local field 0, the app bar, is tracked; any other index returns false.
        switch (i) {
            case 0:
                return markAppBarDirty(i3);
            default:
                return false;
        }
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the app bar executes, so a markAppBarDirty call made afterwards sets
            // bit 1 again instead of being wiped.
            this.dirtyFlags = 0;
        }
        this.appBar.executePendingBindings();
    }
    public final boolean markAppBarDirty(int i) {
        // Field id 0 means the whole observed object changed. For example, flags 0 become 1 and
        // true asks for a rebind, while any other id returns false and leaves the flags alone.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
