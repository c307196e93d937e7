/*
 * Binds a SwipeUsersItem to the swipe-settings row and routes taps on its two action views to a
 * SwipeUsersInterface. Setters mark a bit in mDirtyFlags and request a rebind. executeBindings
 * clears the mask, refreshes the two switches and the summary text when the item changed, and
 * attaches click listeners only on a full rebind. The two listeners are built with this binding as
 * their Listener and with ids 1 and 2, which onCallbackClick uses to tell them apart.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.iol.mail.generated.callback.OnClickListener;
import it.iol.mail.ui.swipe.SwipeUsersInterface;
import it.iol.mail.ui.swipe.SwipeUsersItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class UserSwipesItemBindingImpl extends UserSwipesItemBinding implements OnClickListener.Listener {

    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Maps layout view ids to the fixed slots 6 to 17 of the array that mapBindings fills. Slots 0
     * to 5 hold the root and the five views this binding writes to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: interface changed, bit 1: item changed, bit 2: full rebind.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_swipe_right, 6);
        sparseIntArray.put(R.id.separator0, 7);
        sparseIntArray.put(R.id.label1, 8);
        sparseIntArray.put(R.id.separator1, 9);
        sparseIntArray.put(R.id.iv_swipe_right, 10);
        sparseIntArray.put(R.id.tv_action_right, 11);
        sparseIntArray.put(R.id.layout_swipe_left, 12);
        sparseIntArray.put(R.id.separator2, 13);
        sparseIntArray.put(R.id.label2, 14);
        sparseIntArray.put(R.id.separator3, 15);
        sparseIntArray.put(R.id.iv_swipe_left, 16);
        sparseIntArray.put(R.id.tv_action_left, 17);
    }

    public UserSwipesItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is the total slot count, covering indices 0 through 17.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Id 1 belongs to mCallback3 on actionRightButton and id 2 to mCallback2 on
        // actionLeftButton; other ids are ignored. Both fields are read at tap time, so a missing
        // interface drops the tap while a null item is still passed on.
        if (sourceId == 1) {
            SwipeUsersItem swipeUsersItem = this.mSwipeUsersItem;
            SwipeUsersInterface swipeUsersInterface = this.mSwipeUsersInterface;
            if (swipeUsersInterface != null) {
                swipeUsersInterface.onSwipeRightClick(swipeUsersItem);
            }
        } else if (sourceId == 2) {
            SwipeUsersItem swipeUsersItem2 = this.mSwipeUsersItem;
            SwipeUsersInterface swipeUsersInterface2 = this.mSwipeUsersInterface;
            if (swipeUsersInterface2 != null) {
                swipeUsersInterface2.onSwipeLeftClick(swipeUsersItem2);
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean rightChecked;
        String str;
        long dirtyFlags;
        // The mask is read and cleared under the lock, so setter calls made during the update set
        // new bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SwipeUsersItem swipeUsersItem = this.mSwipeUsersItem;
        boolean leftChecked = false;
        // Mask 6 picks an item change (2) or a full rebind (4); an interface-only change gives 1 &
        // 6 = 0 and updates no view. For an item with swipeLeftEnabled true and swipeRightEnabled
        // false, switchLeft ends checked and switchRight unchecked. A null item leaves both
        // switches unchecked and the summary null.
        long itemDirtyFlags = dirtyFlags & 6;
        if (itemDirtyFlags != 0) {
            if (swipeUsersItem != null) {
                leftChecked = swipeUsersItem.swipeLeftEnabled;
                str = swipeUsersItem.label;
                rightChecked = swipeUsersItem.swipeRightEnabled;
            } else {
                str = null;
                rightChecked = false;
            }
        } else {
            str = null;
            rightChecked = false;
        }
        if (itemDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchLeft, leftChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchRight, rightChecked);
            TextViewBindingAdapter.setText(this.summaryText, str);
        }
        // The listeners are final, so they are set only on a full rebind and need no refresh when
        // either variable changes.
        if ((dirtyFlags & 4) != 0) {
            this.actionLeftButton.setOnClickListener(this.mCallback2);
            this.actionRightButton.setOnClickListener(this.mCallback3);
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
    public void setSwipeUsersInterface(@Nullable SwipeUsersInterface swipeUsersInterface) {
        this.mSwipeUsersInterface = swipeUsersInterface;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSwipeUsersItem(@Nullable SwipeUsersItem swipeUsersItem) {
        this.mSwipeUsersItem = swipeUsersItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private UserSwipesItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast index follows the slot table. Slot 16 (iv_swipe_left) becomes ivSwipeLeft and
        // slot 10 (iv_swipe_right) becomes ivSwipeRight. Slots 1 to 5 become summaryText,
        // switchRight, actionRightButton, switchLeft and actionLeftButton.
        super(dataBindingComponent, view, 0, (ImageView)objArr[16], (ImageView)objArr[10], (TextViewCustomColor)objArr[8], (TextViewCustomColor)objArr[14], (RelativeLayout)objArr[0], (ConstraintLayout)objArr[12], (ConstraintLayout)objArr[6], (ViewCustomColor)objArr[7], (ViewCustomColor)objArr[9], (ViewCustomColor)objArr[13], (ViewCustomColor)objArr[15], (SwitchCustomColor)objArr[4], (SwitchCustomColor)objArr[2], (TextViewCustomColor)objArr[17], (TextViewCustomColor)objArr[11], (TextViewCustomColor)objArr[5], (TextViewCustomColor)objArr[3], (TextViewCustomColor)objArr[1]);
        // The all-ones value is replaced by 4 in invalidateAll below, so the first pass runs both
        // blocks of executeBindings.
        this.mDirtyFlags = -1L;
        // Only the views in slots 0 to 5 have their tags cleared here; slots 6 to 17 are found by
        // id through sViewsWithIds.
        this.rootLayout.setTag(null);
        this.switchRight.setTag(null);
        this.switchLeft.setTag(null);
        this.actionLeftButton.setTag(null);
        this.actionRightButton.setTag(null);
        this.summaryText.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
