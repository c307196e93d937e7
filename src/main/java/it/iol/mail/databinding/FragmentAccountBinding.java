/*
 * Holds typed, final references to an account screen's views. These are a list, the add and manage
 * account rows with their labels, the scroll container and the nested toolbar binding, all
 * assigned once in the constructor. A subclass supplies the views from its mapped bindings array
 * and passes the observed field count through to ViewDataBinding.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView accountList;
    @NonNull
    public final TextViewCustomColor addAccountText;
    @NonNull
    public final ConstraintLayoutCustomColor btnAddAccount;
    @NonNull
    public final ConstraintLayoutCustomColor btnHandleAccount;
    @NonNull
    public final TextViewCustomColor handleAccountText;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Nested binding of the included toolbar layout; the subclass observes it and forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    /**
     * _localFieldCount is how many observable slots ViewDataBinding reserves for onFieldChange;
     * the subclass passes 1 for the toolbar.
     */
    public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView accountList
        , ImageViewCustomColor addAccountIcon
        , TextViewCustomColor addAccountText
        , ConstraintLayoutCustomColor btnAddAccount
        , ConstraintLayoutCustomColor btnHandleAccount
        , LinearLayout content
        , ImageViewCustomColor handleAccountIcon
        , TextViewCustomColor handleAccountText
        , NestedScrollView scrollView
        , ToolbarTransparentBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountList = accountList;
        this.addAccountText = addAccountText;
        this.btnAddAccount = btnAddAccount;
        this.btnHandleAccount = btnHandleAccount;
        this.handleAccountText = handleAccountText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public static final int sDefaultValue = 0;
}
