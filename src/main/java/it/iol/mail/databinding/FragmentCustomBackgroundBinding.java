/*
 * Holds typed references to a custom button, the root constraint layout, a background image, a
 * preview image, a recycler view, a label and a toolbar for one inflated layout. A subclass
 * resolves the views from the root and passes them in. The constructor calls ViewDataBinding with
 * the binding component, root and observed-field count before assigning each final field. Unlike
 * the other bindings here, this base type keeps the root layout as one of its own fields.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentCustomBackgroundBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  
  @NonNull
  public final ButtonCustomColor customButton;
  
  @NonNull
  public final AppCompatImageView backgroundImage;
  
  @NonNull
  public final AppCompatImageView previewImage;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextViewCustomColor label;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  /**
   * The argument order differs from the field order: rootLayout comes second, right after
   * customButton, so callers must pass the views in exactly this sequence.
   */
  public FragmentCustomBackgroundBinding(Object bindingComponent, View root, int localFieldCount, ButtonCustomColor customButton, ConstraintLayout rootLayout, AppCompatImageView backgroundImage, AppCompatImageView previewImage, RecyclerView recyclerView, TextViewCustomColor label, Toolbar toolbar, AppBarLayoutCustomColor toolbarBox) {
    super(bindingComponent, root, localFieldCount);
    this.customButton = customButton;
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.previewImage = previewImage;
    this.recyclerView = recyclerView;
    this.label = label;
    this.toolbar = toolbar;
  }
}
