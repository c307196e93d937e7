/*
 * Concrete binding for FragmentInfoPrivacyBinding. A static table maps each view id to a slot
 * number, and the public constructor has ViewDataBinding.mapBindings fill a 22-slot array from the
 * inflated view. The private constructor then casts each slot and forwards it to the superclass.
 * With no variables or observed fields, dirtyFlags is the only mutable state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentInfoPrivacyBindingImpl extends FragmentInfoPrivacyBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit set of pending work; any non-zero value means executeBindings has not run since the last
     * invalidation.
     */
    public long dirtyFlags;

    static {
        // Slot numbers 1 to 21 must match the bindings[] indexes cast in the private constructor;
        // slot 0 has no entry here and is read there as the root CoordinatorLayout.
        viewIds.put(R.id.toolbar, 1);
        // title and content are looked up through com.melrerel.sdk.R, not the app's R. The slot is
        // found only if that constant matches the id used in the layout.
        viewIds.put(com.melrerel.sdk.R.id.title, 2);
        viewIds.put(R.id.scrollview, 3);
        viewIds.put(com.melrerel.sdk.R.id.content, 4);
        viewIds.put(R.id.iv_logo_app, 5);
        viewIds.put(R.id.iv_mail_logo, 6);
        viewIds.put(R.id.version_application_layout, 7);
        viewIds.put(R.id.label1, 8);
        viewIds.put(R.id.label2, 9);
        viewIds.put(R.id.view3, 10);
        viewIds.put(R.id.contract_general_condition_layout, 11);
        viewIds.put(R.id.view4, 12);
        viewIds.put(R.id.info_privacy_layout, 13);
        viewIds.put(R.id.view5, 14);
        viewIds.put(R.id.info_nielsen_layout, 15);
        viewIds.put(R.id.view6, 16);
        viewIds.put(R.id.cookie_policy_layout, 17);
        viewIds.put(R.id.view7, 18);
        viewIds.put(R.id.software_licenses_layout, 19);
        viewIds.put(R.id.label7, 20);
        viewIds.put(R.id.view8, 21);
    }

    public FragmentInfoPrivacyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 22 slots, indexes 0 to 21; null for includes means no included layouts are
        // bound.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, null, viewIds));
    }

    private FragmentInfoPrivacyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Example of the index contract: bindings[11] is cast to ButtonCustomColor and becomes
        // contractGeneralConditionLayout, matching its viewIds entry 11. localFieldCount is 0
        // because nothing is observed.
        super(dataBindingComponent, view, 0, (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[4], (ButtonCustomColor) bindings[11], (ButtonCustomColor) bindings[17], (ButtonCustomColor) bindings[15], (ButtonCustomColor) bindings[13], (AppCompatImageView) bindings[5], (ImageView) bindings[6], (TextViewCustomColor) bindings[8], (TextViewCustomColor) bindings[9], (TextViewCustomColor) bindings[20], (NestedScrollView) bindings[3], (ConstraintLayout) bindings[19], (TextViewCustomColor) bindings[2], (Toolbar) bindings[1], (ConstraintLayout) bindings[7], (ViewCustomColor) bindings[10], (ViewCustomColor) bindings[12], (ViewCustomColor) bindings[14], (ViewCustomColor) bindings[16], (ViewCustomColor) bindings[18], (ViewCustomColor) bindings[21]);
        // All bits set; invalidateAll at the end of the constructor replaces this with 0x1.
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        // Storing the binding under the R.id.dataBinding key lets it be retrieved from the root
        // view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }


        this.requestRebind();
    }





    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
