/*
 * Declares the view handles and the bindable FolderUiModel for a folder list row: a title button,
 * an expand button, the container, an icon, the expandable content, the name and the unread count.
 * The constructor stores the views after ViewDataBinding is initialised, and setFolder is left to
 * a subclass, which turns the model into view state.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.FolderUiModel;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FolderItemBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	/**
	 * The model currently bound; null leaves the row empty in the subclass.
	 */
	@Bindable
	public FolderUiModel mFolder;

	@NonNull

	public final ButtonCustomColor title;

	@NonNull

	public final ImageButtonCustomColor expandButton;

	@NonNull

	public final ConstraintLayoutCustomColor folderContainer;

	@NonNull

	public final ImageView icon;

	@NonNull

	public final LinearLayout expandableContent;

	@NonNull

	public final TextViewCustomColor name;

	@NonNull

	public final TextView unreadCount;

	static
	{
		DEFAULT_VALUE = 0;
	}


	/**
	 * view goes to ViewDataBinding; the remaining parameters are the row's views, in the order the
	 * subclass casts them from its mapped array.
	 */
	public FolderItemBinding(
			Object bindingComponent,

			View view,

			int localFieldCount,

			ButtonCustomColor title,

			ImageButtonCustomColor expandButton,

			ConstraintLayoutCustomColor folderContainer,

			ImageView icon,

			LinearLayout expandableContent,

			RelativeLayout relativeLayout,

			TextViewCustomColor name,

			TextView unreadCount
	)
	{
		super(bindingComponent, view, localFieldCount);

		this.title = title;

		this.expandButton = expandButton;

		this.folderContainer = folderContainer;

		this.icon = icon;

		this.expandableContent = expandableContent;

		this.name = name;

		this.unreadCount = unreadCount;

	}

	/**
	 * Implementations store the model and schedule a rebind; null is allowed.
	 */
	public abstract void setFolder(
			@Nullable
			FolderUiModel folder
	);
}
