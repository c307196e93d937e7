/*
 * Abstract binding for a screen of many action buttons, an extended floating action button, a
 * divider view and an included app bar. Every reference is final and set once by the constructor,
 * which a subclass calls with views already located in the inflated tree. The class keeps no state
 * beyond those references and does no binding work itself.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentTempEntryPointBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final MaterialButton accountListButton;
    /**
     * A nested binding rather than a view; its lifecycle owner, invalidation and pending state are
     * driven from the subclass.
     */
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final MaterialButton businessMailButton;
    @NonNull
    public final MaterialButton clubAnonimoButton;
    @NonNull
    public final MaterialButton clubGiftcardButton;
    @NonNull
    public final MaterialButton clubThankYouAgeKoButton;
    @NonNull
    public final MaterialButton clubThankYouAgeOkButton;
    @NonNull
    public final MaterialButton clubThankYouAgePendingButton;
    @NonNull
    public final MaterialButton createPecAccountButton;
    @NonNull
    public final ExtendedFloatingActionButton darkModeFab;
    /**
     * Typed as a plain View, so any view class can fill it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton goToCartSummaryButton;
    @NonNull
    public final MaterialButton goToCustomerAreaButton;
    @NonNull
    public final MaterialButton goToMailPecProposalButton;
    @NonNull
    public final MaterialButton goToPaymentMethodListButton;
    @NonNull
    public final MaterialButton goToShowcaseButton;
    @NonNull
    public final MaterialButton goToMirilioButton;
    @NonNull
    public final MaterialButton invoiceDataButton;
    @NonNull
    public final MaterialButton liberoClubCartSummaryButton;
    @NonNull
    public final MaterialButton paytipperThankYouButton;
    @NonNull
    public final MaterialButton resetCacheButton;
    @NonNull
    public final MaterialButton sendLogButton;
    @NonNull
    public final MaterialButton thankYouPageButton;

    static {
        ZERO = 0;
    }

    /**
     * Purely positional. The numbered button parameters fill fields in a fixed sequence:
     * materialButton9 to 16 fill goToCartSummaryButton through liberoClubCartSummaryButton, and
     * materialButton17 to 20 fill paytipperThankYouButton through thankYouPageButton. A subclass
     * must pass views in exactly this order, since all buttons share one type and a swap would
     * still compile. The int becomes ViewDataBinding's local field count.
     */
    public FragmentTempEntryPointBinding(Object obj, View view, int i, MaterialButton materialButton, AppBarBinding appBarBinding, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, MaterialButton materialButton8, ExtendedFloatingActionButton extendedFloatingActionButton, View view2, ScrollView scrollView, MaterialButton materialButton9, MaterialButton materialButton10, MaterialButton materialButton11, MaterialButton materialButton12, MaterialButton materialButton13, MaterialButton materialButton14, MaterialButton materialButton15, MaterialButton materialButton16, TextView textView, MaterialButton materialButton17, MaterialButton materialButton18, MaterialButton materialButton19, MaterialButton materialButton20) {
        super(obj, view, i);
        this.accountListButton = materialButton;
        this.appBar = appBarBinding;
        this.businessMailButton = materialButton2;
        this.clubAnonimoButton = materialButton3;
        this.clubGiftcardButton = materialButton4;
        this.clubThankYouAgeKoButton = materialButton5;
        this.clubThankYouAgeOkButton = materialButton6;
        this.clubThankYouAgePendingButton = materialButton7;
        this.createPecAccountButton = materialButton8;
        this.darkModeFab = extendedFloatingActionButton;
        this.divider = view2;
        this.goToCartSummaryButton = materialButton9;
        this.goToCustomerAreaButton = materialButton10;
        this.goToMailPecProposalButton = materialButton11;
        this.goToPaymentMethodListButton = materialButton12;
        this.goToShowcaseButton = materialButton13;
        this.goToMirilioButton = materialButton14;
        this.invoiceDataButton = materialButton15;
        this.liberoClubCartSummaryButton = materialButton16;
        this.paytipperThankYouButton = materialButton17;
        this.resetCacheButton = materialButton18;
        this.sendLogButton = materialButton19;
        this.thankYouPageButton = materialButton20;
    }
}
