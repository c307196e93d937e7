/*
 * Declares the view references of a settings screen: three switches, six labels, their containers,
 * a scroll view, six plain text views and an included ButtonPanelBinding. It also inflates the
 * fragment_security layout. The constructor fills the fields once from the slots its subclass
 * maps, and the class holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    public SettingsScreenBinding(Object bindingComponent, View rootView, SwitchCustomColor switchFirst, ConstraintLayout containerFirst, SwitchCustomColor switchSecond, ConstraintLayout layoutSecond, ConstraintLayoutCustomColor layoutThird, TextViewCustomColor labelFirst, TextViewCustomColor labelSecond, TextViewCustomColor labelThird, TextViewCustomColor labelFourth, TextViewCustomColor labelFifth, TextViewCustomColor labelSixth, SwitchCustomColor switchThird, NestedScrollView scrollView, ConstraintLayoutCustomColor layoutFourth, ButtonPanelBinding ButtonPanel, TextView headerText, TextView subtitleText, TextView bodyText, TextView footerText, TextView captionText, TextView hintText) {
        // The 1 tells the base class how many local field ids, numbered from 0, may be registered
        // for observation.
        super(bindingComponent, rootView, 1);
        this.switchFirst = switchFirst;
        this.containerFirst = containerFirst;
        this.switchSecond = switchSecond;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.switchThird = switchThird;
        this.scrollView = scrollView;
        this.layoutFourth = layoutFourth;
        // The ButtonPanel parameter is stored as toolbarBinding, the field used for the included
        // layout.
        this.toolbarBinding = ButtonPanel;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.hintText = hintText;
    }

    public final TextView bodyText;

    public final ConstraintLayout containerFirst;

    public final ConstraintLayout layoutSecond;

    public final TextView footerText;

    public final TextView captionText;

    public final TextView headerText;

    public final TextView hintText;

    public final TextViewCustomColor labelFifth;

    public final TextViewCustomColor labelFirst;

    public final TextViewCustomColor labelFourth;

    public final TextViewCustomColor labelSecond;

    public final TextViewCustomColor labelSixth;

    public final TextViewCustomColor labelThird;

    public final ConstraintLayoutCustomColor layoutFourth;

    public final ConstraintLayoutCustomColor layoutThird;

    public final NestedScrollView scrollView;

    public final TextView subtitleText;

    /**
     * Binding of the included panel layout rather than a view.
     */
    public final ButtonPanelBinding toolbarBinding;

    public final SwitchCustomColor switchFirst;

    public final SwitchCustomColor switchSecond;

    public final SwitchCustomColor switchThird;

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

  public static SettingsScreenBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static SettingsScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The null last argument means no DataBindingComponent; the layout resource decides which
    // concrete binding class is created.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_security, root, attachToRoot, null);
  }
}
