/*
 * Holds typed references to an attachment actions layout: a back image button, a header layout, a
 * scroll view, and save, save-in-folder and share buttons. A subclass passes the views
 * positionally; ViewDataBinding is initialized first, then each view goes into a final field.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;

public abstract class DialogFragmentAttachmentsOtherBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageButtonCustomColor backButton;

  @NonNull
  public final ButtonCustomColor saveButton;

  @NonNull
  public final ButtonCustomColor saveInFolderButton;

  @NonNull
  public final ButtonCustomColor shareButton;

  @NonNull
  public final ConstraintLayoutCustomColor headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Two parameters are stored under different names: header goes to headerLayout, and scrollview
   * goes to scrollView. The three ButtonCustomColor parameters are interchangeable by type, so
   * their order must match the caller's casts.
   */
  public DialogFragmentAttachmentsOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButtonCustomColor backButton, ButtonCustomColor saveButton,
      ButtonCustomColor saveInFolderButton, ButtonCustomColor shareButton, LinearLayout content,
      ConstraintLayoutCustomColor header, NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.saveInFolderButton = saveInFolderButton;
    this.shareButton = shareButton;
    this.headerLayout = header;
    this.scrollView = scrollview;
  }
}
