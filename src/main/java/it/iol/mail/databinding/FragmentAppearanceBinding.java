/*
 * Declares an appearance screen's view references and its bindable AppearanceViewModel, leaving
 * the setter to a subclass that reacts to the model's values. The two switches, the setting rows,
 * their labels and value text views, the scroll container and the nested toolbar binding are
 * stored once in the constructor as final fields, and callers reach them directly. The view model
 * is a plain public field. Writing it directly skips the dirty flag and rebind that
 * setAppearanceViewModel performs in the subclass.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.appearance.AppearanceViewModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentAppearanceBinding extends ViewDataBinding {

    /**
     * Read by the subclass during executeBindings and by its switch listeners. It may be null, in
     * which case both switches show unchecked and toggles are not stored anywhere.
     */
    @Bindable
    public AppearanceViewModel appearanceViewModel;
    /**
     * Two-way bound in the subclass to the view model's darkThemeValue LiveData.
     */
    @NonNull
    public final SwitchCustomColor darkThemeSwitch;
    @NonNull
    public final ConstraintLayoutCustomColor colorLayout;
    @NonNull
    public final ConstraintLayoutCustomColor configCategorieLayout;
    @NonNull
    public final ConstraintLayoutCustomColor conversationLayout;
    @NonNull
    public final ConstraintLayoutCustomColor darkThemeLayout;
    @NonNull
    public final TextViewCustomColor darkThemeLabel;
    @NonNull
    public final TextViewCustomColor colorLabel;
    @NonNull
    public final TextViewCustomColor avatarLabel;
    @NonNull
    public final TextViewCustomColor snippetMessageLabel;
    @NonNull
    public final TextViewCustomColor conversationLabel;
    @NonNull
    public final TextViewCustomColor configCategorieLabel;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Two-way bound in the subclass to the view model's secondaryValue LiveData.
     */
    @NonNull
    public final SwitchCustomColor secondarySwitch;
    /**
     * Nested binding of the included toolbar layout, observed by the subclass in slot 0.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final TextView tvAvatar;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvConfigCategorie;
    @NonNull
    public final TextView tvConversation;
    @NonNull
    public final TextView tvDarkTheme;
    @NonNull
    public final TextView tvSnippetMessage;

    /**
     * _localFieldCount is how many observable slots ViewDataBinding reserves; the subclass passes
     * 3, one each for the toolbar and the two LiveData values.
     */
    public FragmentAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCustomColor darkThemeSwitch
        , ConstraintLayout avatarLayout
        , ImageViewCustomColor colorButton
        , ConstraintLayoutCustomColor colorLayout
        , ImageViewCustomColor configCategorieButton
        , ConstraintLayoutCustomColor configCategorieLayout
        , LinearLayout content
        , ImageViewCustomColor conversationButton
        , ConstraintLayoutCustomColor conversationLayout
        , ImageViewCustomColor darkThemeButton
        , ConstraintLayoutCustomColor darkThemeLayout
        , TextViewCustomColor darkThemeLabel
        , TextViewCustomColor colorLabel
        , TextViewCustomColor avatarLabel
        , TextViewCustomColor snippetMessageLabel
        , TextViewCustomColor conversationLabel
        , TextViewCustomColor configCategorieLabel
        , NestedScrollView scrollView
        , SwitchCustomColor secondarySwitch
        , ConstraintLayout snippetMessageLayout
        , ToolbarTransparentBinding toolbar
        , TextView tvAvatar
        , TextView tvColor
        , TextView tvConfigCategorie
        , TextView tvConversation
        , TextView tvDarkTheme
        , TextView tvSnippetMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.darkThemeSwitch = darkThemeSwitch;
        this.colorLayout = colorLayout;
        this.configCategorieLayout = configCategorieLayout;
        this.conversationLayout = conversationLayout;
        this.darkThemeLayout = darkThemeLayout;
        this.darkThemeLabel = darkThemeLabel;
        this.colorLabel = colorLabel;
        this.avatarLabel = avatarLabel;
        this.snippetMessageLabel = snippetMessageLabel;
        this.conversationLabel = conversationLabel;
        this.configCategorieLabel = configCategorieLabel;
        this.scrollView = scrollView;
        this.secondarySwitch = secondarySwitch;
        this.toolbar = toolbar;
        this.tvAvatar = tvAvatar;
        this.tvColor = tvColor;
        this.tvConfigCategorie = tvConfigCategorie;
        this.tvConversation = tvConversation;
        this.tvDarkTheme = tvDarkTheme;
        this.tvSnippetMessage = tvSnippetMessage;
    }

    /**
     * Implementations must mark the model dirty and request a rebind; storing the field alone
     * leaves the switches and LiveData observations unchanged.
     */
    public abstract void setAppearanceViewModel(@Nullable AppearanceViewModel appearanceViewModel);

    public static final int sDefaultValue = 0;
}
