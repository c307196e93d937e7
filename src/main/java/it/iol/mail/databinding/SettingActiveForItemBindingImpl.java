/*
 * Implements two-way binding between a setting row's switch and its UserSettingItem.
 * setUserSettingItem stores the item, marks bit 0x1 and requests a rebind, while invalidateAll,
 * called from the constructor, marks bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set it copies name and active from the item into the title and the
 * switch, and it attaches the inverse listener only on a full rebind. Toggling the switch then
 * runs that listener, which writes the checked state into item.active without marking anything
 * dirty.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.iol.mail.ui.conversation.util.UserSettingItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class SettingActiveForItemBindingImpl extends SettingActiveForItemBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    // Writes the switch state back into the bound item
    public InverseBindingListener inverseCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = activeSwitch.isChecked();
            UserSettingItem item = userSettingItem;
            // userSettingItem != null ? true : false
            final boolean userSettingItemJavaLangObjectNull = (item) != (null);
            if (userSettingItemJavaLangObjectNull) {
                // With a null item the new state is dropped; nothing is queued to write it later.
                item.active = (newValue);
            }
        }
    };
    /**
     * Starts at -1 (all bits set), which the constructor's invalidateAll call replaces with 0x2.
     */
    public long dirtyFlags = -1;


    public SettingActiveForItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so the three slots are filled from binding tags only; the casts
        // below take slot 1 as the title and slot 2 as the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SettingActiveForItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchCustomColor) bindings[2],
                (TextViewCustomColor) bindings[1]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Both views receive values in executeBindings, and their tags are cleared like the
        // root's.
        this.activeSwitch.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setUserSettingItem(@Nullable UserSettingItem userSettingItem) {
        this.userSettingItem = userSettingItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for the item before the rebind is scheduled.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UserSettingItem userSettingItem = this.userSettingItem;

        String userSettingItemName = null;
        boolean userSettingItemActive = false;
        // userSettingItem != null ? true : false
        final boolean userSettingItemJavaLangObjectNull = (userSettingItem) != (null);
        long userSettingItemDirtyFlags = 0;
        if (userSettingItemJavaLangObjectNull) {
            // Both bits count only when an item is present; with a null item, name stays null and
            // active stays false.
            userSettingItemDirtyFlags |= 0x3L;
        }

        if ((userSettingItemDirtyFlags & dirtyFlags) != 0) {

                if (userSettingItem != null) {
                    // read userSettingItem.name
                    userSettingItemName = userSettingItem.name;
                    // read userSettingItem.active
                    userSettingItemActive = userSettingItem.active;
                }
        }
        // bit 0: item changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit. After setUserSettingItem with an item named Inbox and active
            // true, the flags are 0x1, so the switch is checked and the title reads Inbox. With a
            // null item the switch is unchecked and the text is set to null.
            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, userSettingItemActive);
            TextViewBindingAdapter.setText(this.titleText, userSettingItemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll sets 0x2, so the listener is installed on the first pass and is
            // not re-added when only the item changes.
            CompoundButtonBindingAdapter.setListeners(this.activeSwitch, (null), (this.inverseCheckedListener));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, yet the 0x3 test in
            // executeBindings still refreshes the item's values.
            dirtyFlags = 0x2L;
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
