/*
 * Connects the payment confirmation layout's views to the fields declared by its parent binding
 * and keeps the included app bar binding in step with it. No view model is bound: the only
 * observed field, local id 0, is the app bar. executeBindings just clears the dirty bits and runs
 * the app bar's pending bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also pass their work on to the app bar.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class FragmentRalbeTroPaymentConfirmationBindingImpl extends FragmentRalbeTroPaymentConfirmationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, 0 to 12. The app bar is included under the root into slot 4, and slots
        // 2, 3 and 5 to 12 are found by id, which leaves 0 and 1 as the tagged root and content
        // container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{4}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.check_accept_error_container, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.check_consent_error_container, 3);
        // This id comes from the com.melrerel.sdk R class while the other entries use the app's R
        // class.
        sViewsWithIds.put(com.melrerel.sdk.R.id.text, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.checkAccept, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.checkConsent, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.privacyAndConditionsTextView, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.clausesConditionsTextView, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.footer, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_next, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.footer_subtitle, 12);
    }
    public FragmentRalbeTroPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, s(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRalbeTroPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable field: the app bar with local field id 0. The casts follow
        // the parent constructor's order, so slot 11, mapped from btn_next, becomes nextButton,
        // and slot 1 becomes contentContainer.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // the included app bar reports its changes to this binding
        ViewDataBinding binding = this.appBarBinding;
        if (binding != null) {
            binding.P2 = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Together with the root layout at slot 0 on the line above, this clears the tags of both
        // tagged views once they are held.
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is handled, and on it only fieldId 0 sets bit 0x1. Any
        // other pair returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar(fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        appBarBinding.executePendingBindings();
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x2. Later writes
     * happen only inside synchronized blocks.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): full rebind
        flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variableId, since this binding has no variables to accept.
    return false;
  }
}
