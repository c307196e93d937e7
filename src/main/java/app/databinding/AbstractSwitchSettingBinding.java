/*
 * Binds one switch setting row: a custom-colour switch and its description, plus a UserSettingItem
 * that a subclass applies through setSetting. No local fields are observed, and the setting field
 * is public and mutable, unlike the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.conversation.util.UserSettingItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AbstractSwitchSettingBinding extends ViewDataBinding {
    public final SwitchCustomColor switchView;
    public final TextViewCustomColor description;
    public UserSettingItem setting;

    public AbstractSwitchSettingBinding(Object _bindingComponent,
            View _root, it.iol.mail.ui.widget.SwitchCustomColor switchView,
            it.iol.mail.ui.widget.TextViewCustomColor description) {
        super(_bindingComponent, _root, 0);
        this.switchView = switchView;
        this.description = description;
    }

    public abstract void setSetting(UserSettingItem setting);
}
