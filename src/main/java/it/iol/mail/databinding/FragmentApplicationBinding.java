/*
 * Declares the abstract data binding for a screen of settings rows, each with a label, a text view
 * and a switch or button inside a scrolling layout with an included transparent toolbar. It
 * exposes the views as public final fields, alongside a bindable view model. A concrete subclass
 * finds the views in the inflated layout and passes them to the constructor in a fixed order. The
 * subclass must also implement setViewModel, which is the only way the two switches get linked to
 * the model's state.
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

import it.iol.mail.ui.application.ApplicationViewModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentApplicationBinding extends ViewDataBinding {

	public static final int VARIABLE_ID = 0;

	@NonNull
	public final ConstraintLayoutCustomColor actionLayout;
	@NonNull
	public final ConstraintLayout audioLayout;
	@NonNull
	public final SwitchCustomColor notificationSwitch;
	@NonNull
	public final ConstraintLayoutCustomColor filterLayout;
	@NonNull
	public final ConstraintLayoutCustomColor folderLayout;
	@NonNull
	public final TextViewCustomColor labelOne;
	@NonNull
	public final TextViewCustomColor labelTwo;
	@NonNull
	public final TextViewCustomColor labelThree;
	@NonNull
	public final TextViewCustomColor labelFour;
	@NonNull
	public final TextViewCustomColor labelFive;
	@NonNull
	public final TextViewCustomColor labelSix;
	@NonNull
	public final TextViewCustomColor labelSeven;
	@NonNull
	public final TextViewCustomColor labelEight;
	@NonNull
	public final ConstraintLayoutCustomColor notificationLayout;
	@NonNull
	public final SwitchCustomColor secondSwitch;
	@NonNull
	public final NestedScrollView scrollView;
	/**
	 * This holds the nested binding of the included toolbar layout rather than a view, so the
	 * subclass must forward lifecycle owner changes, invalidation and pending-binding checks to
	 * it.
	 */
	@NonNull
	public final ToolbarTransparentBinding toolbarBinding;
	@NonNull
	public final TextView tvAction;
	@NonNull
	public final TextView tvAudio;
	@NonNull
	public final TextView tvCcn;
	@NonNull
	public final TextView tvFilter;
	@NonNull
	public final TextView tvFolder;
	@NonNull
	public final TextView tvIcon;
	@NonNull
	public final TextView tvNotification;
	@NonNull
	public final TextView tvRotation;

	/**
	 * This is written only through setViewModel. It may be null, and in that case both switches
	 * are bound as unchecked and switch changes are not written back anywhere.
	 */
	@Bindable
	public ApplicationViewModel viewModel;

	/**
	 * The subclass passes views by position from its bindings array, and several parameters share
	 * a type. Swapping two TextViewCustomColor or SwitchCustomColor arguments would still compile
	 * but would wire the wrong views to the fields.
	 */
	public FragmentApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewCustomColor actionButton, ConstraintLayoutCustomColor actionLayout, ImageViewCustomColor audioBtn, ConstraintLayout audioLayout, SwitchCustomColor notificationSwitch, ConstraintLayout ccnLayout, LinearLayout content, ImageViewCustomColor filterButton, ConstraintLayoutCustomColor filterLayout, ImageViewCustomColor folderButton, ConstraintLayoutCustomColor folderLayout, SwitchCustomColor iconSwitch, ConstraintLayout iconLayout, TextViewCustomColor labelOne, TextViewCustomColor labelTwo, TextViewCustomColor labelThree, TextViewCustomColor labelFour, TextViewCustomColor labelFive, TextViewCustomColor labelSix, TextViewCustomColor labelSeven, TextViewCustomColor labelEight, ImageViewCustomColor notificationButton, ConstraintLayoutCustomColor notificationLayout, SwitchCustomColor secondSwitch, ConstraintLayout rotationLayout, NestedScrollView scrollview, ToolbarTransparentBinding toolbar, TextView tvAction, TextView tvAudio, TextView tvCcn, TextView tvFilter, TextView tvFolder, TextView tvIcon, TextView tvNotification, TextView tvRotation) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionLayout = actionLayout;
		this.audioLayout = audioLayout;
		this.notificationSwitch = notificationSwitch;
		this.filterLayout = filterLayout;
		this.folderLayout = folderLayout;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.labelSeven = labelSeven;
		this.labelEight = labelEight;
		this.notificationLayout = notificationLayout;
		this.secondSwitch = secondSwitch;
		// The field names differ from the parameter names here: scrollview is stored as
		// scrollView, and toolbar as toolbarBinding.
		this.scrollView = scrollview;
		this.toolbarBinding = toolbar;
		this.tvAction = tvAction;
		this.tvAudio = tvAudio;
		this.tvCcn = tvCcn;
		this.tvFilter = tvFilter;
		this.tvFolder = tvFolder;
		this.tvIcon = tvIcon;
		this.tvNotification = tvNotification;
		this.tvRotation = tvRotation;
	}

	/**
	 * Implementations store the model, mark it dirty and request a rebind. The new state appears
	 * on the views only after the pending bindings run.
	 */
	public abstract void setViewModel(@Nullable ApplicationViewModel viewModel);
}
