/*
 * Concrete binding for the photo selection dialog. mapBindings fills a nine-slot array from the
 * inflated view, placing each id by viewIdMap, and the private constructor casts the slots to the
 * widget types of the parent fields. No variables are bound, so dirtyFlags only marks a pending
 * rebind: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class DialogFragmentSelectPhotoBindingImpl extends DialogFragmentSelectPhotoBinding {
    /**
     * View id to array index; index 0 is kept for the root view, so the eight ids use indices 1 to
     * 8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.label0, 2);
        viewIdMap.put(R.id.btn_back, 3);
        viewIdMap.put(R.id.scroll_view, 4);
        viewIdMap.put(R.id.btn_gallery, 5);
        viewIdMap.put(R.id.btn_camera, 6);
        viewIdMap.put(R.id.btn_file, 7);
        viewIdMap.put(R.id.btn_cloud, 8);
    }

    public DialogFragmentSelectPhotoBindingImpl(
            @Nullable
            DataBindingComponent bindingComponent,
            @NonNull
            View root
    )
    {
        // The length 9 covers the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private DialogFragmentSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // The casts follow the parent's parameter order while the indices follow viewIdMap; for
        // example, btnCamera comes from index 6 and btnCloud from index 8.
        super(bindingComponent, root, 0
                , (it.iol.mail.ui.widget.ImageButtonCustomColor) views[3],

                (it.iol.mail.ui.widget.ButtonCustomColor) views[6],

                (it.iol.mail.ui.widget.ButtonCustomColor) views[8],

                (it.iol.mail.ui.widget.ButtonCustomColor) views[7],

                (it.iol.mail.ui.widget.ButtonCustomColor) views[5],

                (it.iol.mail.ui.widget.LinearLayoutCustomColor) views[0],

                (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) views[1],

                (it.iol.mail.ui.widget.TextViewCustomColor) views[2],

                (androidx.core.widget.NestedScrollView) views[4]
        );
        // this.root is the LinearLayoutCustomColor field, distinct from the View parameter root
        // that the next line tags with this binding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // The initial -1 also counts as pending.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;

    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused; onFieldChange likewise reports no change.
    return false;
  }
}
