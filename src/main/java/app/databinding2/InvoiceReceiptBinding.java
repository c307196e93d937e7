/*
 * Two-way binds one text field to firstValue and shows secondValue as the input layout's error.
 * Setting either value marks a dirty bit and schedules a rebind, and executeBindings then writes
 * only the changed parts. On a full rebind a text watcher is attached whose edits call
 * setFirstValue, closing the loop. No observable or child binding is registered.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import it.telberio.mail.services.R;

public final class InvoiceReceiptBinding extends TextInputFormBinding2 {
    // Writes the edited text back into firstValue
    public final InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            InvoiceReceiptBinding binding = InvoiceReceiptBinding.this;
            // Reads the field's text on each edit and hands it to setFirstValue, which sets bit 1.
            // The rebind that follows writes the same text, which the adapter skips as unchanged.
            String textValue = TextViewBindingAdapter.getTextString(binding.editText);
            String firstValue = binding.firstValue;
            if (binding != null) {
                binding.setFirstValue(textValue);
            }
        }
    };
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks firstValue set, 2 secondValue set and 4 a full invalidate. The -1 start lasts
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public InvoiceReceiptBinding(View view, DataBindingComponent dataBindingComponent) {
        // No includes, so the include table is null; four slots are mapped.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private InvoiceReceiptBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 0 is the root container, 1 the input layout and 2 the edit text; slot 3 is a text
        // view placed by id.
        super(dataBindingComponent, view, (TextInputEditText) bindings[2], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[1]);
        TextView invoiceReceiptText = (TextView) bindings[3];
        // Clears the binding tags on the three bound views once mapping is done.
        this.editText.setTag((Object) null);
        this.container.setTag((Object) null);
        this.inputLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFirstValue(String str) {
        this.firstValue = str;
        synchronized (this) {
            // Bit 1 makes the next pass rewrite the field's text.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setSecondValue(String str) {
        this.secondValue = str;
        synchronized (this) {
            // Bit 2 makes the next pass rewrite the error only.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which covers the text, the error and the watcher in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstText = this.firstValue;
        String secondText = this.secondValue;
        // 5 is 1|4, so the text is written when firstValue was set or on a full invalidate.
        // Example: setSecondValue alone leaves flags at 2, so only the error line below runs.
        if ((5 & flags) != 0) {
            TextViewBindingAdapter.setText(this.editText, firstText);
        }
        if ((flags & 4) != 0) {
            // The watcher is attached only on a full invalidate, as in the first pass after
            // construction.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textCallback);
        }
        if ((flags & 6) != 0) {
            // 6 is 2|4. A null secondValue clears the error on the input layout.
            this.inputLayout.setError(secondText);
        }
    }

    static {
        // Only slot 3 is found by view id; slots 0 to 2 carry binding tags.
        viewIds.put(R.id.txtInvoiceReceipt, 3);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
