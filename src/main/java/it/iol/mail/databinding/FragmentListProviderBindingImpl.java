/*
 * Concrete FragmentListProviderBinding. Unlike the other bindings here, it tracks one child
 * binding. mapBindings fills 27 slots and, using the static IncludedLayouts table, binds the
 * included toolbar_transparent layout into slot 1. dirtyFlags uses two bits: 0x2 is set by
 * invalidateAll, and 0x1 is set when the toolbar reports a change through onFieldChange.
 * executeBindings clears the flags, calls setMenuOpen(TRUE) on the toolbar when 0x2 was set, then
 * lets the toolbar run its own pending bindings.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentListProviderBindingImpl extends FragmentListProviderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        // Index 0 ties the include to the root view. Its binding goes to slot 1, which viewIds
        // leaves free, and R.layout.toolbar_transparent names the layout to bind there.
        String[] includedNames = {"toolbar_transparent"};
        int[] includedIndexes = {1};
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, includedNames, includedIndexes, new int[]{R.layout.toolbar_transparent});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollview, 2);
        viewIds.put(R.id.btn_account_gmail, 3);
        viewIds.put(R.id.img_gmail_container, 4);
        viewIds.put(R.id.img_gmail, 5);
        viewIds.put(R.id.text_account_gmail, 6);
        viewIds.put(R.id.btn_account_virgilio, 7);
        viewIds.put(R.id.img_virgilio_container, 8);
        viewIds.put(R.id.img_virgilio, 9);
        viewIds.put(R.id.text_account_virgilio, 10);
        viewIds.put(R.id.btn_account_outlook, 11);
        viewIds.put(R.id.img_outlook_container, 12);
        viewIds.put(R.id.img_outlook, 13);
        viewIds.put(R.id.text_account_outlook, 14);
        viewIds.put(R.id.btn_account_yahoo, 15);
        viewIds.put(R.id.img_yahoo_container, 16);
        viewIds.put(R.id.img_yahoo, 17);
        viewIds.put(R.id.text_account_yahoo, 18);
        viewIds.put(R.id.btn_account_libero, 19);
        viewIds.put(R.id.img_libero_container, 20);
        viewIds.put(R.id.img_libero, 21);
        viewIds.put(R.id.text_account_libero, 22);
        viewIds.put(R.id.btn_account_other, 23);
        viewIds.put(R.id.img_other_container, 24);
        viewIds.put(R.id.img_other, 25);
        viewIds.put(R.id.text_account_other, 26);
    }

    public FragmentListProviderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 27 slots: 0 is the root layout, 1 the toolbar binding, and 2 to 26 the ids in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, includes, viewIds));
    }

    private FragmentListProviderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, the one case onFieldChange handles.
        // bindings[1] is already a ToolbarTransparentBinding because mapBindings bound the
        // include.
        super(dataBindingComponent, view, 1, (LinearLayout) bindings[3], (LinearLayout) bindings[19], (LinearLayout) bindings[23], (LinearLayout) bindings[11], (LinearLayout) bindings[7], (LinearLayout) bindings[15], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[4], (AppCompatImageView) bindings[21], (RelativeLayout) bindings[20], (AppCompatImageView) bindings[25], (RelativeLayout) bindings[24], (AppCompatImageView) bindings[13], (RelativeLayout) bindings[12], (AppCompatImageView) bindings[9], (RelativeLayout) bindings[8], (AppCompatImageView) bindings[17], (RelativeLayout) bindings[16], (NestedScrollView) bindings[2], (TextViewCustomColor) bindings[6], (TextViewCustomColor) bindings[22], (TextViewCustomColor) bindings[26], (TextViewCustomColor) bindings[14], (TextViewCustomColor) bindings[10], (TextViewCustomColor) bindings[18], (ToolbarTransparentBinding) bindings[1]);
        // All bits set; invalidateAll below narrows this to 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Link the included toolbar binding back to this binding
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.P2 = this;
        }

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, then acted on outside it, so a change
        // arriving during the pass sets bits for the next pass. Example: right after construction
        // the copy is 2, so setMenuOpen(TRUE) runs; a later toolbar change leaves 1, so only the
        // toolbar's own pending bindings run.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.toolbar.setMenuOpen(Boolean.TRUE);
        }
        // This runs on every pass, whatever bits were set, so the toolbar binding is flushed
        // together with this one.
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. When this binding has no bits set, the answer is
        // whatever the toolbar's m() returns.
        if (this.toolbar.m()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar binding's p() is called before this binding requests its own rebind.
        this.toolbar.p();
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not registered and returns false.
        switch (localFieldId) {
            case 0:
                ToolbarTransparentBinding toolbarBinding = (ToolbarTransparentBinding) object;
                return onToolbarChanged(fieldId);
        }
        return false;
    }

    public final boolean onToolbarChanged(int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so the setMenuOpen call is not dropped if
            // both changes arrive before a pass.
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
