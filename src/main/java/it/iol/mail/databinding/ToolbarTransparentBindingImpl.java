/*
 * Binds a transparent toolbar whose back button icon follows menuOpen. setMenuOpen stores the
 * value and sets bit 1, invalidateAll sets bit 2, and each requests a rebind. executeBindings
 * takes and clears the flags under the lock. If bit 1 or bit 2 is set, it unboxes menuOpen, picks
 * the close-menu drawable when true and the left-arrow drawable otherwise, and sets it on btnBack.
 * No other view is written during binding.
 */
package it.iol.mail.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class ToolbarTransparentBindingImpl extends ToolbarTransparentBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces the value with 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slots 0 and 1 are absent from this map; mapBindings fills them from view tags, which the
        // constructor then clears.
        viewIdIndexes.put(R.id.btn_secondary, 2);
        viewIdIndexes.put(R.id.label0, 3);
    }

    public ToolbarTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private ToolbarTransparentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 goes to btnBack, slot 2 to btnSecondary, slot 0 to rootLayout and slot 3 (label0)
        // to titleLabel.
        super(bindingComponent, view, 0, (ImageButtonCustomColor) bindings[1], (ButtonCustomColor) bindings[2], (ConstraintLayoutCustomColor) bindings[0], (TextViewCustomColor) bindings[3]);
        this.btnBack.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setMenuOpen(@Nullable Boolean menuOpen) {
        this.menuOpen = menuOpen;
        synchronized(this) {
            // ORs in bit 1 so that a pending full rebind (bit 2) is kept.
            this.dirtyFlags |= 1;
        }

        // Notifies property-change listeners before scheduling the rebind.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean menuOpen = this.menuOpen;
        Drawable backDrawable = null;
        // Bit 1 (setMenuOpen) and bit 2 (invalidateAll) both lead to a fresh icon. For example,
        // right after construction the flags are 2 and menuOpen is still null, so the left arrow
        // is shown.
        long dirtyFlagsOrMenuOpen = dirtyFlags & 3;
        if (dirtyFlagsOrMenuOpen != 0L) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            boolean isOpen = ViewDataBinding.safeUnbox(menuOpen);
            if (dirtyFlagsOrMenuOpen != 0L) {
                if (isOpen) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Close icon while the menu is open, back arrow otherwise
            if (isOpen) {
                backDrawable = AppCompatResources.getDrawable(this.btnBack.getContext(), R.drawable.ic_close_menu);
            } else {
                backDrawable = AppCompatResources.getDrawable(this.btnBack.getContext(), R.drawable.ic_arrow_left);
            }
        }

        // The same mask as above, so the drawable is set exactly when it was just chosen.
        if ((dirtyFlags & 3L) != 0L) {
            this.btnBack.setImageDrawable(backDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; a pending bit 1 is lost, but the 3 mask still refreshes
            // the icon from the current menuOpen.
            this.dirtyFlags = 2L;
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
