/*
 * Abstract binding for a settings page with five custom-color radio options in a scroll view and a
 * toolbar header supplied as a ButtonPanelBinding. The static inflate methods build it from the
 * fragment_block_automatically layout through inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.RadioButtonCustomColor;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final ButtonPanelBinding headerBinding;
    public final RadioButtonCustomColor radioOption1;
    public final RadioButtonCustomColor radioOption2;
    public final RadioButtonCustomColor radioOption3;
    public final RadioButtonCustomColor radioOption4;
    public final RadioButtonCustomColor radioOption5;
    public final NestedScrollView scrollView;

    public SettingsBinding(Object obj, View view, RadioButtonCustomColor radioButtonCustomColor, RadioButtonCustomColor radioButtonCustomColor2, RadioButtonCustomColor radioButtonCustomColor3, RadioButtonCustomColor radioButtonCustomColor4, RadioButtonCustomColor radioButtonCustomColor5, NestedScrollView nestedScrollView, ButtonPanelBinding buttonPanelBinding) {
        // The 1 reserves one observable local field slot in the base binding.
        super(obj, view, 1);
        this.radioOption1 = radioButtonCustomColor;
        this.radioOption2 = radioButtonCustomColor2;
        this.radioOption3 = radioButtonCustomColor3;
        this.radioOption4 = radioButtonCustomColor4;
        this.radioOption5 = radioButtonCustomColor5;
        this.scrollView = nestedScrollView;
        this.headerBinding = buttonPanelBinding;
    }

  public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters that depend on a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The generic result of inflateInternal is returned as this type, so the layout must produce a
    // SettingsBinding.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_block_automatically, root, attachToRoot, null);
  }
}
