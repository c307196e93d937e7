/*
 * Binds an email string to emailEdit and an SDI code string to the error text of emailLayout, and
 * sends edits typed into emailEdit back into the email value. Each setter records its change as a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes those bits and updates only
 * the views they cover. A full invalidation, which the constructor requests, also attaches the
 * text watcher that carries edits back.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.telberio.virgiliomailapp.R;

public class SectionInvoiceEmailSdiBindingImpl extends SectionInvoiceEmailSdiBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the only view located by id; slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txtInvoiceReceipt, 3);
    }

    // Pushes text typed into the edit field back into the email property
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(emailEdit);
            String oldEmail = mEmail;
            // This goes through setEmail, so bit 0x1 is set and the next pass writes this text
            // back into emailEdit.
            setEmail(textString);
        }
    };

    /**
     * Bit 0x1 marks email, 0x2 marks sdiCode and 0x4 marks a full rebind; every bit starts set
     * until invalidateAll narrows the value to 0x4.
     */
    public long dirtyFlags = -1L;

    public SectionInvoiceEmailSdiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SectionInvoiceEmailSdiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.emailEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.emailLayout.setTag(null);
        // Stores the binding on its root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSdiCode(@Nullable String SdiCode) {
        this.mSdiCode = SdiCode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while views
            // update marks a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String email = this.mEmail;
        java.lang.String sdiCode = this.mSdiCode;
        // 0x5 covers an email change or a full rebind; setSdiCode alone sets 0x2, and 0x2 & 0x5 is
        // 0, so the edit text is left untouched.
        if (((dirtyFlags & 0x5L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, email);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind attaches the watcher, so it is attached once rather than on every
            // email change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for 0x2 or 0x4 and passes sdiCode as the error text even when it is null.
            this.emailLayout.setError(sdiCode);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
