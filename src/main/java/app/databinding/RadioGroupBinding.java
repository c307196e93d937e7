/*
 * Abstract binding for the account sync setting layout. It holds four row views, a radio group
 * with three radio buttons and an included toolbar binding, and its static inflate methods build
 * the layout through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RadioButton optionOne;
    public final RadioButton optionThree;
    public final RadioButton optionTwo;
    public final RadioGroup optionsGroup;
    public final View rowFour;
    public final View rowOne;
    public final View rowThree;
    public final View rowTwo;
    public final ButtonPanelBinding toolbar;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public RadioGroupBinding(Object bindingComponent, View view, View rowFour, View rowOne,
            View rowThree, View rowTwo, RadioButton optionOne, RadioButton optionThree,
            RadioButton optionTwo, RadioGroup optionsGroup, ButtonPanelBinding toolbar) {
        // One observable local field is declared for the subclass.
        super(bindingComponent, view, 1);
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.optionOne = optionOne;
        this.optionThree = optionThree;
        this.optionTwo = optionTwo;
        this.optionsGroup = optionsGroup;
        this.toolbar = toolbar;
    }

  /**
   * Inflates with no parent and without attaching, so the caller supplies layout parameters when
   * it adds the view.
   */
  public static RadioGroupBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters and the
   * view is not added to it.
   */
  public static RadioGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_account_sync_setting, root, attachToRoot, null);
  }
}
