/*
 * Shows a User as a filter row. setUser stores the user, sets bit 0 of the dirty mask and requests
 * a rebind. executeBindings then copies displayName to the title and filtersEnabled to the switch.
 * Construction maps three views, tags the root with this binding and forces a full first pass
 * through invalidateAll.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class UserFiltersItemBindingImpl extends UserFiltersItemBinding {

    // Bit 0: user changed, bit 2: full rebind.
    public long mDirtyFlags;

    public UserFiltersItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views are mapped with no id table; slots 0 to 2 feed the casts in the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    @Override
    public void executeBindings() {
        String str;
        long dirtyFlags;
        boolean userChecked;
        // The mask is taken and zeroed in one locked step, so a concurrent setUser is not cleared
        // before it is applied.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User user = this.mUser;
        // Mask 5 is non-zero for a user change (1) or a full rebind (4). For example,
        // setUser(null) gives flags 1 and 1 & 5 = 1, so the title is cleared and the switch is set
        // unchecked.
        long userDirtyFlags = dirtyFlags & 5;
        boolean checked = false;
        if (userDirtyFlags != 0) {
            if (user != null) {
                str = user.displayName;
                userChecked = user.filtersEnabled;
            } else {
                str = null;
                userChecked = false;
            }
            if (userDirtyFlags != 0) {
                checked = userChecked;
            }
        } else {
            str = null;
        }
        if (userDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private UserFiltersItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayoutCustomColor)objArr[0], (TextViewCustomColor)objArr[1], (SwitchCustomColor)objArr[2]);
        // The all-ones value is replaced by 4 in invalidateAll below, which makes the first pass
        // refresh both views.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.toggle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
