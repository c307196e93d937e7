/*
 * Binds the activity_pin layout to typed fields, so callers reach each widget without their own
 * lookups. inflate inflates the layout, attaches it to the parent if asked, and hands the root to
 * bind. bind looks up the 22 child views by id, one after another, and stops at the first id it
 * cannot find, throwing a NullPointerException that names that resource. Every field is final and
 * set once by the private constructor, so a binding exists only when every view was found and the
 * root is a ConstraintLayoutCustomColor.
 */
package it.iol.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * View binding for activity_pin: the PIN pad that PinActivity shows.
 */
public final class ActivityPinBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to the layout's root type; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayoutCustomColor rootView;

  @NonNull
  public final ImageButtonCustomColor biometricBtn;

  @NonNull
  public final ImageButtonCustomColor btnBack;

  @NonNull
  public final ImageButtonCustomColor btnCancel;

  /**
   * btnPin1 to btnPin4 are image views, each found under its own id btn_pin_1 to btn_pin_4.
   */
  @NonNull
  public final ImageViewCustomColor btnPin1;

  @NonNull
  public final ImageViewCustomColor btnPin2;

  @NonNull
  public final ImageViewCustomColor btnPin3;

  @NonNull
  public final ImageViewCustomColor btnPin4;

  @NonNull
  public final ConstraintLayout contentPin;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextViewCustomColor label0;

  @NonNull
  public final TextViewCustomColor label1;

  /**
   * pin0 to pin9 are ten text views, each found under its matching id pin_0 to pin_9.
   */
  @NonNull
  public final TextViewCustomColor pin0;

  @NonNull
  public final TextViewCustomColor pin1;

  @NonNull
  public final TextViewCustomColor pin2;

  @NonNull
  public final TextViewCustomColor pin3;

  @NonNull
  public final TextViewCustomColor pin4;

  @NonNull
  public final TextViewCustomColor pin5;

  @NonNull
  public final TextViewCustomColor pin6;

  @NonNull
  public final TextViewCustomColor pin7;

  @NonNull
  public final TextViewCustomColor pin8;

  @NonNull
  public final TextViewCustomColor pin9;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityPinBinding(@NonNull ConstraintLayoutCustomColor rootView,
      @NonNull ImageButtonCustomColor biometricBtn, @NonNull ImageButtonCustomColor btnBack,
      @NonNull ImageButtonCustomColor btnCancel, @NonNull ImageViewCustomColor btnPin1,
      @NonNull ImageViewCustomColor btnPin2, @NonNull ImageViewCustomColor btnPin3,
      @NonNull ImageViewCustomColor btnPin4, @NonNull ConstraintLayout contentPin,
      @NonNull ConstraintLayout header, @NonNull TextViewCustomColor label0,
      @NonNull TextViewCustomColor label1, @NonNull TextViewCustomColor pin0,
      @NonNull TextViewCustomColor pin1, @NonNull TextViewCustomColor pin2,
      @NonNull TextViewCustomColor pin3, @NonNull TextViewCustomColor pin4,
      @NonNull TextViewCustomColor pin5, @NonNull TextViewCustomColor pin6,
      @NonNull TextViewCustomColor pin7, @NonNull TextViewCustomColor pin8,
      @NonNull TextViewCustomColor pin9, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.biometricBtn = biometricBtn;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnPin1 = btnPin1;
    this.btnPin2 = btnPin2;
    this.btnPin3 = btnPin3;
    this.btnPin4 = btnPin4;
    this.contentPin = contentPin;
    this.header = header;
    this.label0 = label0;
    this.label1 = label1;
    this.pin0 = pin0;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pin7 = pin7;
    this.pin8 = pin8;
    this.pin9 = pin9;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayoutCustomColor getRoot() {
    // Returns the layout's root, the view to hand to setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the layout_
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for it. Because attach is false,
    // inflate returns the layout root itself, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break leaves id at the first view that is
    // missing. The order of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.biometric_btn;
      // findChildViewById searches the views below rootView and gives null when none has this id.
      ImageButtonCustomColor biometricBtn = ViewBindings.findChildViewById(rootView, id);
      if (biometricBtn == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButtonCustomColor btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageButtonCustomColor btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pin_1;
      ImageViewCustomColor btnPin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin1 == null) {
        break missingId;
      }

      id = R.id.btn_pin_2;
      ImageViewCustomColor btnPin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin2 == null) {
        break missingId;
      }

      id = R.id.btn_pin_3;
      ImageViewCustomColor btnPin3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin3 == null) {
        break missingId;
      }

      id = R.id.btn_pin_4;
      ImageViewCustomColor btnPin4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin4 == null) {
        break missingId;
      }

      id = R.id.content_pin;
      ConstraintLayout contentPin = ViewBindings.findChildViewById(rootView, id);
      if (contentPin == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label0;
      TextViewCustomColor label0 = ViewBindings.findChildViewById(rootView, id);
      if (label0 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextViewCustomColor label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.pin_0;
      TextViewCustomColor pin0 = ViewBindings.findChildViewById(rootView, id);
      if (pin0 == null) {
        break missingId;
      }

      id = R.id.pin_1;
      TextViewCustomColor pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin_2;
      TextViewCustomColor pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin_3;
      TextViewCustomColor pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin_4;
      TextViewCustomColor pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin_5;
      TextViewCustomColor pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.pin_6;
      TextViewCustomColor pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      id = R.id.pin_7;
      TextViewCustomColor pin7 = ViewBindings.findChildViewById(rootView, id);
      if (pin7 == null) {
        break missingId;
      }

      id = R.id.pin_8;
      TextViewCustomColor pin8 = ViewBindings.findChildViewById(rootView, id);
      if (pin8 == null) {
        break missingId;
      }

      id = R.id.pin_9;
      TextViewCustomColor pin9 = ViewBindings.findChildViewById(rootView, id);
      if (pin9 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the root
      // view is of another type.
      return new ActivityPinBinding((ConstraintLayoutCustomColor) rootView, biometricBtn, btnBack,
          btnCancel, btnPin1, btnPin2, btnPin3, btnPin4, contentPin, header, label0, label1, pin0,
          pin1, pin2, pin3, pin4, pin5, pin6, pin7, pin8, pin9, scrollview);
    }
    // Reached only through a break. getResourceName turns the missing id into its full name, in
    // the form package:id/entry, such as it.iol.mail:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
