/*
 * Concrete FragmentLaunchBinding. mapBindings fills a 17-slot array from the inflated view using
 * the static id-to-slot table. The private constructor casts each slot into the superclass fields,
 * wraps slot 2 as a LoaderItemBinding and keeps slot 0 as its own rootScrollView. With no
 * variables or observed fields, dirtyFlags alone drives invalidateAll, executeBindings and
 * hasPendingBindings.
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

public class FragmentLaunchBindingImpl extends FragmentLaunchBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Slot 0, the outermost ScrollView, is kept only in this subclass because the abstract class
     * has no field for it.
     */
    @NonNull
    public final ScrollView rootScrollView;

    public long dirtyFlags;

    static {
        // Slots 0 and 1 have no entry in this table; the constructor reads them as the root
        // ScrollView and the container layout. Slot 2 receives the raw view of the included loader
        // layout.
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

    public FragmentLaunchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 covers slots 0 to 16. includes is null, so slot 2 holds a plain view and is turned
        // into a binding by the constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIds));
    }

    private FragmentLaunchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Worked mapping: bindings[8] becomes btnLogin and bindings[16] becomes btnFirst, as in
        // viewIds. LoaderItemBinding.bind runs only when slot 2 is non-null.
        super(dataBindingComponent, view, 0, (CardView) bindings[12], (MaterialButton) bindings[16], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[15], (MaterialButton) bindings[10], (LinearLayout) bindings[3], (ConstraintLayout) bindings[4], (LinearLayout) bindings[5], bindings[2] != null ? LoaderItemBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[1], (ImageView) bindings[6], (TextView) bindings[14], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (ConstraintLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // container is assigned by the super call above, which must happen before its tag can be
        // cleared here.
        this.container.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Leaves dirtyFlags at 0x1 and schedules a first executeBindings, which only resets the
        // flags to 0.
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
