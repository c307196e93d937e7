/*
 * Abstract binding holding final references, fixed at construction, to a card with five material
 * buttons, a button row, several layouts, a title and the child binding of an included layout. It
 * tracks no observable fields. Its inflate methods build the concrete binding from the
 * fragment_launch layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardButtonsBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final CardView cardView;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final MaterialButton neutralButton;
    public final MaterialButton cancelButton;
    public final MaterialButton closeButton;
    public final LinearLayout buttonRow;
    public final ConstraintLayout sheetLayout;
    /**
     * Child binding of an included layout, kept so callers reach its views through this object.
     */
    public final ProgressBarBinding2 contentBinding;
    public final ConstraintLayout footerLayout;
    public final TextView titleLabel;
    public final ConstraintLayout bottomLayout;

    public CardButtonsBinding(Object _bindingComponent, View _root,
                              CardView cardView, MaterialButton positiveButton,
                              MaterialButton negativeButton, MaterialButton neutralButton,
                              MaterialButton cancelButton, MaterialButton closeButton,
                              LinearLayout buttonRow, ConstraintLayout sheetLayout,
                              ProgressBarBinding2 contentBinding, ConstraintLayout footerLayout,
                              TextView titleLabel, ConstraintLayout bottomLayout) {
        // Zero observable fields, so nothing here triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.buttonRow = buttonRow;
        this.sheetLayout = sheetLayout;
        this.contentBinding = contentBinding;
        this.footerLayout = footerLayout;
        this.titleLabel = titleLabel;
        this.bottomLayout = bottomLayout;
    }

  public static CardButtonsBinding inflate(android.view.LayoutInflater inflater) {
    // Short form with no parent and no attaching; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  public static CardButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The layout resource decides which concrete class comes back. A layout that maps to another
    // binding type fails at this cast.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_launch, root, attachToRoot, null);
  }
}
