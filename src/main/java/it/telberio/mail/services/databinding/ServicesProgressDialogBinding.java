/*
 * Base type for a progress dialog layout of two ConstraintLayouts and a ProgressBar; only
 * progressDialogLayout is stored, while the internal layout and the progress bar are accepted and
 * dropped.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServicesProgressDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressDialogLayout;

    public ServicesProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout progressDialogLayout
        ,androidx.constraintlayout.widget.ConstraintLayout progressDialogInternalLayout
        ,android.widget.ProgressBar progressDialogProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressDialogLayout = progressDialogLayout;
    }
}
