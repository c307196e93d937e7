/*
 * Binds the PIN entry layout without variables or observed fields. mapBindings fills 22 slots with
 * the root plus the 21 ids in sViewsWithIds, and FragmentPinBinding stores each one. After that
 * the binding tracks a single dirty bit that executeBindings only clears, so the class exists to
 * expose the views.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentPinBindingImpl extends FragmentPinBinding  {

    /**
     * Gives each view id a slot from 1 to 21. The root is not listed because mapBindings puts it
     * in slot 0 itself. pin_0 takes slot 21, after pin_9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.label0, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.content_pin, 5);
        sViewsWithIds.put(R.id.label1, 6);
        sViewsWithIds.put(R.id.btn_pin_1, 7);
        sViewsWithIds.put(R.id.btn_pin_2, 8);
        sViewsWithIds.put(R.id.btn_pin_3, 9);
        sViewsWithIds.put(R.id.btn_pin_4, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.pin_1, 12);
        sViewsWithIds.put(R.id.pin_2, 13);
        sViewsWithIds.put(R.id.pin_3, 14);
        sViewsWithIds.put(R.id.pin_4, 15);
        sViewsWithIds.put(R.id.pin_5, 16);
        sViewsWithIds.put(R.id.pin_6, 17);
        sViewsWithIds.put(R.id.pin_7, 18);
        sViewsWithIds.put(R.id.pin_8, 19);
        sViewsWithIds.put(R.id.pin_9, 20);
        sViewsWithIds.put(R.id.pin_0, 21);
    }
    /**
     * Starting at -1, with every bit set, reports pending work until the constructor's
     * invalidateAll assigns 0x1.
     */
    public long dirtyFlags = -1;
    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root plus 21 ids. null is passed for includes because this layout has
        // none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[2]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[11]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[8]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[9]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[3]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[6]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[21]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[12]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[13]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[14]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[15]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[16]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[17]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[18]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[19]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[20]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Clears the root view's tag, then stores this binding under the separate R.id.dataBinding
        // key so that DataBindingUtil.getBinding(root) can find it.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it marks that a pass is due.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the bit, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist: the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the bit, because there are no expressions to evaluate or views to update.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * No slots are observed, so every change report is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
