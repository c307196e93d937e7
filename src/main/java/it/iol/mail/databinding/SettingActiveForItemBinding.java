/*
 * Declares a row binding with a switch, a title text and a bindable UserSettingItem. The two views
 * are fixed at construction. The item field is public and mutable, and
 * SettingActiveForItemBindingImpl implements setUserSettingItem to store it and schedule a rebind.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.conversation.util.UserSettingItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class SettingActiveForItemBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCustomColor activeSwitch;
    @Bindable
    public UserSettingItem userSettingItem;
    @NonNull
    public final TextViewCustomColor titleText;

    public SettingActiveForItemBinding(Object bindingComponent, View view, int localFieldCount,
                                          SwitchCustomColor activeSwitch,
                                          TextViewCustomColor titleText) {
        super(bindingComponent, view, localFieldCount);
        this.activeSwitch = activeSwitch;
        this.titleText = titleText;
    }

    /**
     * Writing the public field directly skips the dirty flag, so only this setter refreshes the
     * views.
     */
    public abstract void setUserSettingItem(@Nullable UserSettingItem userSettingItem);
}
