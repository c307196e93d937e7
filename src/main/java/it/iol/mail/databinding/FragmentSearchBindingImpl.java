/*
 * Binds the default search layout, whose root is a RelativeLayout holding the content area, app
 * bar, toolbar, search box and title views. There are no included layouts and no observed fields.
 * The base class therefore gets a field count of 0, and onFieldChange never marks anything dirty.
 * The flag cycle is minimal: invalidateAll sets 0x1 and schedules a pass, and executeBindings only
 * clears the flags because no view takes a bound value.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.melrerel.sdk.R;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.SearchViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The content and title ids are read through com.melrerel.sdk.R, the rest through the app's
        // R. Each must resolve to the id used in the layout, or that slot stays null.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.search_app_bar, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.title_search, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.toolbar, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.search_box, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.searchView, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.img_search_hint, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root and 1 to 8 from sViewsWithIds. Null stands in for the
        // includes table because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views this layout lacks are passed as null, so toolbarTabletLandMailListing is
        // always null for this class.
        super(bindingComponent, root, 0, null
                , (CoordinatorLayout) bindings[1]
                , null
                , (ImageViewCustomColor) bindings[7]
                , (AppBarLayoutCustomColor) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (SearchViewCustomColor) bindings[6]
                , (TextViewCustomColor) bindings[8]
                , (TextViewCustomColor) bindings[3]
                , (Toolbar) bindings[4]
                , null
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The app's R is named in full here because the bare R in this class is the imported
        // com.melrerel.sdk.R.
        root.setTag(it.telberio.virgiliomailapp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. hasPendingBindings stays true from here until
            // executeBindings clears it.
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
        // With no observed fields there is nothing to react to, so every change notification is
        // refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
