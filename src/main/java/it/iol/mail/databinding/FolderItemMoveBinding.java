/*
 * Declares the view handles and the bindable FolderUiModel for a folder row with a move button, a
 * container, an icon, top and bottom separators and a name. The constructor stores each view after
 * ViewDataBinding is initialised, and setFolder is left to a subclass that decides how the model
 * reaches the views.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.FolderUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class FolderItemMoveBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	/**
	 * The model last given to setFolder; it may be null.
	 */
	@Bindable
	public FolderUiModel mFolder;

	@NonNull

	public final ImageButtonCustomColor moveButton;

	@NonNull

	public final ConstraintLayoutCustomColor folderContainer;

	@NonNull

	public final ImageViewCustomColor icon;

	@NonNull

	public final ViewCustomColor topSeparator;

	@NonNull

	public final ViewCustomColor bottomSeparator;

	@NonNull

	public final TextViewCustomColor name;

	static
	{
		DEFAULT_VALUE = 0;
	}


	/**
	 * view goes to ViewDataBinding first; the remaining parameters are the row's widgets, which
	 * the subclass supplies from its mapped view array in this order.
	 */
	public FolderItemMoveBinding(
			Object bindingComponent,

			View view,

			int localFieldCount,

			ImageButtonCustomColor moveButton,

			ConstraintLayoutCustomColor folderContainer,

			ImageViewCustomColor icon,

			RelativeLayout relativeLayout,

			ViewCustomColor topSeparator,

			ViewCustomColor bottomSeparator,

			TextViewCustomColor name
	)
	{
		super(bindingComponent, view, localFieldCount);

		this.moveButton = moveButton;

		this.folderContainer = folderContainer;

		this.icon = icon;

		this.topSeparator = topSeparator;

		this.bottomSeparator = bottomSeparator;

		this.name = name;

	}

	/**
	 * Implementations store the model and schedule a rebind, so the views update on the next
	 * binding pass rather than immediately.
	 */
	public abstract void setFolder(
			@Nullable
			FolderUiModel folder
	);
}
