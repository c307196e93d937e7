/*
 * Holds typed references to the views of a cart summary item: header, badge and logo images,
 * brand, category and title labels, price views and an action button. The inflate overloads let
 * the data binding library build the concrete subclass. The constructor only stores the views and
 * tracks no observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public abstract class PriceCardBinding extends ViewDataBinding {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    public final View actionDivider;
    public final Button actionOrCombinationBtn;
    public final ImageView badgeImg;
    public final TextView brandTAV;
    public final TextView categoryTAV;
    public final TextView dropDownName;
    public final ImageView imgHeader;
    public final ImageView logoSecond;
    public final TextView oldPriceTV;
    public final TextView permanentBadgeTV;
    public final TextView priceButtonTV;
    public final CustomPriceTextView priceView;
    public final TextView serviceTitleTV;
    public final View viewDashedLine;

    /**
     * Argument order differs from field order, starting with serviceTitleTV. Since nine arguments
     * are TextView or View, a positional mistake compiles but wires the wrong views.
     */
    public PriceCardBinding(Object bindings, View root, TextView serviceTitleTV, ImageView imgHeader, ImageView badgeImg, Button actionOrCombinationBtn, ImageView logoSecond, View actionDivider, TextView brandTAV, TextView categoryTAV, TextView dropDownName, View viewDashedLine, TextView priceButtonTV, TextView oldPriceTV, TextView permanentBadgeTV, CustomPriceTextView priceView) {
        super(bindings, root, 0);
        this.serviceTitleTV = serviceTitleTV;
        this.imgHeader = imgHeader;
        this.badgeImg = badgeImg;
        this.actionOrCombinationBtn = actionOrCombinationBtn;
        this.logoSecond = logoSecond;
        this.actionDivider = actionDivider;
        this.brandTAV = brandTAV;
        this.categoryTAV = categoryTAV;
        this.dropDownName = dropDownName;
        this.viewDashedLine = viewDashedLine;
        this.priceButtonTV = priceButtonTV;
        this.oldPriceTV = oldPriceTV;
        this.permanentBadgeTV = permanentBadgeTV;
        this.priceView = priceView;
    }

  public static PriceCardBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  public static PriceCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null binding component makes the library use its default one.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.showcase_club_item_cart_summary, root, attachToRoot, null);
  }
}
