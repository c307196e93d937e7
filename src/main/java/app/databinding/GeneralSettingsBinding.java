/*
 * Abstract binding base for a settings screen that holds its root, section layouts, two custom
 * switches, a scroll view, a footer and an included button-panel binding. The constructor only
 * stores the views that the concrete subclass passes in. Both inflate overloads end in
 * inflateInternal with the fragment_application layout and no binding component. The one-argument
 * overload inflates without a parent and without attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.SwitchCustomColor;

@SuppressWarnings("ALL")
public abstract class GeneralSettingsBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public GeneralSettingsBinding(Object bindingComponent,
                                  View root,
                                  ConstraintLayout rootLayout,
                                  SwitchCustomColor notificationSwitch,
                                  ConstraintLayout section1Layout,
                                  LinearLayout sectionLinearLayout,
                                  ConstraintLayout section2Layout,
                                  ConstraintLayout section3Layout,
                                  ConstraintLayout section4Layout,
                                  SwitchCustomColor secondarySwitch,
                                  NestedScrollView scrollView,
                                  ConstraintLayout footerLayout,
                                  ButtonPanelBinding includedBinding) {
        // Reserves one local field slot for observation.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.notificationSwitch = notificationSwitch;
        this.section1Layout = section1Layout;
        this.sectionLinearLayout = sectionLinearLayout;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.section4Layout = section4Layout;
        this.secondarySwitch = secondarySwitch;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.includedBinding = includedBinding;
    }

    public final ConstraintLayout rootLayout;

    public final SwitchCustomColor notificationSwitch;

    public final ConstraintLayout section1Layout;

    public final LinearLayout sectionLinearLayout;

    public final ConstraintLayout section2Layout;

    public final ConstraintLayout section3Layout;

    public final ConstraintLayout section4Layout;

    public final SwitchCustomColor secondarySwitch;

    public final NestedScrollView scrollView;

    public final ConstraintLayout footerLayout;

    /**
     * The binding of an included layout; this base only stores it.
     */
    public final ButtonPanelBinding includedBinding;

  public static GeneralSettingsBinding inflate(android.view.LayoutInflater inflater) {
    // Uses a null parent and false, so the layout's root parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  public static GeneralSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as a child.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_application, root, attachToRoot, null);
  }
}
