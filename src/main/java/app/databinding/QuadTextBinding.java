/*
 * Abstract binding over four text views. Its static inflate helpers create the binding from one
 * fixed layout resource through ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public QuadTextBinding(View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, Object bindingComponent) {
        // The constructor takes the binding component last, but passes it first to
        // ViewDataBinding, with zero observable local fields.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

  public static QuadTextBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static QuadTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The result is the binding created for that layout, returned as this type. A null component
    // argument means no custom DataBindingComponent is supplied.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.file_field_item_advanced_search, root, attachToRoot, null);
  }
}
