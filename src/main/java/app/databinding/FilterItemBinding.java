/*
 * Declares the view handles and the filter variable of a filter list row, and inflates the
 * filter_item layout through the data binding library; concrete subclasses implement setFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.FilterUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FilterItemBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	public final TextViewCustomColor actionText;

	public final View divider;

	public final ConstraintLayoutCustomColor rootLayout;

	public final TextView subtitleText;

	public final TextView titleText;

	/**
	 * Read back by getFilter; null until a value is assigned.
	 */
	public FilterUiModel mFilter;

	static {
		DEFAULT_VALUE = 0;
	}

	public FilterItemBinding(Object _bindingComponent, View _root,
			ConstraintLayoutCustomColor rootLayout, TextView titleText, TextView subtitleText,
			TextViewCustomColor actionText, View divider) {
		// 0 means the binding registers no observable fields.
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionText = actionText;
		this.divider = divider;
	}

	public abstract void setFilter(FilterUiModel filter);

	public FilterUiModel getFilter() {
		return mFilter;
	}


  public static FilterItemBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied.
    return inflate(inflater, null, false);
  }

  public static FilterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates filter_item and returns its binding, attached to root only when attachToRoot is
    // true; no binding component is passed.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.filter_item, root, attachToRoot, null);
  }
}
