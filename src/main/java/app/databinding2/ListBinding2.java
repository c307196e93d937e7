/*
 * Holds references to an order summary view: a RecyclerView of items, header and footer
 * separators, a fee view, service labels and two total text views. It has no observable fields;
 * the constructor only stores what it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {

    public final View headerLine;
    public final View feeView;
    public final View footerLine;
    public final RecyclerView orderItemsList;
    public final ConstraintLayout orderTotalContainer;
    public final TextView orderTotalTV;
    public final TextView serviceCaptionTV;
    public final TextView serviceTitleTV;
    public final TextView serviceTotalTV;
    public final TextView orderTotalTV2;

    /**
     * Eight of the ten arguments are View or TextView, so a wrong positional order still compiles.
     * orderTotalTV and orderTotalTV2 in particular are separate views in separate argument slots.
     */
    public ListBinding2(Object bindings, View root, View headerLine, View feeView, View footerLine, TextView orderTotalTV, TextView serviceCaptionTV, TextView serviceTitleTV, RecyclerView orderItemsList, ConstraintLayout orderTotalContainer, TextView serviceTotalTV, TextView orderTotalTV2) {
        super(bindings, root, 0);
        this.headerLine = headerLine;
        this.feeView = feeView;
        this.footerLine = footerLine;
        this.orderItemsList = orderItemsList;
        this.orderTotalContainer = orderTotalContainer;
        this.orderTotalTV = orderTotalTV;
        this.serviceCaptionTV = serviceCaptionTV;
        this.serviceTitleTV = serviceTitleTV;
        this.serviceTotalTV = serviceTotalTV;
        this.orderTotalTV2 = orderTotalTV2;
    }
}
