/*
 * mapBindings fills 23 slots, and two of them are included layouts, the app bar and a second
 * section, which become child bindings. The dirty mask carries bit 0x1 for an app bar change and
 * 0x2 for full invalidation. executeBindings clears the mask and forwards the pass to both
 * children, because the layout binds no expressions of its own. hasPendingBindings asks this
 * binding first and then each child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.R;

public final class RalbeTroBindingImpl extends TabbedRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Slot 0, the root, includes the app bar at slot 2; slot 1, the ConstraintLayout kept as
        // rootLayout, includes the second section at slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        String[] includedLayoutProperties = new String[1];
        includedLayoutProperties[0] = "app_bar";
        includedLayouts.setIncludes(0,
            includedLayoutProperties,
            new int[] { 2 }, new int[] { R.layout.app_bar });
        String[] includedLayoutProperties1 = new String[1];
        includedLayoutProperties1[0] = "section_libero_pay_shimmer_tabs";
        includedLayouts.setIncludes(1,
            includedLayoutProperties1,
            new int[] { 3 }, new int[] { R.layout.section_libero_pay_shimmer_tabs });
    }

    public static final SparseIntArray viewIds;
    static {
        // Slots 4 to 22 are located by view id; of these, only 9 (the tabs) and 10 (the recycler)
        // are passed on as fields.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ralbeTroConstraint, 4);
        viewIds.put(R.id.main_title_container_layout, 5);
        viewIds.put(R.id.main_title, 6);
        viewIds.put(R.id.main_subtitle, 7);
        viewIds.put(R.id.proposal_container_layout, 8);
        viewIds.put(R.id.ralbeTroTab, 9);
        viewIds.put(R.id.ralbeTroRecycler, 10);
        viewIds.put(R.id.bottom_text_container_layout, 11);
        viewIds.put(R.id.txt_why_choose_libero_pay, 12);
        viewIds.put(R.id.imgRapid, 13);
        viewIds.put(R.id.txtRapid, 14);
        viewIds.put(R.id.txtRapidDesc, 15);
        viewIds.put(R.id.imgEconomic, 16);
        viewIds.put(R.id.txtEconomic, 17);
        viewIds.put(R.id.txtEconomicDesc, 18);
        viewIds.put(R.id.imgSecure, 19);
        viewIds.put(R.id.txtSecure, 20);
        viewIds.put(R.id.txtSecureDesc, 21);
        viewIds.put(R.id.txtFinalDesc, 22);
    }

    /**
     * Declared here rather than in TabbedRecyclerBinding, so it is assigned only after super
     * returns.
     */
    public final CardBinding shimmerBinding;

    public long dirtyFlags = -1;


    public RalbeTroBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includedLayouts, viewIds));
    }

    private RalbeTroBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments are in superclass order: app bar from slot 2, recycler from slot 10, tabs
        // from slot 9 and inner layout from slot 1.
        super(bindingComponent, view, (AppBarBinding) bindings[2], (RecyclerView) bindings[10],
            (TabLayout) bindings[9], (ConstraintLayout) bindings[1]);
        ViewDataBinding viewBinding = appBarBinding;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        layout0.setTag(null);
        // The included layout's generated binding must be a CardBinding, or this cast throws.
        shimmerBinding = (CardBinding) bindings[3];
        ViewDataBinding viewBinding1 = shimmerBinding;
        if (viewBinding1 != null) {
            setContainedBinding(viewBinding1);
        }
        // rootLayout is slot 1, the inner ConstraintLayout, not the view passed in; both it and
        // slot 0 lose their mapping tags.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (RalbeTroBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (RalbeTroBindingImpl.this) {
            // Replaces all bits with 0x2; both children are invalidated too, so the whole tree
            // rebinds.
            dirtyFlags = 2;
        }
        appBarBinding.invalidateAll();
        shimmerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean changed = false;
        // Only local field 0, the app bar, is observed; the second section is contained but has no
        // local field, so its notifications set no bit here.
        switch(localFieldId) {
            case 0 :
                changed = onAppBarBinding((AppBarBinding) value, fieldId);
                break;
        }
        return changed;
    }

    private boolean onAppBarBinding(AppBarBinding viewBinding,
        int fieldId) {
        // Field id 0 is the all-properties notification; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (RalbeTroBindingImpl.this) {
            // Clears the mask without reading it, since no bit selects any work of this binding's
            // own.
            dirtyFlags = 0;
        }
        executeBindingsOn(appBarBinding);
        executeBindingsOn(shimmerBinding);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
