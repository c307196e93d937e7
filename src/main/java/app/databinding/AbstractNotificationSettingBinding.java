/*
 * Base binding for a row that shows one User. It keeps a container, an email text view and a
 * switch as final references, and it keeps the bound User in mUser, which subclasses fill through
 * their setUser.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AbstractNotificationSettingBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayoutCustomColor container;

  @NonNull
  public final TextViewCustomColor emailText;

  @NonNull
  public final SwitchCustomColor notificationSwitch;

  /**
   * Stays null until a subclass's setUser assigns it; the Bindable annotation exposes it to the
   * binding's property-change notification.
   */
  @Bindable
  public User mUser;

  public AbstractNotificationSettingBinding(Object _bindingComponent, View _root,
      RelativeLayoutCustomColor container, TextViewCustomColor emailText,
      SwitchCustomColor notificationSwitch) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.emailText = emailText;
    this.notificationSwitch = notificationSwitch;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * Returns mUser as it stands, which is null before any user is set or after a null is set.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

}
