/*
 * Declares the abstract binding for a screen with five radio options for a delay (immediately,
 * after 1, 5, 15 or 30 minutes) inside a scroll view with an included transparent toolbar. It
 * exposes the radio buttons, the scroll view and the nested toolbar binding for a concrete
 * subclass to supply by position.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.RadioButtonCustomColor;

public abstract class FragmentBlockAutomaticallyBinding extends ViewDataBinding {

	public static final int VARIABLE_ID = 0;

	@NonNull
	public final RadioButtonCustomColor radioAfter15Min;
	@NonNull
	public final RadioButtonCustomColor radioAfter1Min;
	@NonNull
	public final RadioButtonCustomColor radioAfter30Min;
	@NonNull
	public final RadioButtonCustomColor radioAfter5Min;
	@NonNull
	public final RadioButtonCustomColor radioImmediately;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final ToolbarTransparentBinding toolbarBinding;

	/**
	 * The content and radioGroupDownloadImages parameters are accepted without being stored. The
	 * radio buttons are passed in a different order from the layout slots, so callers must match
	 * names, not positions.
	 */
	public FragmentBlockAutomaticallyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, RadioButtonCustomColor radioAfter15Min, RadioButtonCustomColor radioAfter1Min, RadioButtonCustomColor radioAfter30Min, RadioButtonCustomColor radioAfter5Min, RadioButtonCustomColor radioImmediately, RadioGroup radioGroupDownloadImages, NestedScrollView scrollview, ToolbarTransparentBinding toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.radioAfter15Min = radioAfter15Min;
		this.radioAfter1Min = radioAfter1Min;
		this.radioAfter30Min = radioAfter30Min;
		this.radioAfter5Min = radioAfter5Min;
		this.radioImmediately = radioImmediately;
		// scrollview is stored as scrollView, and toolbar as toolbarBinding, the nested binding of
		// the included toolbar layout.
		this.scrollView = scrollview;
		this.toolbarBinding = toolbar;
	}

}
