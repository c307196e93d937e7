/*
 * Binds one user row of a swipe settings list. Two switches reflect a SwipeUsersItem's Sx and Dx
 * shortcut flags, a label shows its email, and two clickable labels call back into a
 * SwipeUsersInterface. The setters store the item or the interface, set a dirty bit and request a
 * rebind. executeBindings copies and clears the flags under a lock, writes switch state and email
 * when 0x2 or 0x4 is set, and attaches click listeners only when 0x4 is set. Each listener carries
 * an id that onActionClick uses to choose the right or left callback, reading the current item and
 * interface at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.OnActionClickListener;
import it.iol.mail.R;
import it.iol.mail.ui.swipe.SwipeUsersInterface;
import it.iol.mail.ui.swipe.SwipeUsersItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class SwipeUsersItemBinding extends SwipeUsersBinding implements OnActionClickListener.ActionClickHandler {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * 0x1 is the interface, 0x2 the item and 0x4 a full invalidation. All bits stay set until
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once in the constructor and reused on every rebind. Their ids, 1 and 2, select the
     * case in onActionClick.
     */
    public final OnActionClickListener mCallback2;
    public final OnActionClickListener mCallback1;

    static {
        // Slots 6 to 17 are found by id. Slots 0 to 5 are the root and the tagged bound views.
        sViewsWithIds.put(R.id.layout_swipe_right, 6);
        sViewsWithIds.put(R.id.separator0, 7);
        sViewsWithIds.put(R.id.label1, 8);
        sViewsWithIds.put(R.id.separator1, 9);
        sViewsWithIds.put(R.id.iv_swipe_right, 10);
        sViewsWithIds.put(R.id.tv_action_right, 11);
        sViewsWithIds.put(R.id.layout_swipe_left, 12);
        sViewsWithIds.put(R.id.separator2, 13);
        sViewsWithIds.put(R.id.label2, 14);
        sViewsWithIds.put(R.id.separator3, 15);
        sViewsWithIds.put(R.id.iv_swipe_left, 16);
        sViewsWithIds.put(R.id.tv_action_left, 17);
    }

    public SwipeUsersItemBinding(View view, DataBindingComponent bindingComponent) {
        // Eighteen slots and no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private SwipeUsersItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Casts must match the id table; for example, slots 4 and 2 are the two switches.
        super(bindingComponent, root,
                (ImageView) bindings[16],
                (ImageView) bindings[10],
                (TextViewCustomColor) bindings[8],
                (TextViewCustomColor) bindings[14], (RelativeLayout) bindings[0],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[6],
                (View) bindings[7],
                (View) bindings[9],
                (View) bindings[13], (View) bindings[15],
                (SwitchCustomColor) bindings[4], (SwitchCustomColor) bindings[2],
                (TextViewCustomColor) bindings[17], (TextViewCustomColor) bindings[11],
                (TextViewCustomColor) bindings[5]
                , (TextViewCustomColor) bindings[3], (TextViewCustomColor) bindings[1]
                );
        // Clears the binding tags on the root and the five bound views.
        this.rootLayout.setTag(null);
        this.switchNotifications.setTag(null);
        this.switchSound.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.thirdLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are created after the views are ready and before invalidateAll, so the
        // first pass can attach them.
        this.mCallback1 = new OnActionClickListener(this, 1);
        this.mCallback2 = new OnActionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setUsersInterface(SwipeUsersInterface UsersInterface) {
        // Storing the interface sets only 0x1, which executeBindings never tests, so no view is
        // rewritten. Clicks read mUsersInterface directly instead.
        this.mUsersInterface = UsersInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setUsersItem(SwipeUsersItem UsersItem) {
        // Sets 0x2, which the 0x6 test catches, so the switches and email are rewritten on the
        // next pass.
        this.mUsersItem = UsersItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void onActionClick(int actionRef) {
        // Id 1 is mCallback1, attached to labelFourth, and calls onClickModifyActionRight. Id 2 is
        // mCallback2, on labelThird, and calls onClickModifyActionLeft. Unknown ids do nothing.
        switch(actionRef) {
            case 1: {
                // Reads the fields at click time, so a click after setUsersItem passes the new
                // item. With no interface set the click is ignored, but a null item is still
                // passed on.
                SwipeUsersItem usersItem = mUsersItem;
                SwipeUsersInterface usersInterface = mUsersInterface;
                boolean usersInterfaceJavaLangObjectNull = false;
                usersInterfaceJavaLangObjectNull = (usersInterface) != (null);
                if (usersInterfaceJavaLangObjectNull) {
                    usersInterface.onClickModifyActionRight(usersItem);
                }
                break;
            }
            case 2: {
                SwipeUsersItem usersItem = mUsersItem;
                SwipeUsersInterface usersInterface = mUsersInterface;
                boolean usersInterfaceJavaLangObjectNull = false;
                usersInterfaceJavaLangObjectNull = (usersInterface) != (null);
                if (usersInterfaceJavaLangObjectNull) {
                    usersInterface.onClickModifyActionLeft(usersItem);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item both switches end up unchecked and the email text is null.
        boolean usersItemShortcutSxEnabled = false;
        String usersItemEmail = null;
        boolean usersItemShortcutDxEnabled = false;
        SwipeUsersItem usersItem = mUsersItem;

        // 0x6 means the item changed or everything was invalidated. A change to the interface
        // alone (0x1) skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                if (usersItem != null) {
                    usersItemShortcutSxEnabled = usersItem.getShortcutSxEnabled();
                    usersItemEmail = usersItem.getEmail();
                    usersItemShortcutDxEnabled = usersItem.getShortcutDxEnabled();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchNotifications, usersItemShortcutSxEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchSound, usersItemShortcutDxEnabled);
            TextViewBindingAdapter.setText(this.thirdLabel, usersItemEmail);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // listeners are attached only on a full rebind
            this.labelThird.setOnClickListener(mCallback2);
            this.labelFourth.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // No child bindings, so the flags alone decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both the 0x6 and the 0x4 tests, so a full pass rewrites the views
            // and the listeners.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object _localBinding, int _another) {
        // No observable fields are registered, so no change arrives here.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
