/*
 * Binds a ColorUsersItem to its row. Each setter records which variable changed as a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads and clears that mask to decide
 * which views to refresh. The item's label goes to the title and its colour to the action button.
 * A click on the button reaches onCallbackClick, which hands the current item to the current
 * interface. Construction maps three views from the layout, tags the root with this binding and
 * forces a full first rebind.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.iol.mail.generated.callback.OnClickListener;
import it.iol.mail.ui.colorusers.ColorUsersInterface;
import it.iol.mail.ui.colorusers.ColorUsersItem;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class UserColorsItemBindingImpl extends UserColorsItemBinding implements OnClickListener.Listener {

    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Bit 0: item changed, bit 1: interface changed, bit 2: full rebind.
    public long mDirtyFlags;

    public UserColorsItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills 3 slots, in the order root, title, button, and these must match the
        // casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        ColorUsersItem colorUsersItem = this.mColorUsersItem;
        ColorUsersInterface colorUsersInterface = this.mColorUsersInterface;
        if (colorUsersInterface != null) {
            colorUsersInterface.onColorClick(colorUsersItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        // The mask is read and cleared in one locked step. A setter that runs while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorUsersItem colorUsersItem = this.mColorUsersItem;
        int color = 0;
        // Mask 5 selects an item change (1) or a full rebind (4). An interface-only change gives 2
        // & 5 = 0 and touches no view, since clicks read the interface directly. A null item gives
        // a null title and colour 0 on the button.
        long itemDirtyFlags = dirtyFlags & 5;
        if (itemDirtyFlags != 0) {
            if (colorUsersItem != null) {
                str = colorUsersItem.label;
                color = colorUsersItem.color;
            } else {
                str = null;
            }
            TextViewBindingAdapter.setText(this.titleText, str);
            this.actionButton.customColor = color;
            this.actionButton.applyCustomColor();
        }
        // The final click listener is attached only on a full rebind, since it does not depend on
        // either variable.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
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
    public void setColorUsersInterface(@Nullable ColorUsersInterface colorUsersInterface) {
        this.mColorUsersInterface = colorUsersInterface;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setColorUsersItem(@Nullable ColorUsersItem colorUsersItem) {
        this.mColorUsersItem = colorUsersItem;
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

    private UserColorsItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayout)objArr[0], (TextViewCustomColor)objArr[1], (ButtonCustomColor)objArr[2]);
        // The all-ones value is overwritten with 4 by invalidateAll at the end, so the first
        // executeBindings runs both blocks.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
