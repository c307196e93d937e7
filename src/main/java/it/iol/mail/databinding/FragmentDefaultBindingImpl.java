/*
 * Binds the fragment_default layout. It nests nav_header_main inside the view at slot 2 and
 * toolbar_transparent under the root. mapBindings fills a thirteen-slot array, and the private
 * constructor passes the drawer, folder list, header, navigation view, settings views, quota value
 * and toolbar binding up through FragmentDefaultBinding, keeping the root and the slot-2 layout
 * itself. navHeader and toolbarLayout are both contained bindings that invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach. Only navHeader is
 * observed, through local field 0, and it alone can set flag 0 in mDirtyFlags.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.telberio.virgiliomailapp.R;

import java.util.Objects;

public class FragmentDefaultBindingImpl extends FragmentDefaultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the drawer, 2 the layout holding the header include, 3 the value
        // handed to bindQuota, 4 the header binding, 5 to 11 the IDs below, and 12 the toolbar
        // binding. That makes thirteen in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The header include is a child of the view in slot 2, and its binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"nav_header_main"},
            new int[] {4},
            new int[] {R.layout.nav_header_main});
        // The toolbar (toolbar_transparent) is included under the root, its binding in slot 12.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {12},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.folder_list, 6);
        sViewsWithIds.put(R.id.settings_container, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.btn_settings, 9);
        sViewsWithIds.put(R.id.settings_text, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCustomColor linearLayout;

    public FragmentDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 matches the IncludedLayouts size: the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange shows that id 0 is the
        // header. Slot 3 is not cast directly: it goes through MainActivityBinding2.bindQuota, and
        // that call's result is what the parent receives as quotaLayout.
        super(bindingComponent, root, 1
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (it.iol.mail.databinding.NavHeaderMainBinding) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[10]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[8]
            , app.databinding.MainActivityBinding2.bindQuota(bindings[3])
            , (app.databinding.ButtonPanelBinding) bindings[12]
            );
        // mapBindings has already placed these views, so the tags on the drawer, and below on the
        // root and the slot-2 view, are cleared.
        this.drawerLayout.setTag(null);
        // Both includes get this binding as their container, so their rebind requests are routed
        // through it.
        setContainedBinding(this.navHeader);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // plain view binding of the included layout (the quota bar, bound above as quotaLayout)
        this.linearLayout = (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[2];
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks everything dirty. Flag 0 is left for header changes reported
                // through onChangeNavHeader.
                mDirtyFlags = 0x2L;
        }
        // Both included bindings are invalidated before the rebind is requested, so one pass of
        // executeBindings runs all three.
        navHeader.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in turn, and the first one with pending work ends the search.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id and value are accepted, nothing is kept, and true is
            // returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to both includes, so any observation inside them follows the same
        // lifecycle.
        this.navHeader.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the header is observed. Changes in toolbarLayout are not reported here, though it
        // is still invalidated and executed along with this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeader(((it.iol.mail.databinding.NavHeaderMainBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeNavHeader(it.iol.mail.databinding.NavHeaderMainBinding NavHeader, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x0 after a pass become 0x1 when the header reports a
                    // full change, and hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes execute, and navHeader runs before
            // toolbarLayout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navHeader);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
