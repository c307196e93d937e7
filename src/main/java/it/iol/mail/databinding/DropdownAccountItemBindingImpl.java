/*
 * Concrete binding for an account dropdown row. mapBindings fills an eight-slot array from the
 * inflated view, the seven ids in viewIdMap taking indices 1 to 7, and the private constructor
 * casts them for the parent while keeping the LinearLayout at index 0 in rootLayout. No variables
 * are bound, so dirtyFlags only signals a pending rebind: invalidateAll sets it and requests one,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class DropdownAccountItemBindingImpl extends DropdownAccountItemBinding {
    /**
     * The row's outer LinearLayout, index 0 of the mapped views; it is the only view this binding
     * keeps.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.account_container, 1);
        viewIdMap.put(R.id.saved_account_thumbnail, 2);
        viewIdMap.put(R.id.img_thumbnail, 3);
        viewIdMap.put(R.id.text_thumbnail, 4);
        viewIdMap.put(R.id.default_avatar_thumbnail, 5);
        viewIdMap.put(R.id.email, 6);
        viewIdMap.put(R.id.separator, 7);
    }

    public DropdownAccountItemBindingImpl(
            @Nullable
            DataBindingComponent bindingComponent,
            @NonNull
            View root
    )
    {
        // The length 8 is the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private DropdownAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // Order matches the parent's parameters, with indices from viewIdMap; for example,
        // defaultAvatarThumbnail is index 5 and imgThumbnail is index 3.
        super(bindingComponent, root, 0
                , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) views[1],

                (android.widget.ImageView) views[5],

                (it.iol.mail.ui.widget.TextViewCustomColor) views[6],

                (android.widget.ImageView) views[3],

                (androidx.constraintlayout.widget.ConstraintLayout) views[2],

                (it.iol.mail.ui.widget.ViewCustomColor) views[7],

                (android.widget.TextView) views[4]
        );
        this.rootLayout = (android.widget.LinearLayout) views[0];
        // Clears the tag on the outer layout; the next line then tags the constructor's View
        // parameter so the binding can be found from it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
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
            // Any non-zero value, including the starting -1, counts as pending.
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
    // Every variable id is refused, and onFieldChange reports no change, because nothing is bound.
    return false;
  }
}
