/*
 * Declares the abstract binding for an attachment preview layout: a toolbar with title and
 * extension, an image container, and a second container with extension, file name, size, an
 * unknown-format message and an open button. It exposes those views as public final fields that a
 * concrete subclass supplies by position. The static inflate method creates the binding through
 * DataBindingUtil from the fragment_attachment_preview layout.
 */
package it.iol.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.R;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentAttachmentPreviewBinding extends ViewDataBinding {

	public static final int VARIABLE_ID = 0;

	@NonNull
	public final ButtonCustomColor openButton;
	@NonNull
	public final RelativeLayoutCustomColor containerLayout;
	@NonNull
	public final FrameLayout containerImageLayout;
	@NonNull
	public final ConstraintLayout containerOtherLayout;
	@NonNull
	public final CoordinatorLayout coordinatorLayout;
	@NonNull
	public final TextView extension;
	@NonNull
	public final TextViewCustomColor filename;
	@NonNull
	public final ImageView image;
	@NonNull
	public final TextView size;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView titleExtension;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final AppBarLayoutCustomColor toolbarBox;
	@NonNull
	public final TextView unknownFormat;

	/**
	 * The subclass supplies views by position. The containerImage and containerOther parameters
	 * are stored as containerImageLayout and containerOtherLayout, and preview and previewBox are
	 * accepted without being stored.
	 */
	public FragmentAttachmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonCustomColor openButton, RelativeLayoutCustomColor containerLayout, FrameLayout containerImage, ConstraintLayout containerOther, CoordinatorLayout coordinatorLayout, TextView extension, TextViewCustomColor filename, ImageView image, ImageView preview, CardView previewBox, TextView size, TextView title, TextView titleExtension, Toolbar toolbar, AppBarLayoutCustomColor toolbarBox, TextView unknownFormat) {
		super(_bindingComponent, _root, _localFieldCount);
		this.openButton = openButton;
		this.containerLayout = containerLayout;
		this.containerImageLayout = containerImage;
		this.containerOtherLayout = containerOther;
		this.coordinatorLayout = coordinatorLayout;
		this.extension = extension;
		this.filename = filename;
		this.image = image;
		this.size = size;
		this.title = title;
		this.titleExtension = titleExtension;
		this.toolbar = toolbar;
		this.toolbarBox = toolbarBox;
		this.unknownFormat = unknownFormat;
	}

	@NonNull
	public static FragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent together with attachToParent false gives a detached root. The caller must
		// add it to a container or return it as a fragment view.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_attachment_preview, null, false);
	}
}
