/*
 * Declares the views of a settings screen built around a tick seekbar, with icon, title, summary,
 * save and close controls, a scroll view and a button-panel include, plus a fragment reference. It
 * inflates the fragment_color layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.color.TickSeekbar;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class SeekbarSettingsBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final ImageView closeImage;

	public final ImageView iconImage;

	public final NestedScrollView scrollView;

	public final ButtonCustomColor saveButton;

	public final TickSeekbar seekBar;

	public final TextView summaryText;

	public final TextViewCustomColor titleText;

	public final ButtonPanelBinding toolbarInclude;

	/**
	 * The screen that shows the layout; set by the fragment, not bound to any view.
	 */
	public androidx.fragment.app.Fragment fragment;

	static {
		DEFAULT_VALUE = 0;
	}

	public SeekbarSettingsBinding(Object _bindingComponent, View _root,
			ImageView iconImage, ButtonCustomColor saveButton,
			TextViewCustomColor titleText, TextView summaryText, NestedScrollView scrollView,
			TickSeekbar seekBar, ButtonPanelBinding toolbarInclude, ImageView closeImage) {
		// One observed-field slot, matching the single included toolbar binding.
		super(_bindingComponent, _root, 1);
		this.iconImage = iconImage;
		this.saveButton = saveButton;
		this.titleText = titleText;
		this.summaryText = summaryText;
		this.scrollView = scrollView;
		this.seekBar = seekBar;
		this.toolbarInclude = toolbarInclude;
		this.closeImage = closeImage;
	}


  public static SeekbarSettingsBinding inflate(android.view.LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  public static SeekbarSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_color and returns its binding; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_color, root, attachToRoot, null);
  }
}
