/*
 * Concrete binding for the navigation header. mapBindings fills a five-slot array with the root in
 * slot 0 and the four ids of viewIdIndexes in slots 1 to 4. The constructor passes those slots to
 * the parent, tags the view with this binding and schedules a rebind through invalidateAll. With
 * no variables and no observed fields, executeBindings merely clears the dirty flag that
 * invalidateAll set.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.btn_back, 1);
        viewIdIndexes.put(R.id.label0, 2);
        viewIdIndexes.put(R.id.email, 3);
        viewIdIndexes.put(R.id.btn_logout, 4);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll call resets it to 1.
     */
    public long dirtyFlags = -1;

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus btn_back, label0, email and btn_logout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (btn_logout) is passed before slot 3 (email) to match the parent's parameter
        // order, and slot 2 (label0) goes last.
        super(bindingComponent, view, 0, (ImageButtonCustomColor) bindings[1],
                (TextViewCustomColor) bindings[4], (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextViewCustomColor) bindings[2]);

        // rootLayout is the parent's field, already assigned from slot 0 during the super call, so
        // it is not null here.
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
