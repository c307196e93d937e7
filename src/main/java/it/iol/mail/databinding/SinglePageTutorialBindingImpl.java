/*
 * Concrete binding for a page with an image, a title and a message. mapBindings fills a four-slot
 * array with the root in slot 0 and the ids of viewIdIndexes in slots 1 to 3, and the constructor
 * hands the typed slots to the parent. It then tags the view with this binding and calls
 * invalidateAll. Having no variables, executeBindings only clears the flag that invalidateAll set.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class SinglePageTutorialBindingImpl extends SinglePageTutorialBinding  {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.img_tutorial, 1);
        viewIdIndexes.put(R.id.title_tutorial, 2);
        viewIdIndexes.put(R.id.message_tutorial, 3);
    }

    @NonNull
    public final NestedScrollView rootLayout;
    /**
     * All bits are set until invalidateAll in the constructor stores 1.
     */
    public long dirtyFlags = -1L;

    public SinglePageTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private SinglePageTutorialBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 3 (message_tutorial) precedes slot 2 (title_tutorial) because the parent takes
        // message before title; swapping them would compile and put each text in the other's
        // field.
        super(bindingComponent, view, 0, (ImageView) bindings[1],
                (TextViewCustomColor) bindings[3], (TextViewCustomColor) bindings[2]);
        // The root must be a NestedScrollView, or this cast throws ClassCastException.
        rootLayout = (NestedScrollView) bindings[0];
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
            dirtyFlags = 1L;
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
