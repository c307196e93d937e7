/*
 * Binds an ad layout that has no bindable variables. The public constructor asks mapBindings for a
 * seven-slot array, with the root in slot 0 and the views whose ids are listed in viewIdIndexes in
 * slots 1 to 6. It casts each slot and hands it to the parent constructor, tags the view with this
 * binding, and calls invalidateAll, which sets the dirty flag and requests a rebind. Since there
 * are no expressions to evaluate, executeBindings only clears that flag, so hasPendingBindings
 * reports true from construction until the first binding pass.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class NativeAdLayoutBindingImpl extends NativeAdLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Each id's value here is the array slot that mapBindings fills with that view, so the
        // casts in the private constructor must use the same numbers.
        viewIdIndexes.put(R.id.ad_icon, 1);
        viewIdIndexes.put(R.id.ad_text_thumbnail, 2);
        viewIdIndexes.put(R.id.ad_notification_view, 3);
        viewIdIndexes.put(R.id.ad_headline, 4);
        viewIdIndexes.put(R.id.ad_body, 5);
        viewIdIndexes.put(R.id.ad_call_to_action, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 1 before
     * anything reads it.
     */
    public long dirtyFlags = -1;

    public NativeAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots means one for the root plus the six mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdIndexes));
    }

    private NativeAdLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order: 5, 6,
        // 4, 1, 3, then 2.
        super(bindingComponent, view, 0, (TextView) bindings[5],
                (ButtonCustomColor) bindings[6], (TextViewCustomColor) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed the root in slot 0.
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
        // No observable field is bound, so no field change is ever handled.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, so nothing can be bound through this method.
    return false;
  }
}
