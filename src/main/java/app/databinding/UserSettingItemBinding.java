/*
 * Two-way binding for one user setting row: the bound UserSettingItem supplies an email for the
 * description text and an enabled flag for the switch, and flipping the switch writes back through
 * switchListener. setSetting sets bit 0x1 and invalidateAll sets 0x2. executeBindings refreshes
 * both views on either bit but installs the checked-change listener only on 0x2, which the
 * constructor's invalidateAll supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.library.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import it.iol.mail.ui.conversation.util.UserSettingItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class UserSettingItemBinding extends AbstractSwitchSettingBinding {
     public UserSettingItemBinding(View view, androidx.databinding.DataBindingComponent component) {
      // Three slots: 0 root RelativeLayout, 1 description text, 2 switch; no includes or id table
      // are used.
      this(component, view, mapBindings(component, view, 3, null, null));

    }
    
     private UserSettingItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] dataModel7) {
      super(component, view, (SwitchCustomColor) dataModel7[2], (TextViewCustomColor) dataModel7[1]);
    
      RelativeLayout topView = (RelativeLayout) dataModel7[0];
      topView.setTag(null);
      this.switchView.setTag(null);
      this.description.setTag(null);
    
      view.setTag(R.id.dataBinding, this);
    
      invalidateAll();
    }
    
     @Override
    public final void setSetting(UserSettingItem variable) {
      this.setting = variable;
    
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(20);
    
    
      requestRebind();
    }
    
     public final androidx.databinding.InverseBindingListener switchListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
        // The item is read when the callback fires, so a setting swapped in later receives the
        // write.
        UserSettingItem _component_SettingItemSettingItemSwitchViewGetSetting__android_databinding_beginTwoWayObjectLocalFieldstrue =
        UserSettingItemBinding.this.setting;

        boolean switchViewChecked = UserSettingItemBinding.this.switchView.isChecked();

        // writes the switch state back to the bound setting
        if (_component_SettingItemSettingItemSwitchViewGetSetting__android_databinding_beginTwoWayObjectLocalFieldstrue != null) {
             // With a null setting nothing is written, while the switch keeps showing its new
             // state.
             _component_SettingItemSettingItemSwitchViewGetSetting__android_databinding_beginTwoWayObjectLocalFieldstrue.setSettingEnabled(switchViewChecked);
        }
      }
    };

     public long dirtyFlags = -1L;
    
     @Override
    public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      UserSettingItem setting = this.setting;
      java.lang.String settingEmail = null;
      boolean settingSettingEnabled = false;
      // Mask 0x3 covers both a new setting and a full invalidate; with a null setting the defaults
      // stand, leaving the text null and the switch unchecked.
      if ((dirtyFlags & 0x3) != 0) {
    
    
        if (setting != null) {
          // read setting.email
          settingEmail = setting.getEmail();
          // read setting.settingEnabled
          settingSettingEnabled = setting.isSettingEnabled();
        }
      }
      if ((dirtyFlags & 0x3) != 0) {
        // setChecked changes the switch only when the state differs, so a value written back by
        // the listener is not echoed.
        CompoundButtonBindingAdapter.setChecked(this.switchView, settingSettingEnabled);
        TextViewBindingAdapter.setText(this.description, settingEmail);
      }
      // Only a full invalidate rebinds the listener; the 0x1 from setSetting keeps the listener
      // already installed.
      if ((dirtyFlags & 0x2) != 0) {
        CompoundButton switchView = this.switchView;
        androidx.databinding.InverseBindingListener switchViewOnCheckedChangeListenner = this.switchListener;
        if (switchViewOnCheckedChangeListenner == null) {
          switchView.setOnCheckedChangeListener(null);
        } else {
          // Each checked change, whether from the user or from setChecked during binding, calls
          // onChange and writes to the setting.
          switchView.setOnCheckedChangeListener((buttonView, isChecked) -> switchViewOnCheckedChangeListenner.onChange());
        }
      }
    }
    
     @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
    
     @Override
    public final boolean hasPendingBindings() {
      synchronized (this) {
        if (dirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }
    
     @Override
    public final void invalidateAll() {
      synchronized (this) {
        // Replaces all flags with 0x2 rather than OR-ing it in.
        dirtyFlags = 0x2L;
      }
      requestRebind();
    }
    
    
    

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
