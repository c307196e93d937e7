/*
 * Holds typed handles for a detail screen. It has title and message texts, a divider, a button
 * row, a save button, a header binding and five nested section bindings for icon, content, footer,
 * price card and empty state. The inflate methods build it from one fixed layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonFooterBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final AppBarClubBinding header;
    public final TextView titleText;
    public final View divider;
    public final ImageListBinding iconLayout;
    public final ContentBinding contentLayout;
    public final ConstraintBinding footerLayout;
    public final TextView messageText;
    public final ProductPriceCardBinding progressLayout;
    public final LinearLayout buttonRow;
    public final SearchBinding emptyLayout;


    public static final int sLayoutId = 0;

    public ButtonFooterBinding(Object bindingComponent, View root, MaterialButton saveButton, AppBarClubBinding header, TextView titleText,  View divider, ImageListBinding iconLayout, ContentBinding contentLayout, ConstraintBinding footerLayout, TextView messageText, ProductPriceCardBinding progressLayout, LinearLayout buttonRow, SearchBinding emptyLayout) {
        // Reserves six local field slots for observable values a subclass may register.
        super(bindingComponent, root, 6);
        this.saveButton = saveButton;
        this.header = header;
        this.titleText = titleText;
        this.divider = divider;
        this.iconLayout = iconLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.messageText = messageText;
        this.progressLayout = progressLayout;
        this.buttonRow = buttonRow;
        this.emptyLayout = emptyLayout;
    }

  public static ButtonFooterBinding inflate(android.view.LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static ButtonFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The data binding runtime picks the concrete class for this layout, and no binding component
    // is passed.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_talrovo_detail, root, attachToRoot, null);
  }
}
