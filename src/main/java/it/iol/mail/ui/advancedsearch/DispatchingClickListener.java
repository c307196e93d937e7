/*
 * A single View.OnClickListener routes clicks for several screens. The constructor stores an
 * integer selector and two untyped objects, and onClick casts them to the types the chosen branch
 * expects before forwarding the click. Selectors 0 to 5 reach adapters, fragments or a callback,
 * and any other value runs an optional callback and then dismisses a dialog. Each creator must
 * pair the selector with objects of the matching types, because a mismatch fails only at click
 * time with a ClassCastException.
 */
package it.iol.mail.ui.advancedsearch;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.m_2;

import extensions.FragmentExtensions;

import is.f0_2;

import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.models.CustomBackgroundModel;
import it.iol.mail.ui.custombackgroundgallery.BackgroundPreviewAdapter;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.adapter.SavedAccountsAdapter;
import it.telberio.mail.services.domain.model.SearchSettings;
import it.telberio.mail.services.fragment.cart.InsertPromoCodeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.cart.CheckPromoCodeContinuation;
import app.cart.InsertPromoCodeViewModel;

import app.databinding2.FormBaseBinding2;

/**
 * Click listener shared by several screens; {@code actionId} selects which handler runs
 * with the two stored objects.
 */
public final class DispatchingClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Values 0 to 5 have their own cases, and every other value,
   * negatives included, takes the default branch.
   */
  public final int actionId;

  /**
   * First object handed to the chosen branch. Its required type depends on actionId, for example
   * ContactsTabAdapter for 0, InsertPromoCodeFragment for 4 and Function1 for 5.
   */
  public final Object target;

  /**
   * Second object for the chosen branch. In the default branch it must be a non-null Dialog,
   * because dismiss is called on it unconditionally.
   */
  public final Object argument;

  public DispatchingClickListener(int actionId, Object target, Object argument) {
    this.actionId = actionId;
    this.target = target;
    this.argument = argument;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    switch (this.actionId) {
      case 0:
        ((ContactsTabAdapter) this.target).getListener().onFieldItemClick((ContactsTabAdapter.Field) this.argument);
        return;
      case 1:
        BackgroundPreviewAdapter.BackgroundPreviewViewHolder.onBackgroundClicked((BackgroundPreviewAdapter.BackgroundPreviewViewHolder) this.target, (CustomBackgroundModel) this.argument, v);
        return;
      case 2:
        MailNewFragment.onDialogViewClicked((MailNewFragment) this.target, (Dialog) this.argument, v);
        return;
      case 3:
        SavedAccountsAdapter.onAccountClicked((SavedAccountsAdapter) this.target, (User) this.argument, v);
        return;
      case 4:
        InsertPromoCodeFragment this_run = (InsertPromoCodeFragment) this.target;
        FormBaseBinding2 this_with = (FormBaseBinding2) this.argument;
        int zeroValue = InsertPromoCodeFragment.ZERO_VALUE;
        // The keyboard is hidden before validation runs, whether or not the form turns out valid.
        FragmentExtensions.hideKeyboard(this_run);
        this_run.getViewModel().validateForm();
        // A null validity value counts as invalid, so the check starts only after the view model
        // has published true.
        Boolean d = this_run.getViewModel().isFormValid.d();
        if (d == null) {
            d = Boolean.FALSE;
        }
        if (d.booleanValue()) {
            InsertPromoCodeViewModel viewModel = this_run.getViewModel();
            // The current input text is read at click time, so the promo code sent is whatever the
            // field holds when the button is pressed.
            String promoCode = String.valueOf(this_with.inputField.getText());
            f0_2 scope = m_2.C(viewModel);
            CheckPromoCodeContinuation block = new CheckPromoCodeContinuation(promoCode, viewModel, null);
            // launch the promo code check in the view model's scope
            is.g.b(scope, viewModel.dispatcher, null, block, 2);
        }
        return;
      case 5:
        ((Function1) this.target).invoke((SearchSettings.SearchCategory) this.argument);
        return;
      default:
        Function0 action = (Function0) this.target;
        Dialog dialog = (Dialog) this.argument;
        // The callback is optional. With a null target only the dialog is dismissed.
        if (action != null) {
            action.invoke();
        }
        dialog.dismiss();
        return;
    }
  }
}
