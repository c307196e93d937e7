/*
 * Concrete binding for the attachment progress layout. The static table gives each view with an id
 * a slot in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts chosen slots into the base class's fields, with slot 0 holding the root. The layout has no
 * variables or observed fields, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AttachmentProgressBinding2 extends AbstractProgressBinding {

    /**
     * Slot 0 is the root, so the ids take slots 1 to 9 and mapBindings is asked for 10 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.scrollview, 1);
        VIEWS_WITH_IDS.put(R.id.content, 2);
        VIEWS_WITH_IDS.put(R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.message, 4);
        VIEWS_WITH_IDS.put(R.id.attachment_name, 5);
        VIEWS_WITH_IDS.put(R.id.progress, 6);
        VIEWS_WITH_IDS.put(R.id.percentage, 7);
        VIEWS_WITH_IDS.put(R.id.total_size, 8);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 9);
    }

    public long mDirtyFlags = -1;

    public AttachmentProgressBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, VIEWS_WITH_IDS));
    }
    private AttachmentProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. For example, R.id.title sits in slot 3, so bindings[3] becomes
        // the title field, and btn_cancel in slot 9 becomes cancelButton.
        super(bindingComponent, root, (TextView) bindings[5]
                , (TextViewCustomColor) bindings[9]
                , (TextView) bindings[4]
                , (TextViewCustomColor) bindings[7]
                , (LinearProgressIndicator) bindings[6]
                , (TextViewCustomColor) bindings[3]
                , (TextViewCustomColor) bindings[8]);
        ((ConstraintLayoutCustomColor) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report work. The value itself is never
            // read, because executeBindings only resets it to 0.
            mDirtyFlags =1;

        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bindableVariable, int index) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
