/*
 * Abstract view holder for a layout with two text views, a section line and a subsection line. A
 * concrete subclass finds both views in the inflated tree and passes them in here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShowcaseBinding extends ViewDataBinding {

    public final TextView abstractShowcaseSection;

    public final TextView abstractShowcaseSubsection;

    public AbstractShowcaseBinding(
        Object _bindingComponent,
        View _root,
        TextView abstractShowcaseSection,
        TextView abstractShowcaseSubsection
    ) {
        // A local field count of 0 tells the base class there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.abstractShowcaseSection = abstractShowcaseSection;
        this.abstractShowcaseSubsection = abstractShowcaseSubsection;
    }
}
