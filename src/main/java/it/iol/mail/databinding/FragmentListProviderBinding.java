/*
 * Declares the typed view holder for a scrolling list of six rows, each a LinearLayout paired with
 * a TextViewCustomColor label, below an included transparent-toolbar binding. A concrete subclass
 * finds the views and passes them to the constructor. The constructor stores the rows, their
 * labels, the NestedScrollView and the toolbar binding as final public fields. The per-row images
 * and their containers are passed in but not kept.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentListProviderBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    @NonNull
    public final LinearLayout btnAccountGmail;

    @NonNull
    public final LinearLayout btnAccountLibero;

    @NonNull
    public final LinearLayout btnAccountOther;

    @NonNull
    public final LinearLayout btnAccountOutlook;

    @NonNull
    public final LinearLayout btnAccountVirgilio;

    @NonNull
    public final LinearLayout btnAccountYahoo;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextViewCustomColor textAccountGmail;

    @NonNull
    public final TextViewCustomColor textAccountLibero;

    @NonNull
    public final TextViewCustomColor textAccountOther;

    @NonNull
    public final TextViewCustomColor textAccountOutlook;

    @NonNull
    public final TextViewCustomColor textAccountVirgilio;

    @NonNull
    public final TextViewCustomColor textAccountYahoo;

    /**
     * This is a child binding rather than a View, so it has its own pending-binding state, which
     * the subclass folds into its own checks.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Arguments come in three groups: the six rows, then an image and container pair per row, then
     * the six labels, with the toolbar binding last. The subclass must pass slots in exactly this
     * order. Many parameters share a type, so a swap would compile but bind the wrong view.
     */
    public FragmentListProviderBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout btnAccountGmail,
                                       LinearLayout btnAccountLibero, LinearLayout btnAccountOther,
                                       LinearLayout btnAccountOutlook, LinearLayout btnAccountVirgilio,
                                       LinearLayout btnAccountYahoo, AppCompatImageView imgGmail,
                                       RelativeLayout imgGmailContainer, AppCompatImageView imgLibero,
                                       RelativeLayout imgLiberoContainer, AppCompatImageView imgOther,
                                       RelativeLayout imgOtherContainer, AppCompatImageView imgOutlook,
                                       RelativeLayout imgOutlookContainer, AppCompatImageView imgVirgilio,
                                       RelativeLayout imgVirgilioContainer, AppCompatImageView imgYahoo,
                                       RelativeLayout imgYahooContainer, NestedScrollView scrollview,
                                       TextViewCustomColor textAccountGmail, TextViewCustomColor textAccountLibero,
                                       TextViewCustomColor textAccountOther, TextViewCustomColor textAccountOutlook,
                                       TextViewCustomColor textAccountVirgilio, TextViewCustomColor textAccountYahoo,
                                       ToolbarTransparentBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.btnAccountGmail = btnAccountGmail;
        this.btnAccountLibero = btnAccountLibero;
        this.btnAccountOther = btnAccountOther;
        this.btnAccountOutlook = btnAccountOutlook;
        this.btnAccountVirgilio = btnAccountVirgilio;
        this.btnAccountYahoo = btnAccountYahoo;
        this.scrollview = scrollview;
        this.textAccountGmail = textAccountGmail;
        this.textAccountLibero = textAccountLibero;
        this.textAccountOther = textAccountOther;
        this.textAccountOutlook = textAccountOutlook;
        this.textAccountVirgilio = textAccountVirgilio;
        this.textAccountYahoo = textAccountYahoo;
        this.toolbar = toolbar;
    }
}
