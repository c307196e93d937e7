/*
 * Declares the binding base type for a native ad layout; its constructor takes the headline,
 * call-to-action, advertiser, icon, body and store views and initializes ViewDataBinding with the
 * component, root and field count.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
    public NativeAdLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView headline, ButtonCustomColor callToAction, TextViewCustomColor advertiser, ImageView icon, TextView body, TextView store) {
        super(bindingComponent, root, localFieldCount);
    }
}
