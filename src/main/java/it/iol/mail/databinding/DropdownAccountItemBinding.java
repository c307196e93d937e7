/*
 * Base for the account dropdown row binding. It declares no view fields: the constructor takes the
 * account container, avatar images, email text, thumbnail layout, separator and thumbnail text,
 * and passes only the binding component, root and local field count to ViewDataBinding.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class DropdownAccountItemBinding extends ViewDataBinding {

	public DropdownAccountItemBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			ConstraintLayoutCustomColor accountContainer,
			ImageView defaultAvatarThumbnail,
			TextViewCustomColor email,
			ImageView imgThumbnail,
			ConstraintLayout savedAccountThumbnail,
			ViewCustomColor separator,
			TextView textThumbnail
	)
	{
		super(bindingComponent, root, localFieldCount);
	}

}
