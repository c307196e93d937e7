/*
 * Abstract holder for the filled-cart section. The constructor receives all twenty-three views of
 * that layout, including summary containers, price texts, separators, a RecyclerView and a proceed
 * button. It keeps twelve of them as final fields: the item count, the recycler, the proceed
 * button, four separators and five amount texts.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SectionClubCartToBeFilledBinding extends ViewDataBinding {
    @NonNull
    public final TextView articlesNumbers;
    @NonNull
    public final RecyclerView clubCartRecycler;
    @NonNull
    public final MaterialButton proceedButton;
    /**
     * The separators are typed as plain View, so only View methods such as visibility are
     * available on them without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorFour;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final TextView textAmountBefore;
    @NonNull
    public final TextView textAmountDiscount;
    @NonNull
    public final TextView textAmountOrderImport;
    @NonNull
    public final TextView textAmountSendCost;
    @NonNull
    public final TextView textTotalCost;

    /**
     * The subclass must pass its casts in exactly this parameter order; for example, proceedButton
     * is fourth and clubCartRecycler is fifth.
     */
    public SectionClubCartToBeFilledBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView articlesNumbers, TextView articlesNumbersLabel, TextView beforePrice, MaterialButton proceedButton, RecyclerView clubCartRecycler, TextView discountPrice, ConstraintLayout notEmptyCartConstraintLayout, TextView orderImport, ConstraintLayout orderSummaryContainerOne, ConstraintLayout orderSummaryContainerTwo, TextView sendCost, View separator, View separatorFour, View separatorThree, View separatorTwo, TextView summaryText, TextView textAmountBefore, TextView textAmountDiscount, TextView textAmountOrderImport, TextView textAmountSendCost, TextView textTotalCost, TextView totalCost, ConstraintLayout totalSec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articlesNumbers = articlesNumbers;
        this.proceedButton = proceedButton;
        this.clubCartRecycler = clubCartRecycler;
        this.separator = separator;
        this.separatorFour = separatorFour;
        this.separatorThree = separatorThree;
        this.separatorTwo = separatorTwo;
        this.textAmountBefore = textAmountBefore;
        this.textAmountDiscount = textAmountDiscount;
        this.textAmountOrderImport = textAmountOrderImport;
        this.textAmountSendCost = textAmountSendCost;
        this.textTotalCost = textTotalCost;
    }
}
