/*
 * Binds a constraint layout root with three text views and a material button found by id, and
 * hands all five views to the superclass. There are no includes or observed fields. invalidateAll
 * sets bit 0x1 and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * true only while that bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class ShowcaseBoxBinding extends ThreeTextBaseBinding {
 
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at slot 0, and the four ids at slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abstract_showcase_box_prefix, 1);
        sViewsWithIds.put(R.id.abstract_showcase_box_title, 2);
        sViewsWithIds.put(R.id.abstract_showcase_box_subtitle, 3);
        sViewsWithIds.put(R.id.abstract_showcase_box_fake_button, 4);
    }
 

    public long mDirtyFlags = -1L;

    public ShowcaseBoxBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShowcaseBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the button from slot 4 comes first
        // and the text view from slot 2 comes last.
        super(bindingComponent, root,
            (MaterialButton) bindings[4],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable can be set.
    return false;
  }
}
