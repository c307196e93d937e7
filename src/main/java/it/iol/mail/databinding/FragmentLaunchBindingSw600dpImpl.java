/*
 * Second concrete FragmentLaunchBinding, with the same id-to-slot table, the same 17-slot lookup
 * and the same constructor wiring as FragmentLaunchBindingImpl. Both subclasses therefore fill
 * identical superclass fields. A change to the table or the casts in one must be matched in the
 * other for those fields to keep naming the same views. Its dirtyFlags handling is equally
 * minimal, because the layout has no variables or observed fields.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FragmentLaunchBindingSw600dpImpl extends FragmentLaunchBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Slot 0 is cast to ScrollView, so a layout whose root is another type fails here with
     * ClassCastException.
     */
    @NonNull
    public final ScrollView rootScrollView;

    public long dirtyFlags;

    static {
        // Entries 2 to 16 match FragmentLaunchBindingImpl exactly. content and message are
        // resolved through a resource class other than this app's R.
        viewIds.put(R.id.loader, 2);
        viewIds.put(com.melrerel.sdk.R.id.content, 3);
        viewIds.put(R.id.init_box, 4);
        viewIds.put(R.id.init_box_logo, 5);
        viewIds.put(R.id.logo, 6);
        viewIds.put(R.id.no_account_container, 7);
        viewIds.put(R.id.btn_login, 8);
        viewIds.put(R.id.btn_register, 9);
        viewIds.put(R.id.btn_show_other, 10);
        viewIds.put(R.id.splash_box, 11);
        viewIds.put(R.id.alert_error, 12);
        viewIds.put(R.id.retry_container, 13);
        viewIds.put(com.melrerel.sdk.R.id.message, 14);
        viewIds.put(R.id.btn_second, 15);
        viewIds.put(R.id.btn_first, 16);
    }

    public FragmentLaunchBindingSw600dpImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and puts each view whose id is in viewIds at its slot.
        // Slots with no matching view stay null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIds));
    }

    private FragmentLaunchBindingSw600dpImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Slot 1 has no viewIds entry; it is cast to ConstraintLayout and becomes container.
        super(dataBindingComponent, view, 0, (CardView) bindings[12], (MaterialButton) bindings[16], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[15], (MaterialButton) bindings[10], (LinearLayout) bindings[3], (ConstraintLayout) bindings[4], (LinearLayout) bindings[5], bindings[2] != null ? LoaderItemBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[1], (ImageView) bindings[6], (TextView) bindings[14], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (ConstraintLayout) bindings[11]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // The binding is stored on the root view after every field is assigned, so a lookup
        // through the view finds a complete instance.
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
