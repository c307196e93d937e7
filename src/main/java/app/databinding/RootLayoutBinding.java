/*
 * Abstract binding that exposes only the layout's root ConstraintLayout, stored once by the
 * constructor, and observes no fields (the 0 passed up).
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;

	public RootLayoutBinding(Object _bindingComponent, View _root,
			ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
	}

}
