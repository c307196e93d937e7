/*
 * Routes a click to one of five branches by an integer type fixed at construction, casting the two
 * stored arguments to the types that branch expects; a mismatch surfaces as ClassCastException
 * only when clicked. Types 0 to 2 delegate to static handlers, and types 1 and 2 also receive the
 * clicked view. Type 3 passes a brand's id to a callback. Any other value runs a custom-domain
 * submit: hide the keyboard, then either start a domain check or return focus to the input.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.m_2;

import com.google.android.material.textfield.TextInputEditText;

import i2.l_2;

import is.f0_2;
import is.g;

import app.util.ContextUtils;

import app.ats.AtsLogger;

import app.solberio.viewmodel.CheckCustomDomainJob;
import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel;
import app.databinding2.AbstractCustomDomainBinding;
import app.club2.ClubShowcaseAbstractFragment;

import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.ui.dialog.IOLPopupDialog;
import it.iol.mail.ui.folder.MessageListAdapter;
import it.telberio.mail.services.domain.model.ClubBrand;
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertCustomDomainFragment;

/**
 * Click listener that runs one of several handlers, chosen by {@link #type}, with the two stored
 * arguments.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select specific handlers; every other value, negative ones included, falls to
     * the custom-domain branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchingClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ClickActions.handleClick((l_2) first, (ClickConfig) second);
                return;
            case 1:
                IOLPopupDialog.handleClick((rp.a_2) first, (Dialog) second, view);
                return;
            case 2:
                MessageListAdapter.MessageListViewHolder.handleClick((MessageListAdapter.MessageListViewHolder) first,
                        (LocalMessage) second, view);
                return;
            case 3:
                {
                    rp.l_2 callback = (rp.l_2) first;
                    ClubBrand brand = (ClubBrand) second;
                    int marker = ClubShowcaseAbstractFragment.classInitMarker;
                    callback.invoke(brand.getIdBrand());
                    return;
                }
            default:
                {
                    SolbeRioInsertCustomDomainFragment fragment = (SolbeRioInsertCustomDomainFragment) first;
                    AbstractCustomDomainBinding binding = (AbstractCustomDomainBinding) second;
                    int marker = SolbeRioInsertCustomDomainFragment.classInitMarker;
                    // The keyboard is hidden before validation, so on invalid input it is hidden
                    // and then shown again with focus on the field.
                    ContextUtils.hideKeyboard(fragment);
                    boolean valid = fragment.getViewModel().domainValidator.isValid();
                    TextInputEditText input = binding.domainInput;
                    if (valid) {
                        SolbeRioInsertCustomDomainViewModel viewModel = fragment.getViewModel();
                        // String.valueOf turns a null text into the four-character string "null"
                        // instead of throwing.
                        String domain = String.valueOf(input.getText());
                        f0_2 scope = m_2.C(viewModel);
                        CheckCustomDomainJob job = new CheckCustomDomainJob(viewModel, domain, null);
                        // Passes the scope obtained from the view model, its dispatcher and the
                        // check job to g.b.
                        g.b(scope, viewModel.dispatcher, null, job, 2);
                    } else {
                        // Invalid input is not submitted; focus and keyboard go back to the field
                        // for correction.
                        input.requestFocus();
                        AtsLogger.showKeyboard(fragment.requireContext(), input);
                    }
                    return;
                }
        }
    }
}
