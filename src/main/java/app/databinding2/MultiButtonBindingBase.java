/*
 * Holds the views of one layout for subclass bindings: an included app bar binding, an extended
 * floating action button, a spacer and twenty-three MaterialButtons. It also offers static helpers
 * that inflate that layout into a binding. ViewDataBinding is given one local field slot, which a
 * subclass can use through onFieldChange. The constructor fills every field once. The inflate
 * helpers go through ViewDataBinding.inflateInternal and never call this constructor directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class MultiButtonBindingBase extends ViewDataBinding {

    /**
     * A binding for an included layout rather than a view, so its own pending bindings are
     * separate from this one's.
     */
    public final AppBarBinding appBar;
    public final ExtendedFloatingActionButton extendedActionButton;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    public final MaterialButton seventhButton;
    public final MaterialButton eighthButton;
    public final MaterialButton ninthButton;
    public final MaterialButton tenthButton;
    public final MaterialButton eleventhButton;
    public final MaterialButton twelfthButton;
    public final MaterialButton thirteenthButton;
    public final MaterialButton fourteenthButton;
    public final MaterialButton fifteenthButton;
    public final MaterialButton sixteenthButton;
    public final MaterialButton seventeenthButton;
    public final MaterialButton eighteenthButton;
    public final MaterialButton nineteenthButton;
    public final MaterialButton twentiethButton;
    public final MaterialButton twentyFirstButton;
    public final MaterialButton twentySecondButton;
    public final MaterialButton twentyThirdButton;
    public final View          spacerView;

    /**
     * Argument order differs from declaration order: firstButton, then appBar, then the second to
     * eighth buttons, extendedActionButton, spacerView, and finally the ninth to twenty-third
     * buttons. All twenty-three buttons share one type, so passing them in the wrong order still
     * compiles and only shows up as the wrong views at run time.
     */
    public MultiButtonBindingBase(
            final Object bindingComponent,
            final View root,
            final MaterialButton firstButton,
            final AppBarBinding appBar,
            final MaterialButton secondButton,
            final MaterialButton thirdButton,
            final MaterialButton fourthButton,
            final MaterialButton fifthButton,
            final MaterialButton sixthButton,
            final MaterialButton seventhButton,
            final MaterialButton eighthButton,
            final ExtendedFloatingActionButton extendedActionButton,
            final View spacerView,
            final MaterialButton ninthButton,
            final MaterialButton tenthButton,
            final MaterialButton eleventhButton,
            final MaterialButton twelfthButton,
            final MaterialButton thirteenthButton,
            final MaterialButton fourteenthButton,
            final MaterialButton fifteenthButton,
            final MaterialButton sixteenthButton,
            final MaterialButton seventeenthButton,
            final MaterialButton eighteenthButton,
            final MaterialButton nineteenthButton,
            final MaterialButton twentiethButton,
            final MaterialButton twentyFirstButton,
            final MaterialButton twentySecondButton,
            final MaterialButton twentyThirdButton
    ) {
        // The 1 sizes ViewDataBinding's local field table, so a subclass can register one
        // observable, at local field id 0.
        super(bindingComponent, root, 1);
        this.firstButton          = firstButton;
        this.appBar               = appBar;
        this.secondButton         = secondButton;
        this.thirdButton          = thirdButton;
        this.fourthButton         = fourthButton;
        this.fifthButton          = fifthButton;
        this.sixthButton          = sixthButton;
        this.seventhButton        = seventhButton;
        this.eighthButton         = eighthButton;
        this.extendedActionButton = extendedActionButton;
        this.spacerView           = spacerView;
        this.ninthButton          = ninthButton;
        this.tenthButton          = tenthButton;
        this.eleventhButton       = eleventhButton;
        this.twelfthButton        = twelfthButton;
        this.thirteenthButton     = thirteenthButton;
        this.fourteenthButton     = fourteenthButton;
        this.fifteenthButton      = fifteenthButton;
        this.sixteenthButton      = sixteenthButton;
        this.seventeenthButton    = seventeenthButton;
        this.eighteenthButton     = eighteenthButton;
        this.nineteenthButton     = nineteenthButton;
        this.twentiethButton      = twentiethButton;
        this.twentyFirstButton    = twentyFirstButton;
        this.twentySecondButton   = twentySecondButton;
        this.twentyThirdButton    = twentyThirdButton;
    }

    public static final int DEFAULT_INCLUDE_INDEX = 0;

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  public static MultiButtonBindingBase inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultiButtonBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates through DataBindingUtil with no binding component; the binding type comes from the
    // generic return of inflateInternal, so the binding created for this layout must be a
    // MultiButtonBindingBase.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_temp_entry_point, root, attachToRoot, null);
  }
}
