/*
 * Binds a constraint layout root with an image view and four text views found by id, and passes
 * five of these views to the superclass. Nothing is observed and nothing is included.
 * invalidateAll sets bit 0x1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports that bit alone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class TitleSubtitleBinding extends ImageTextBaseBinding {
 
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 6. The text view at slot 5 and the guideline at slot 6 are mapped
        // but not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.bottomMessage, 5);
        sViewsWithIds.put(R.id.center_guideline, 6);
    }
 

    public long mDirtyFlags = -1L;

    public TitleSubtitleBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the root, then slots 4,
        // 1, 3 and 2.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0],
            (TextView) bindings[4],
            (ImageView) bindings[1],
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
        // No fields are observed, so every change callback returns false.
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
    // Every variable id is rejected with false.
    return false;
  }
}
