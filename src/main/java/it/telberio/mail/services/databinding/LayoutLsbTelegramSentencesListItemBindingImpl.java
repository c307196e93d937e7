/*
 * Binds a sentence list item whose root frame layout wraps a container holding the sentence and
 * its word count. The views are mapped by ID and passed to the parent, and the root is kept in
 * mboundView0. Construction ends by storing the binding on the root and scheduling a rebind.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutLsbTelegramSentencesListItemBindingImpl extends LayoutLsbTelegramSentencesListItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container, sentence and word count fill slots 1 to 3. The root in slot 0 makes the
        // array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsb_telegram_sentence_container, 1);
        sViewsWithIds.put(R.id.lsb_telegram_sentence_textView, 2);
        sViewsWithIds.put(R.id.lsb_telegram_sentence_word_count_textView, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutLsbTelegramSentencesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutLsbTelegramSentencesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Keeps the root frame layout, which the parent has no field for, and clears its tag after
        // mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 is enough, because hasPendingBindings only tests for nonzero.
        // executeBindings sets it back to 0.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
