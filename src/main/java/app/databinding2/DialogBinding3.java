package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

/**
 * Dialog binding with a body text and two buttons. The root FrameLayout is held here as container,
 * not by the superclass.
 */
public final class DialogBinding3 extends DialogButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_body, 1);
        sparseIntArray.put(R.id.positive_button, 2);
        sparseIntArray.put(R.id.negative_button, 3);
    }

    public DialogBinding3(View view, DataBindingComponent dataBindingComponent) {
        Object[] bindings = ViewDataBinding.p(dataBindingComponent, view, 4, null, sViewsWithIds);
        TextView textView = (TextView) bindings[1];
        MaterialButton materialButton = (MaterialButton) bindings[3];
        // Per sViewsWithIds, slot 3 is negative_button and slot 2 is positive_button. The super
        // call receives them in that order.
        MaterialButton materialButton2 = (MaterialButton) bindings[2];
        super(dataBindingComponent, view, textView, materialButton, materialButton2);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and has no id entry. It is the only view this class keeps itself.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.m();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // This is the only flag the binding ever sets, because s() reports no changes.
            this.mDirtyFlags = 1;
        }
        this.v();
    }

    @Override
    public final boolean s(int n, int n2, Object object) {
        return false;
    }
}
