/*
 * Concrete binding that shows a User's email in emailText and the user's notification setting on
 * notificationSwitch. setUser stores the user, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the user and pushes both values to the views. invalidateAll sets bit
 * 0x4 to force the same path.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class NotificationSettingBinding extends AbstractNotificationSettingBinding {

  public long mDirtyFlags = -1L;

  public NotificationSettingBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // No id table is used: the three slots come from tagged views, with the container at 0, the
    // email text at 1 and the switch at 2.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private NotificationSettingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RelativeLayoutCustomColor) bindings[0], (TextViewCustomColor) bindings[1], (SwitchCustomColor) bindings[2]);

    // Clears the mapping tags on the three views once they are held in fields.
    this.container.setTag(null);
    this.emailText.setTag(null);
    this.notificationSwitch.setTag(null);
    root.setTag(R.id.dataBinding,this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and reset under the lock, so a setUser that arrives during binding
      // sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userEmail = null;
    User user = this.mUser;

    boolean userNotificationsEnabled = false;
    // 0x1: user changed, 0x4: full rebind
    if ((dirtyFlags & 0x5L) != 0) {



      // With a null user, the email stays null and the switch false, so the views are cleared
      // rather than keeping old values. For example, setUser(null) sets 0x1, and 0x1 & 0x5 is
      // nonzero, so the views get null text and an unchecked switch.
      if (user != null) {
        userEmail = user.getEmail();
        userNotificationsEnabled = user.getNotificationsEnabled();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userEmail);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, userNotificationsEnabled);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    switch (localFieldId) {
    case 0 :
    {
      return false;
    }
    }
    return false;
  }

  @Override
  public void setUser(@Nullable User user) {
    this.mUser = user;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    // Property-change listeners are told about the new user before the rebind is scheduled.
    notifyPropertyChanged(19);
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The user can only be set through setUser; setVariable accepts no id and returns false.
    return false;
  }
}
