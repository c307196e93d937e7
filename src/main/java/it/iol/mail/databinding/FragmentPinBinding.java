/*
 * Holds the views of the PIN entry layout in public final fields so that callers can reach them
 * directly. It declares no variables and no observed fields. The subclass FragmentPinBindingImpl
 * finds each view by slot index and passes it to the constructor, which only stores it.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentPinBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameters arrive in the order the subclass passes its casts; swapping two of the same type
     * would silently give the wrong view. _localFieldCount sizes the runtime's observer slots, and
     * the subclass passes 0.
     */
    public FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , it.iol.mail.ui.widget.ImageButtonCustomColor btnBack, it.iol.mail.ui.widget.ImageButtonCustomColor btnCancel
        , it.iol.mail.ui.widget.ImageViewCustomColor btnPin1, it.iol.mail.ui.widget.ImageViewCustomColor btnPin2
        , it.iol.mail.ui.widget.ImageViewCustomColor btnPin3, it.iol.mail.ui.widget.ImageViewCustomColor btnPin4
        , androidx.constraintlayout.widget.ConstraintLayout contentPin, androidx.constraintlayout.widget.ConstraintLayout header
        , it.iol.mail.ui.widget.TextViewCustomColor label0, it.iol.mail.ui.widget.TextViewCustomColor label1
        , it.iol.mail.ui.widget.TextViewCustomColor pin0, it.iol.mail.ui.widget.TextViewCustomColor pin1
        , it.iol.mail.ui.widget.TextViewCustomColor pin2, it.iol.mail.ui.widget.TextViewCustomColor pin3
        , it.iol.mail.ui.widget.TextViewCustomColor pin4, it.iol.mail.ui.widget.TextViewCustomColor pin5
        , it.iol.mail.ui.widget.TextViewCustomColor pin6, it.iol.mail.ui.widget.TextViewCustomColor pin7
        , it.iol.mail.ui.widget.TextViewCustomColor pin8, it.iol.mail.ui.widget.TextViewCustomColor pin9
        , it.iol.mail.ui.widget.ConstraintLayoutCustomColor root, androidx.core.widget.NestedScrollView scrollView
    ) {
        // The runtime keeps the component and the root view; each field below is then set from its
        // argument.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.root = root;
        this.scrollView = scrollView;
    }

    public static final int bindingVersion = 0;

    // views
    @NonNull
    public final it.iol.mail.ui.widget.ImageButtonCustomColor btnBack;
    /**
     * Taken from slot 11 of the subclass's binding array. btnBack comes from slot 2.
     */
    @NonNull
    public final it.iol.mail.ui.widget.ImageButtonCustomColor btnCancel;
    /**
     * btnPin1 to btnPin4 come from slots 7 to 10 in the subclass.
     */
    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor btnPin1;
    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor btnPin2;
    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor btnPin3;
    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor btnPin4;
    /**
     * contentPin is slot 5 and header is slot 1 in the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentPin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    /**
     * label0 and label1 come from slots 3 and 6.
     */
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label0;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor label1;
    /**
     * pin0 comes from slot 21, the last slot, while pin1 to pin9 take slots 12 to 20 in order.
     */
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin0;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin1;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin2;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin3;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin4;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin5;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin6;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin7;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin8;
    @NonNull
    public final it.iol.mail.ui.widget.TextViewCustomColor pin9;
    /**
     * The layout's top view, taken from slot 0. It is a field of its own, separate from the root
     * view passed to the superclass, although the subclass gives both the same view.
     */
    @NonNull
    public final it.iol.mail.ui.widget.ConstraintLayoutCustomColor root;
    /**
     * Slot 4, looked up by the R.id.scrollview id.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
}
