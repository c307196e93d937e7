/*
 * Declares the typed view holder for the settings screen. It holds nine ButtonCustomColor entries
 * (notifications, signature, account, filters, about, help, logout, delete and rate), four text
 * views (version, email, name and title), the scroll container and the included transparent
 * toolbar binding. A subclass supplies the views to the constructor, which stores each one in a
 * final field. No bindable variable is declared here.
 */
package it.iol.mail.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Buttons are typed as the app's ButtonCustomColor widget, so callers get that subclass rather
     * than a plain Button.
     */
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonNotifications;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonSignature;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonAccount;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonFilters;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonAbout;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonHelp;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonLogout;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonDelete;
    @NonNull
    public final it.iol.mail.ui.widget.ButtonCustomColor buttonRate;
    @NonNull
    public final android.widget.TextView textViewVersion;
    @NonNull
    public final android.widget.TextView textViewEmail;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView settingsScrollView;
    /**
     * Nested binding for the included toolbar, so its inner views are reached through this object.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    /**
     * Arguments arrive in a fixed order that must match the subclass. The nine buttons share one
     * type and the four text views another, so a misplaced argument still compiles but wires the
     * wrong view to a field.
     */
    public FragmentSettingsBinding(Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonNotifications, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonSignature, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonAccount, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonFilters, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonAbout, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonHelp, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonLogout, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonDelete, @NonNull it.iol.mail.ui.widget.ButtonCustomColor buttonRate, @NonNull android.widget.LinearLayout content, @NonNull android.widget.TextView textViewVersion, @NonNull android.widget.TextView textViewEmail, @NonNull android.widget.TextView textViewName, @NonNull android.widget.TextView textViewTitle, @NonNull androidx.core.widget.NestedScrollView settingsScrollView, @NonNull ToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNotifications = buttonNotifications;
        this.buttonSignature = buttonSignature;
        this.buttonAccount = buttonAccount;
        this.buttonFilters = buttonFilters;
        this.buttonAbout = buttonAbout;
        this.buttonHelp = buttonHelp;
        this.buttonLogout = buttonLogout;
        this.buttonDelete = buttonDelete;
        this.buttonRate = buttonRate;
        this.textViewVersion = textViewVersion;
        this.textViewEmail = textViewEmail;
        this.textViewName = textViewName;
        this.textViewTitle = textViewTitle;
        this.settingsScrollView = settingsScrollView;
        this.toolbar = toolbar;
    }
    public static final int layoutId = 0;
}
