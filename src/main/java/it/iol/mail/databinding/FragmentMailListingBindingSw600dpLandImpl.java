/*
 * Binds the tablet-landscape mail listing layout to typed view references, with no layout
 * variables or observed fields. The public constructor has mapBindings walk the root view into a
 * 14-slot array, placing each id listed in sViewsWithIds at its fixed index. The private
 * constructor then casts each slot and passes it, by position, to the superclass constructor. The
 * only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether a clear is still due.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentMailListingBindingSw600dpLandImpl extends it.iol.mail.databinding.FragmentMailListingBinding  {

    /**
     * Maps layout view ids to slot indexes in the bindings array. Indexes 0 and 1 have no entry
     * here; the constructor reads those slots as the root LinearLayout and the coordinator layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.content_main, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar_box, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar, 4);
        // This id comes from the SDK's R class rather than the app's, so both resource sets must
        // define it.
        sViewsWithIds.put(com.melrerel.sdk.R.id.title, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.number_email_container, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.number_email, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_compose, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.snackbar_bottom, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.separator_vertical, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.appbar_tablet_land_mail_listing, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar_tablet_land_mail_listing, 12);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.fragment, 13);
    }
    /**
     * Starts at -1, with every bit set, so any test against zero reports pending work until the
     * constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMailListingBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest index (13) in sViewsWithIds. Null means no included layouts
        // are declared for this variant.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentMailListingBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed. Argument order must match the
        // superclass constructor exactly. Slot 2 is wrapped with ContentMainBinding.bind only when
        // that view exists, so that argument can be null.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[11]
            , (it.iol.mail.ui.widget.FloatingActionButtonCustomColor) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , bindings[2] != null ? it.iol.mail.databinding.ContentMainBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[10]
            , (android.view.View) bindings[9]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Once the view is captured in its field, its tag is reset to null, as is done for the
        // root layout below.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this object under R.id.dataBinding on the root lets code that holds only the
        // view find its binding again.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so executing only marks the binding as up
                // to date.
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }
}
