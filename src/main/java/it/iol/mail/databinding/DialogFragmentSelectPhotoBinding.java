/*
 * Holds the typed view handles for the photo selection dialog: a back button, camera, cloud, file
 * and gallery buttons, a header with its label, a scroll view and the root
 * LinearLayoutCustomColor. A subclass resolves the views and hands them to the constructor, which
 * stores each one in a final field once ViewDataBinding has been initialised.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class DialogFragmentSelectPhotoBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	@NonNull

	public final ImageButtonCustomColor btnBack;

	@NonNull

	public final ButtonCustomColor btnCamera;

	@NonNull

	public final ButtonCustomColor btnCloud;

	@NonNull

	public final ButtonCustomColor btnFile;

	@NonNull

	public final ButtonCustomColor btnGallery;

	@NonNull

	public final LinearLayoutCustomColor root;

	@NonNull

	public final ConstraintLayoutCustomColor header;

	@NonNull

	public final TextViewCustomColor label;

	@NonNull

	public final NestedScrollView scrollView;

	static
	{
		DEFAULT_VALUE = 0;
	}


	/**
	 * view is the inflated layout given to ViewDataBinding; root is a separate parameter for the
	 * LinearLayoutCustomColor field, which the subclass fills from slot 0 of its mapped views.
	 */
	public DialogFragmentSelectPhotoBinding(
			Object bindingComponent,

			View view,

			int localFieldCount,

			ImageButtonCustomColor btnBack,

			ButtonCustomColor btnCamera,

			ButtonCustomColor btnCloud,

			ButtonCustomColor btnFile,

			ButtonCustomColor btnGallery,

			LinearLayoutCustomColor root,

			ConstraintLayoutCustomColor header,

			TextViewCustomColor label,

			NestedScrollView scrollView
	)
	{
		// The parent must be set up before the view fields are assigned.
		super(bindingComponent, view, localFieldCount);

		this.btnBack = btnBack;

		this.btnCamera = btnCamera;

		this.btnCloud = btnCloud;

		this.btnFile = btnFile;

		this.btnGallery = btnGallery;

		this.root = root;

		this.header = header;

		this.label = label;

		this.scrollView = scrollView;

	}

}
