/*
 * Abstract base for a settings section layout. It holds fifteen of the layout's views plus the
 * binding of an included layout, all fixed at construction. A static helper inflates
 * fragment_info_privacy and returns its generated binding typed as this base. Subclasses supply
 * the rebind logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSectionBaseBinding
    extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutTop;
    public final AppCompatImageView imageIcon;
    public final ImageView imageView;
    public final ConstraintLayout layoutSection;
    public final ConstraintLayout layoutItem;
    public final TextView labelTitle;
    /**
     * Held as a binding, not a view, so the included layout's own views are reached through it.
     */
    public final ButtonPanelBinding includedLayout;
    public final View dividerSecond;
    public final View dividerTop;
    public final View dividerLast;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerExtra;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsSectionBaseBinding(Object bindingComponent, View rootView,
            ConstraintLayout layoutBottom, ConstraintLayout layoutFooter, ConstraintLayout layoutMiddle,
            ConstraintLayout layoutTop, AppCompatImageView imageIcon, ImageView imageView,
            ConstraintLayout layoutSection, ConstraintLayout layoutItem, TextView labelTitle,
            ButtonPanelBinding includedLayout, View dividerSecond, View dividerTop, View dividerLast,
            View dividerMiddle, View dividerBottom, View dividerExtra) {
        // One local field slot is reserved for change tracking.
        super(bindingComponent, rootView, 1);
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.layoutMiddle = layoutMiddle;
        this.layoutTop = layoutTop;
        this.imageIcon = imageIcon;
        this.imageView = imageView;
        this.layoutSection = layoutSection;
        this.layoutItem = layoutItem;
        this.labelTitle = labelTitle;
        this.includedLayout = includedLayout;
        this.dividerSecond = dividerSecond;
        this.dividerTop = dividerTop;
        this.dividerLast = dividerLast;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerExtra = dividerExtra;
    }

    /**
     * Inflates the info and privacy screen (fragment_info_privacy), whose binding is AboutBinding.
     */
    public static SettingsSectionBaseBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil.inflate returns the binding generated for the layout, typed here as this
        // base. A null parent with attach false leaves the root unattached and without parent
        // layout params.
        return DataBindingUtil.inflate(inflater, it.iol.mail.R.layout.fragment_info_privacy, null, false);
    }
}
