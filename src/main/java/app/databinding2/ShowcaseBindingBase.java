/*
 * Holds final references to text views, buttons, progress indicators and layouts of a showcase
 * screen for subclass bindings such as ShowcaseBinding. It passes zero local fields to
 * ViewDataBinding, so it only holds references and observes nothing. The subclass constructor
 * decides which mapped view feeds each parameter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ShowcaseBindingBase extends ViewDataBinding {

    public final TextView  abstractShowcaseBoxPrefix;
    public final TextView abstractShowcaseBoxSubtitle;
    public final TextView abstractShowcaseBoxTitle;
    public final TextView abstractShowcaseFooterTitle;
    public final TextView abstractShowcaseHeaderAlert;
    public final TextView          abstractShowcaseHeaderAlertUsage;
    public final TextView              abstractShowcaseHeaderAlertUsageAdvice;
    public final TextView                  abstractShowcaseTitle;
    public final TextView                      abstractShowcaseTitleAdvice;
    /**
     * Filled from the constructor parameter named back.
     */
    public final ImageView                         btnBack;
    public final MaterialButton                        abstractShowcaseBoxFakeButton;
    public final MaterialButton                            abstractShowcaseBoxHelpButton;
    /**
     * Filled from the progress parameter, while progressQuotaAdvice below comes from
     * progressAdvice; the two share a type, so mixing them up compiles.
     */
    public final LinearProgressIndicator                   progressQuota;
    public final LinearProgressIndicator                       progressQuotaAdvice;
    /**
     * Filled from the parameter of the same name, the first of the two LinearLayout parameters.
     */
    public final LinearLayout                NoProductLayout;
    /**
     * Filled from quotaLayout, the last constructor parameter.
     */
    public final LinearLayout             quotaSection;

    /**
     * Parameter order differs from field order, and several parameters use other names (back,
     * progress, progressAdvice, quotaLayout). Nine TextView parameters share one type, so a
     * swapped argument compiles and only appears as the wrong view at run time.
     */
    public ShowcaseBindingBase(
            final Object bindingComponent,
            final View root,
            final MaterialButton abstractShowcaseBoxFakeButton,
            final MaterialButton abstractShowcaseBoxHelpButton,
            final TextView abstractShowcaseBoxPrefix,
            final TextView abstractShowcaseBoxSubtitle,
            final TextView abstractShowcaseBoxTitle,
            final TextView abstractShowcaseFooterTitle,
            final TextView                  abstractShowcaseHeaderAlert,
            final TextView      abstractShowcaseHeaderAlertUsage,
            final TextView         abstractShowcaseHeaderAlertUsageAdvice,
            final TextView      abstractShowcaseTitle,
            final TextView        abstractShowcaseTitleAdvice,
            final ImageView back,
            final LinearLayout NoProductLayout,
            final LinearProgressIndicator progress,
            final LinearProgressIndicator progressAdvice,
            final LinearLayout quotaLayout
    ) {
        // Zero local fields: this base registers no observables.
        super(bindingComponent, root, 0);

        this.abstractShowcaseBoxFakeButton           = abstractShowcaseBoxFakeButton;
        this.abstractShowcaseBoxHelpButton           = abstractShowcaseBoxHelpButton;
        this.abstractShowcaseBoxPrefix               = abstractShowcaseBoxPrefix;
        this.abstractShowcaseBoxSubtitle             = abstractShowcaseBoxSubtitle;
        this.abstractShowcaseBoxTitle                = abstractShowcaseBoxTitle;
        this.abstractShowcaseFooterTitle             = abstractShowcaseFooterTitle;
        this.abstractShowcaseHeaderAlert             = abstractShowcaseHeaderAlert;
        this.abstractShowcaseHeaderAlertUsage        = abstractShowcaseHeaderAlertUsage;
        this.abstractShowcaseHeaderAlertUsageAdvice  = abstractShowcaseHeaderAlertUsageAdvice;
        this.abstractShowcaseTitle                   = abstractShowcaseTitle;
        this.abstractShowcaseTitleAdvice             = abstractShowcaseTitleAdvice;
        this.btnBack                                 = back;
        this.NoProductLayout                         = NoProductLayout;
        this.progressQuota                           = progress;
        this.progressQuotaAdvice                     = progressAdvice;
        this.quotaSection                            = quotaLayout;

    }

    public static final int DEFAULT_INCLUDE_INDEX = 0;
}
