/*
 * Binds the landscape-variant search layout, rooted in a LinearLayout. It maps the same eight
 * views as FragmentSearchBindingImpl plus a second app bar, a second toolbar and a fragment
 * container. All eleven base-class views therefore come from slots and none is passed as null.
 * Nothing is included or observed, so the field count is 0 and change notifications are refused.
 * invalidateAll sets bit 0x1 and schedules a pass, and executeBindings simply clears it.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.melrerel.sdk.R;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.SearchViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public class FragmentSearchBindingSw600dpLandImpl extends FragmentSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // content and title resolve through the imported com.melrerel.sdk.R, the other ids through
        // the app's R.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.search_app_bar, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.title_search, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.search_box, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.searchView, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.img_search_hint, 7);
        sViewsWithIds.put(R.id.title, 8);
        // Slots 9 to 11 exist only in this layout. They feed appBarLayout,
        // toolbarTabletLandMailListing and fragment, which FragmentSearchBindingImpl passes as
        // null.
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.appbar_tablet_land_mail_listing, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar_tablet_land_mail_listing, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.fragment, 11);
    }

    public FragmentSearchBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 for the LinearLayout root plus indexes 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentSearchBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the extra app bar from slot 9, not the search app bar from slot 2.
        // The two share a type, so a swapped index would still compile.
        super(bindingComponent, root, 0, (AppBarLayoutCustomColor) bindings[9]
                , (CoordinatorLayout) bindings[1]
                , (FragmentContainerView) bindings[11]
                , (ImageViewCustomColor) bindings[7]
                , (AppBarLayoutCustomColor) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (SearchViewCustomColor) bindings[6]
                , (TextViewCustomColor) bindings[8]
                , (TextViewCustomColor) bindings[3]
                , (Toolbar) bindings[4]
                , (Toolbar) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root under the app's dataBinding id so it can be found from
        // the view.
        root.setTag(it.telberio.virgiliomailapp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit that keeps hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no bound expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
