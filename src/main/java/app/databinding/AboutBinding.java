/*
 * Binds a settings section layout that includes the toolbar_transparent layout. mapBindings walks
 * the root once and fills a 27-slot array, placing tagged views by VIEW_ID_MAP and the include by
 * INCLUDE_BINDINGS; the constructor then hands selected slots to the superclass. No variables are
 * bound, because setVariable rejects every id. A rebind pass only clears dirtyFlags and runs the
 * included binding, and every read and write of dirtyFlags happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;

@SuppressWarnings("ALL")
public final class AboutBinding extends SettingsSectionBaseBinding {
    /**
     * Maps a view id to its slot in the bindings array. It uses slots 2 to 26, because slot 0 is
     * the root and slot 1 is the include.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Sized to the same 27 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS = new ViewDataBinding.IncludedLayouts(27);
    /**
     * Starts with every bit set, so the first hasPendingBindings call reports pending work until
     * executeBindings runs.
     */
    public long dirtyFlags = -1;

    /**
     * Finds every mapped view in one pass over root and delegates to the private constructor with
     * the resulting array.
     */
    public AboutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 27,
                        INCLUDE_BINDINGS,
                        VIEW_ID_MAP));
    }

    private AboutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 holds the include declared in the static block and is passed on as a
        // ButtonPanelBinding. Each cast throws ClassCastException if the inflated view has another
        // class.
        super(bindingComponent,
                root,
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[13],
                (AppCompatImageView) bindings[4],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[22],
                (TextView) bindings[8],
                (ButtonPanelBinding) bindings[1],
                (View) bindings[9],
                (View) bindings[12],
                (View) bindings[15],
                (View) bindings[18],
                (View) bindings[21],
                (View) bindings[24]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first binding pass; the constructor must not return with an unbound
        // layout.
        invalidateAll();
    }

    static {
        // The include named toolbar_transparent has no index in VIEW_ID_MAP; it is placed at slot
        // 1 of the bindings array instead.
        INCLUDE_BINDINGS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1},
                new int[]{R.layout.toolbar_transparent});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scrollview, 2);
        VIEW_ID_MAP.put(R.id.content, 3);
        VIEW_ID_MAP.put(R.id.iv_logo_app, 4);
        VIEW_ID_MAP.put(R.id.iv_mail_logo, 5);
        VIEW_ID_MAP.put(R.id.version_application_layout, 6);
        VIEW_ID_MAP.put(R.id.text_version_application, 7);
        VIEW_ID_MAP.put(R.id.text_number_version, 8);
        VIEW_ID_MAP.put(R.id.view1, 9);
        VIEW_ID_MAP.put(R.id.contract_general_condition_layout, 10);
        VIEW_ID_MAP.put(R.id.text_contract_general_condition, 11);
        VIEW_ID_MAP.put(R.id.view2, 12);
        VIEW_ID_MAP.put(R.id.info_privacy_layout, 13);
        VIEW_ID_MAP.put(R.id.text_info_privacy, 14);
        VIEW_ID_MAP.put(R.id.view3, 15);
        VIEW_ID_MAP.put(R.id.info_nielsen_layout, 16);
        VIEW_ID_MAP.put(R.id.text_info_nielsen, 17);
        VIEW_ID_MAP.put(R.id.view4, 18);
        VIEW_ID_MAP.put(R.id.cookie_policy_layout, 19);
        VIEW_ID_MAP.put(R.id.text_cookie_policy, 20);
        VIEW_ID_MAP.put(R.id.view5, 21);
        VIEW_ID_MAP.put(R.id.software_licenses_layout, 22);
        VIEW_ID_MAP.put(R.id.text_software_licenses, 23);
        VIEW_ID_MAP.put(R.id.view6, 24);
        VIEW_ID_MAP.put(R.id.services_licenses_layout, 25);
        VIEW_ID_MAP.put(R.id.text_services_licenses, 26);
    }

    /**
     * Clears this binding's own flags first, then runs includedLayout's bindings in this pass
     * (executeBindingsOn: its executePendingBindings would come back to this binding, which is
     * executing, and ask for another frame, again and again).
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a different bit from the one onFieldChange sets, so the two causes stay
            // distinguishable.
            this.dirtyFlags = 2;
        }
        // The included layout is invalidated before requestRebind, so one frame rebinds both.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are checked first. includedLayout is asked only when they are all clear.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int n) {
        // Only local field 0 is observed, and only change id 0 dirties it. For example, (0, x, 0)
        // sets bit 1 and returns true, while (0, x, 3) returns false and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids exist for this layout, so every set is refused.
    return false;
  }
}
