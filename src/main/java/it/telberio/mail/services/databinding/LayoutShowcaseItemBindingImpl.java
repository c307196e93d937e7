/*
 * Builds the showcase card binding from an inflated view tree and keeps its state in step with the
 * included strings layout. The public constructor has mapBindings walk the tree into a 17-slot
 * array, using sViewsWithIds to place views by resource id and sIncludes to place the nested
 * binding. The private constructor then casts each slot into the typed fields. mDirtyFlags,
 * guarded by the instance lock, records what needs rebinding, and invalidateAll,
 * hasPendingBindings and executeBindings each act on it and then forward to the nested binding.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.telberio.virgiliomailapp.R;

public class LayoutShowcaseItemBindingImpl extends LayoutShowcaseItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds one include whose binding is stored at slot 2;
        // 17 is the total slot count also passed to mapBindings.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"fake_showcase_item_strings"},
            new int[] {2},
            new int[] {it.telberio.virgiliomailapp.R.layout.fake_showcase_item_strings});
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are not listed
        // here, and they hold the root, the inner layout and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.cardView, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.cardVeilLayout, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_image, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.image_label, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.bookmark_line01, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.bookmark_line02, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_title, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_subtitle, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_username, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_description, 12);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_email, 13);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_description_barrier, 14);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_button, 15);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.bottom_left_label, 16);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fakeShowcaseStrings.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutShowcaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutShowcaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (it.telberio.mail.services.databinding.FakeShowcaseItemStringsBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Makes this binding the container of the included one, so a rebind requested by the child
        // is scheduled through this binding.
        setContainedBinding(this.fakeShowcaseStrings);
        // These two views carried binding tags used by mapBindings; clearing them leaves their
        // tags free once mapping is done.
        this.rootConstraintLayout.setTag(null);
        this.rootRelativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for changes reported by the included
                // binding through onFieldChange.
                mDirtyFlags = 0x2L;
        }
        fakeShowcaseStrings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller waiting on this binding
        // also waits for the child.
        if (fakeShowcaseStrings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not watched and returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFakeShowcaseStrings(fieldId);
        }
        return false;
    }
    public final boolean onChangeFakeShowcaseStrings(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before forwarding, so a change that arrives during
            // the pass sets a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fakeShowcaseStrings);
    }
}
