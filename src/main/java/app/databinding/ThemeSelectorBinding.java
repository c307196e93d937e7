/*
 * Abstract base for a screen with three RadioButtonCustomColor options, a NestedScrollView and an
 * included toolbar binding, all kept as final fields. Passing 1 to ViewDataBinding reserves one
 * observable local field, so a subclass can watch one object under local id 0.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.RadioButtonCustomColor;

public abstract class ThemeSelectorBinding extends ViewDataBinding {

    public final RadioButtonCustomColor themeOptionOne;

    public final RadioButtonCustomColor themeOptionTwo;

    public final RadioButtonCustomColor themeOptionThree;

    public final NestedScrollView scrollView;

    public final ButtonPanelBinding includedToolbar;

    public ThemeSelectorBinding(
            Object obj,
            View view,
            RadioButtonCustomColor themeOptionOne,
            RadioButtonCustomColor themeOptionTwo,
            RadioButtonCustomColor themeOptionThree,
            NestedScrollView scrollView,
            ButtonPanelBinding includedToolbar
    ) {
        super(obj, view, 1);
        this.themeOptionOne = themeOptionOne;
        this.themeOptionTwo = themeOptionTwo;
        this.themeOptionThree = themeOptionThree;
        this.scrollView = scrollView;
        this.includedToolbar = includedToolbar;
    }

    public static final int includeIndex = 0;

}
