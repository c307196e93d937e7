/*
 * Uses the same dispatch scheme as DispatchClickListener but with a different set of actions. A
 * case number chosen at construction selects one of twenty numbered branches or a default, and
 * each branch casts the stored receiver to its own type. Cases 0 to 11 forward to static handlers
 * along with the view. Later cases run their work inline: invoking a footer callback, showing a
 * popup, clearing a promo code, starting view-model jobs, navigating, dismissing popups, or
 * validating and submitting a MAV or RAV payment form. The payment path in case 17 hides the
 * keyboard and validates first, and builds and submits payment arguments only when the form is
 * valid and a type is selected.
 */
package it.iol.mail.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.m_2;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

import it.iol.mail.ui.colorusers.ColorUsersFragment;
import it.iol.mail.ui.defaultfragment.Drawer;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.tutorial.TutorialFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.CartDetails;
import it.telberio.mail.services.domain.model.OperationType;
import it.telberio.mail.services.domain.model.PaytipperCompileArgs;
import it.telberio.mail.services.domain.model.PaytipperCompileFields;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.cart.AddItemToCartFragment;
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment;
import it.telberio.mail.services.fragment.club.LiberoClubProfileSummaryFieldsFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroMavRavCompileFragment;
import it.telberio.mail.services.fragment.pec.RecoverValidatedPecAccountFragment;
import it.telberio.mail.services.ui.AppBar;
import it.telberio.mail.services.ui.AppBarClub;

import app.autocomplete.BusinessConfirmPopup;

import kotlin.NoWhenBranchMatchedException;

import app.splitinstall.AppUtils;

import app.cart.summary.ProductsListAdapter;

import club.dorreria.GetClubVetrinaJob;
import club.dorreria.ClubProfileFieldsViewModel;

import app.pay.viewmodel.MavRavCompileViewModel;
import app.pay.viewmodel.PayCompileCoroutine;

import app.cart.AddItemToCartViewModel;
import app.cart.RemovePromoCodeContinuation;

import util.ContextUtils;

import pec.RecoverPecAccountAction;

import ui.PaymentStringUtils;

import logging.Logger2;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Read by onClick: 0 to 19 pick numbered branches, and any other value runs the default
     * branch, which opens the orders page from the app bar.
     */
    public final int kind;
    public final Object target;

    /**
     * The receiver comes first and the case number second; the receiver's runtime type must match
     * the cast in the chosen case, or onClick throws ClassCastException.
     */
    public FragmentClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays null until case 19 or the default branch copies the app bar's popup into it.
        PopupWindow window = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccountFragment.navigateToListProvider((AccountFragment) target, view);
                return;
            case 1:
                ColorUsersFragment.onBackClick((ColorUsersFragment) target, view);
                return;
            case 2:
                Drawer.onDrawerCloseClick((Drawer) target, view);
                return;
            case 3:
                EmlViewerFragment.onBackClick((EmlViewerFragment) target, view);
                return;
            case 4:
                AccountPhotoDialogFragment.onPhotoOptionClick((AccountPhotoDialogFragment) target, view);
                return;
            case 5:
                ListProviderFragment.onOutlookSignInClick((ListProviderFragment) target, view);
                return;
            case 6:
                MailNewFragment.onSaveDraftClick((MailNewFragment) target, view);
                return;
            case 7:
                NotificationSettingsFragment.onBackClicked((NotificationSettingsFragment) target, view);
                return;
            case 8:
                PinActivity.pressDigit2((PinActivity) target, view);
                return;

            case 9:
                PinFragment.pressDigit2((PinFragment) target, view);
                return;
            case 10:
                PrivacyDisclosureDialogFragment.onContinueClick((PrivacyDisclosureDialogFragment) target, view);
                return;
            case 11:
                TutorialFragment.onContinuePreTutorialClick((TutorialFragment) target, view);
                return;
            case 12:
                ProductsListAdapter productsListAdapter = (ProductsListAdapter) target;
                int defaultValue = ProductsListAdapter.FooterViewHolder.DEFAULT_VALUE;
                // The adapter's footer callback is invoked with no arguments; neither the view nor
                // the adapter is passed to it.
                productsListAdapter.onFooterClick.invoke();
                return;
            case 13:
                Fragment fragment = (TempEntryPointFragment) target;
                int defaultFlag = TempEntryPointFragment.DEFAULT_FLAG;
                TempEntryPointFragment.EmptyAction emptyAction = TempEntryPointFragment.EmptyAction.INSTANCE;
                // Shows the confirmation popup with the fragment's context, the fixed domain
                // string test.it and the shared EmptyAction instance; requireContext throws
                // IllegalStateException if the fragment is not attached.
                BusinessConfirmPopup.show(fragment.requireContext(), "test.it", emptyAction);
                return;
            case 14:
                // Same promo-code removal as case 12 of DispatchClickListener: the code comes from
                // the cart's discount details, or is null without them, and is handed with the
                // view model to a RemovePromoCodeContinuation.
                AddItemToCartFragment addItemToCartFragment = (AddItemToCartFragment) target;
                int defaultIndex = AddItemToCartFragment.DEFAULT_INDEX;
                AddItemToCartViewModel viewModel = addItemToCartFragment.getViewModel();
                CartDetails cartDetails = addItemToCartFragment.cartDetails;
                if (cartDetails == null) {
                    cartDetails = null;
                }
                CartDetails.CodeDiscountDetails codeDiscountDetails = cartDetails.getCodeDiscountDetails();
                String promoCode = codeDiscountDetails != null ? codeDiscountDetails.getPromoCode() : null;
                is.g.b(m_2.C(viewModel), viewModel.mainContext, null, new RemovePromoCodeContinuation(promoCode, viewModel, null), 2);
                return;
            case 15:
                // Same as case 13 of DispatchClickListener: the home action with
                // downForMaintenance set to false.
                NavController navController = AppUtils.getNavController((PaymentSuccessFragment) target);
                int homeActionId = R.id.action_paymentSuccessFragment_to_home;
                Bundle bundle = new Bundle();
                bundle.putBoolean("downForMaintenance", false);
                navController.p(homeActionId, bundle, null);
                return;

            case 16:
                LiberoClubProfileSummaryFieldsFragment liberoClubProfileSummaryFieldsFragment = (LiberoClubProfileSummaryFieldsFragment) target;
                int profileDefaultFlag = LiberoClubProfileSummaryFieldsFragment.DEFAULT_FLAG;
                ClubProfileFieldsViewModel viewModel2 = liberoClubProfileSummaryFieldsFragment.getViewModel();
                // Hands a GetClubVetrinaJob for the profile view model, with that view model's
                // main context, to the same call the promo-code branch uses; nothing here waits
                // for the job.
                is.g.b(m_2.C(viewModel2), viewModel2.mainContext, null, new GetClubVetrinaJob(viewModel2, null), 2);
                return;
            case 17:
                RalbeTroMavRavCompileFragment ralbeTroMavRavCompileFragment = (RalbeTroMavRavCompileFragment) target;
                int initialState = RalbeTroMavRavCompileFragment.INITIAL_STATE;
                // The keyboard is hidden first, and validateForm is called before formValid is
                // read, so the check below comes after the validation step.
                ContextUtils.hideKeyboard(ralbeTroMavRavCompileFragment);
                ralbeTroMavRavCompileFragment.getViewModel().validateForm();
                Boolean bool = ralbeTroMavRavCompileFragment.getViewModel().formValid.d();
                // A missing formValid value counts as false, and the branch then ends without
                // submitting anything.
                if (bool == null) {
                    bool = Boolean.FALSE;
                }
                if (bool.booleanValue()) {
                    // operationType is derived apart from paymentType below: M gives MAV and
                    // anything else, null included, gives RAV. For example, a null type yields RAV
                    // here, but no payment data is then built, so nothing is sent.
                    OperationType operationType = ralbeTroMavRavCompileFragment.getViewModel().mavRavType.d() == PaytipperCompileFields.FieldsMavRav.MavRavType.M ? OperationType.MAV : OperationType.RAV;
                    PaytipperCompileFields.FieldsMavRav.MavRavType mavRavType = ralbeTroMavRavCompileFragment.getViewModel().mavRavType.d();
                    PaytipperCompileArgs operationData = null;
                    // With no type selected, the else branch only logs, operationData stays null,
                    // and the click ends without a submission.
                    if (mavRavType != null) {
                        OperationType paymentType;
                        // M maps to MAV and R maps to RAV; NoWhenBranchMatchedException is thrown
                        // for any other enum value.
                        switch (mavRavType) {
                            case M:
                                paymentType = OperationType.MAV;
                                break;
                            case R:
                                paymentType = OperationType.RAV;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        String email = String.valueOf(ralbeTroMavRavCompileFragment.binding.emailInput.getText());
                        // The payment code comes from the MAV or the RAV field, depending on the selected type
                        String paymentCode;
                        switch (mavRavType) {
                            case M:
                                paymentCode = String.valueOf(ralbeTroMavRavCompileFragment.binding.mavCodeInput.getText());
                                break;
                            case R:
                                paymentCode = String.valueOf(ralbeTroMavRavCompileFragment.binding.ravCodeInput.getText());
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The amount text goes through ensureTwoDecimals before use, while name,
                        // surname, tax code and email are taken from the inputs as typed;
                        // String.valueOf turns a null text into the string null.
                        operationData = new PaytipperCompileArgs(paymentType, email, new PaytipperCompileFields.FieldsMavRav(mavRavType, paymentCode, String.valueOf(ralbeTroMavRavCompileFragment.binding.nameInput.getText()), String.valueOf(ralbeTroMavRavCompileFragment.binding.surnameInput.getText()), String.valueOf(ralbeTroMavRavCompileFragment.binding.taxCodeInput.getText()), PaymentStringUtils.ensureTwoDecimals(String.valueOf(ralbeTroMavRavCompileFragment.binding.amountInput.getText()))));
                    } else {
                        Logger2 logger2 = Logger2.INSTANCE;
                        logger2.i("Not selected MAV or RAV");
                    }
                    if (operationData != null) {
                        MavRavCompileViewModel viewModel3 = ralbeTroMavRavCompileFragment.getViewModel();
                        // Submits through a PayCompileCoroutine built from the view model, the
                        // compiled arguments and operationType, passed to the same call the other
                        // jobs use.
                        is.g.b(m_2.C(viewModel3), viewModel3.mainContext, null, new PayCompileCoroutine(viewModel3, operationData, operationType, null), 2);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                RecoverValidatedPecAccountFragment recoverValidatedPecAccountFragment = (RecoverValidatedPecAccountFragment) target;
                int noArgIndex = RecoverValidatedPecAccountFragment.NO_ARG_INDEX;
                // Builds a RecoverPecAccountAction from the fragment's pecStatus and pecAddress
                // arguments, with null as its first value, and passes it to the controller.
                AppUtils.getNavController(recoverValidatedPecAccountFragment).r(new RecoverPecAccountAction(null, recoverValidatedPecAccountFragment.getArgs().pecStatus, recoverValidatedPecAccountFragment.getArgs().pecAddress));
                return;
            case 19:
                // This case only dismisses the app bar popup; it makes no navigation call.
                PopupWindow popupWindow = ((AppBar) target).popupWindow;
                if (popupWindow != null) {
                    window = popupWindow;
                }
                window.dismiss();
                return;
            default:
                // Default branch for any case number outside 0 to 19: passes the orders action
                // with an empty bundle to the app bar controller, then dismisses the popup, in the
                // same order as the default branch of DispatchClickListener.
                AppBarClub appBarClub = (AppBarClub) target;
                NavController clubNavController = appBarClub.navController;
                if (clubNavController == null) {
                    clubNavController = null;
                }
                clubNavController.p(R.id.action_global_liberoClubMyOrdersFragment, new Bundle(), null);
                PopupWindow popupWindow2 = appBarClub.popupWindow;
                if (popupWindow2 != null) {
                    window = popupWindow2;
                }
                window.dismiss();
                return;
        }
    }
}
