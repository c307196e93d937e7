/*
 * Keeps references to the new-domain entry screen's views and declares the bindable view-model
 * field that a subclass reads when binding. The constructor stores the app bar binding, buttons,
 * text views, autocomplete input, its layout and the suggestions recycler, then gives the root and
 * observed-field count to ViewDataBinding. The abstract setViewModel leaves to the subclass how a
 * new view model is stored and triggers a rebind.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

public abstract class FragmentSolbeRioInsertNewDomainBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    @androidx.annotation.NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnCheckAvailability;

    @androidx.annotation.NonNull
    public final android.widget.TextView clickText;

    @androidx.annotation.NonNull
    public final android.widget.TextView descNewDomain;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView domainInput;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout domainInputLayout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionsRecycler;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleNewDomain;
    /**
     * Read by the binding subclass and by its text listener. It may be null, and the subclass
     * skips reads and write-backs in that case.
     */
    @androidx.databinding.Bindable
    public x0.SolbeRioInsertNewDomainViewModel mViewModel;

    /**
     * footer, labelNewDomain, scrollView and textView are accepted in parameter order but stored
     * in no field, so those views are reached only through the view tree.
     */
    public FragmentSolbeRioInsertNewDomainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , it.telberio.mail.services.databinding.AppBarBinding appBar
        , com.google.android.material.button.MaterialButton btnCheckAvailability
        , android.widget.TextView clickText
        , android.widget.TextView descNewDomain
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView domainInput
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , android.widget.TextView labelNewDomain
        , com.google.android.material.textfield.TextInputLayout domainInputLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView suggestionsRecycler
        , android.widget.TextView textView
        , android.widget.TextView titleNewDomain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCheckAvailability = btnCheckAvailability;
        this.clickText = clickText;
        this.descNewDomain = descNewDomain;
        this.domainInput = domainInput;
        this.domainInputLayout = domainInputLayout;
        this.suggestionsRecycler = suggestionsRecycler;
        this.titleNewDomain = titleNewDomain;
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable x0.SolbeRioInsertNewDomainViewModel viewModel);
}
