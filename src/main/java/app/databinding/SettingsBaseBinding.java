/*
 * Abstract binding base for the appearance settings fragment. Public final fields hold two
 * switches, four section layouts, two separators, six labels, six hint texts, a scroll view and an
 * included toolbar binding. A fragment variable is kept beside these fields. Static inflate
 * helpers create the fragment_appearance layout and return the binding the library maps to it. The
 * constructor only stores what a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final it.iol.mail.ui.widget.SwitchCustomColor enableSwitch;

    public final androidx.constraintlayout.widget.ConstraintLayout sectionOne;

    public final android.view.View separatorOne;

    public final androidx.constraintlayout.widget.ConstraintLayout sectionTwo;

    public final android.view.View separatorTwo;

    public final androidx.constraintlayout.widget.ConstraintLayout sectionThree;

    public final androidx.constraintlayout.widget.ConstraintLayout sectionFour;

    public final it.iol.mail.ui.widget.TextViewCustomColor labelOne;

    public final it.iol.mail.ui.widget.TextViewCustomColor labelTwo;

    public final it.iol.mail.ui.widget.TextViewCustomColor labelThree;

    public final it.iol.mail.ui.widget.TextViewCustomColor labelFour;

    public final it.iol.mail.ui.widget.TextViewCustomColor labelFive;

    public final it.iol.mail.ui.widget.TextViewCustomColor labelSix;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final it.iol.mail.ui.widget.SwitchCustomColor notifySwitch;

    /**
     * The included toolbar binding, the only include among these fields.
     */
    public final app.databinding.ButtonPanelBinding toolbarInclude;

    public final android.widget.TextView hintOne;

    public final android.widget.TextView hintTwo;

    public final android.widget.TextView hintThree;

    public final android.widget.TextView hintFour;

    public final android.widget.TextView hintFive;

    public final android.widget.TextView hintSix;

    /**
     * The screen that owns this binding (the layout's fragment variable).
     */
    @androidx.databinding.Bindable
    protected it.iol.mail.ui.appearance.AppearanceFragment mFragment;

    /**
     * Only assigns the field; no property change is notified and no rebind is requested here.
     */
    public void setFragment(it.iol.mail.ui.appearance.AppearanceFragment fragment) {
        this.mFragment = fragment;
    }

    public it.iol.mail.ui.appearance.AppearanceFragment getFragment() {
        return mFragment;
    }

    public SettingsBaseBinding(Object _bindingComponent, View _root, it.iol.mail.ui.widget.SwitchCustomColor enableSwitch, androidx.constraintlayout.widget.ConstraintLayout sectionOne, android.view.View separatorOne, androidx.constraintlayout.widget.ConstraintLayout sectionTwo, android.view.View separatorTwo, androidx.constraintlayout.widget.ConstraintLayout sectionThree, androidx.constraintlayout.widget.ConstraintLayout sectionFour, it.iol.mail.ui.widget.TextViewCustomColor labelOne, it.iol.mail.ui.widget.TextViewCustomColor labelTwo, it.iol.mail.ui.widget.TextViewCustomColor labelThree, it.iol.mail.ui.widget.TextViewCustomColor labelFour, it.iol.mail.ui.widget.TextViewCustomColor labelFive, it.iol.mail.ui.widget.TextViewCustomColor labelSix, androidx.core.widget.NestedScrollView scrollView, it.iol.mail.ui.widget.SwitchCustomColor notifySwitch, app.databinding.ButtonPanelBinding toolbarInclude, android.widget.TextView hintOne, android.widget.TextView hintTwo, android.widget.TextView hintThree, android.widget.TextView hintFour, android.widget.TextView hintFive, android.widget.TextView hintSix) {
        // Reserves one tracked local field in the base binding.
        super(_bindingComponent, _root, 1);
        this.enableSwitch = enableSwitch;
        this.sectionOne = sectionOne;
        this.separatorOne = separatorOne;
        this.sectionTwo = sectionTwo;
        this.separatorTwo = separatorTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.scrollView = scrollView;
        this.notifySwitch = notifySwitch;
        this.toolbarInclude = toolbarInclude;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.hintThree = hintThree;
        this.hintFour = hintFour;
        this.hintFive = hintFive;
        this.hintSix = hintSix;
    }


  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   */
  public static SettingsBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding mapped to fragment_appearance, typed as this base.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_appearance, root, attachToRoot, null);
  }
}
