/*
 * One click listener class serves several unrelated screens. The type code chosen at construction
 * decides which branch of onClick runs, and target and argument are cast to whatever that branch
 * expects. Most branches just forward the click to a method or callback. The club filter branch
 * copies spinner and price-field values into the view model's ClubFiltersData before navigating to
 * the product list. The PEC branch validates the entered name and launches a status-check
 * coroutine. No state is kept between clicks beyond the three final fields.
 */
package it.iol.mail.ui.folderlist;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ViewModelCoroutineScopeKt;
import androidx.fragment.app.Fragment;

import pec.ui.CreatePecAccountFragmentArgs;

import utils.ContextUtils;

import text.StringReplaceKt;

import navigation.NavController;

import coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;

import common.AtsLogger;

import fragmentnav.FragmentNavigation;

import app.functions.Function1;

import app.cart.summary.ProductSelectionAdapter;
import app.cart.summary.ProductsListAdapter;

import app.pec.status.CreatePecAccountViewModel;
import app.pec.status.RunCheckCoroutine;

import app.ui.AbstractProductShowcaseFragment;

import app.databinding2.ClubFiltersBinding;
import app.databinding2.FormBaseBinding;

import app.club2.ActionFilterToProductsList;

import app.club.showcase.ClubProdottiFragment;

import club.dorreria.ClubCatalogueViewModel;

import it.iol.mail.data.source.local.database.entities.Folder;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.ShowcaseCardCategories;
import it.telberio.mail.services.domain.model.ShowcaseConfig;
import it.telberio.mail.services.domain.model.ThankYouPageParams;
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForExistingPecArgs;
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForNewPecArgs;
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment;
import it.telberio.mail.services.fragment.club.LiberoClubProductListFilterFragment;
import it.telberio.mail.services.fragment.pec.CreatePecAccountFragment;
import it.telberio.mail.services.viewmodel.club.ClubFiltersData;

import logging.Logger2;

import cart.invoice.CartSummaryActionsKt;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 6 each select their own case; any other value, not only 7, falls through to the
     * PEC account form branch.
     */
    public final int type;
    /**
     * Usually the object that owns the handler, such as a view holder, fragment, adapter, menu or
     * callback. Its required type depends on type, and a mismatch fails with ClassCastException at
     * click time, not at construction.
     */
    public final Object target;
    /**
     * Per-click data for the chosen branch. It is cast the same unchecked way as target, so it too
     * must match what the selected case expects.
     */
    public final Object argument;

    /**
     * Nothing is checked here; pairing type with a fitting target and argument is left to the
     * caller.
     */
    public ViewClickDispatcher(int n, Object object, Object object2) {
        this.type = n;
        this.target = object;
        this.argument = object2;
    }

    // Dispatches the click to the handler selected by type.
    @Override
    public final void onClick(View view) {
        int n = this.type;
        Object object2 = this.argument;
        Object object3 = this.target;
        switch (n) {
            case 0: {
                // Forwards the clicked view, together with the row's Folder, to a static handler
                // on the folder row holder.
                FolderParentListAdapter.FolderViewHolder.onFolderClickFirst((FolderParentListAdapter.FolderViewHolder)object3, (Folder)object2, view);
                return;
            }
            case 1: {
                MailListingFragment.onSelectedItemClick((Menu)object3, (MenuItem)object2, view);
                return;
            }
            case 2: {
                ProductsListAdapter adapter = (ProductsListAdapter)object3;
                ProductsListAdapter.TicketItem item = (ProductsListAdapter.TicketItem)object2;
                int defaultValue = ProductsListAdapter.TicketViewHolder.DEFAULT_VALUE;
                Integer stock = item.stock;
                // Passes the item's stock, an Integer that may be null, to the adapter's callback;
                // the callback decides what to do with it.
                adapter.onItemClick.invoke(stock);
                return;
            }
            case 3: {
                AbstractProductShowcaseFragment fragment = (AbstractProductShowcaseFragment)object3;
                ShowcaseConfig.Product product = (ShowcaseConfig.Product)object2;
                int initialIndex = AbstractProductShowcaseFragment.INITIAL_INDEX;
                fragment.onProductClick(product);
                return;
            }
            case 4: {
                Fragment fragment = (PaymentSuccessFragment)object3;
                ThankYouPageParams.ExtraBusinessData data = (ThankYouPageParams.ExtraBusinessData)object2;
                int defaultIndex = PaymentSuccessFragment.DEFAULT_INDEX;
                // Opens an in-app web view on the download link, titled by the download button
                // string. Casting data to LinkDownloadType requires that subtype; any other
                // ExtraBusinessData throws ClassCastException.
                FragmentNavigation.findNavController(fragment)
                        .navigate(CartSummaryActionsKt.actionPaymentSuccessToIolWebView(fragment.getString(R.string.payment_success_mail_business_download_button),
                        ((ThankYouPageParams.ExtraBusinessData.LinkDownloadType)data).getLinkDownload(),
                        R.drawable.ic_dismiss, false, 48));
                return;
            }
            case 5: {
                LiberoClubProductListFilterFragment fragment = (LiberoClubProductListFilterFragment)object3;
                ClubFiltersBinding binding = (ClubFiltersBinding)object2;
                int defaultId = LiberoClubProductListFilterFragment.DEFAULT_ID;
                ClubCatalogueViewModel brandViewModel = fragment.getViewModel();
                // The brand spinner must have a selected ProductItem. A null selection leads to
                // NullPointerException and another type to ClassCastException, because there is no
                // instanceof fallback like the one used for the level spinners.
                int brandId = ((ProductSelectionAdapter.ProductItem)binding.brandsSpinner.getSelectedItem()).productId;
                ClubFiltersData brandFilters = brandViewModel.filtersLiveData.getValue();
                // Each filter write reads the LiveData value again and skips the write when it is
                // null. With no current filters, the selections are dropped and the fresh object
                // built before navigation is used instead.
                if (brandFilters != null) {
                    brandFilters.brandId = brandId;
                }
                ClubCatalogueViewModel level1ViewModel = fragment.getViewModel();
                Object level1Selected = binding.level1Spinner.getSelectedItem();
                ProductSelectionAdapter.ProductItem level1Item;
                if (level1Selected instanceof ProductSelectionAdapter.ProductItem) {
                    level1Item = (ProductSelectionAdapter.ProductItem)level1Selected;
                } else {
                    level1Item = null;
                }
                int level2Id = -1;
                // A missing selection, or one that is not a ProductItem, gives -1 for level 1.
                int level1Id = level1Item != null ? level1Item.productId : -1;
                ClubFiltersData level1Filters = level1ViewModel.filtersLiveData.getValue();
                if (level1Filters != null) {
                    level1Filters.level1Id = level1Id;
                }
                ClubCatalogueViewModel level2ViewModel = fragment.getViewModel();
                Object level2Selected = binding.level2Spinner.getSelectedItem();
                ProductSelectionAdapter.ProductItem level2Item;
                if (level2Selected instanceof ProductSelectionAdapter.ProductItem) {
                    level2Item = (ProductSelectionAdapter.ProductItem)level2Selected;
                } else {
                    level2Item = null;
                }
                // Level 2 follows the same rule: without a ProductItem selection, level2Id stays
                // at -1.
                if (level2Item != null) {
                    level2Id = level2Item.productId;
                }
                ClubFiltersData level2Filters = level2ViewModel.filtersLiveData.getValue();
                if (level2Filters != null) {
                    level2Filters.level2Id = level2Id;
                }
                // Empty or non-numeric text makes parseFloat throw. Max then falls back to -1 and
                // min keeps its starting -1. For example, "12.5" gives 12.5 and "" gives -1.
                String maxPriceText = fragment.binding.maxPrice.getText().toString();
                float minPrice = -1.0f;
                float maxPrice;
                try {
                    maxPrice = Float.parseFloat(maxPriceText);
                }
                catch (Exception exception) {
                    Logger2.instance.getClass();
                    maxPrice = -1.0f;
                }
                String minPriceText = fragment.binding.minPrice.getText().toString();
                try {
                    minPrice = Float.parseFloat(minPriceText);
                }
                catch (Exception exception) {
                    Logger2.instance.getClass();
                }
                // Max is written when it is zero or more, but min only when it is above zero. A
                // max of "0" sets 0, while a min of "0" leaves the stored min as it was. A -1 from
                // a failed parse is never written.
                if (maxPrice >= 0.0f) {
                    ClubFiltersData filters = fragment.getViewModel().filtersLiveData.getValue();
                    if (filters != null) {
                        filters.maxPrice = maxPrice;
                    }
                }
                if (minPrice > 0.0f) {
                    ClubFiltersData filters = fragment.getViewModel().filtersLiveData.getValue();
                    if (filters != null) {
                        filters.minPrice = minPrice;
                    }
                }
                NavController navController = FragmentNavigation.findNavController(fragment);
                ClubFiltersData current = fragment.getViewModel().filtersLiveData.getValue();
                // With no filters yet, a new ClubFiltersData is built carrying the category id
                // from the fragment's navigation args; otherwise the current, just updated object
                // is passed along.
                ClubFiltersData filters = current == null
                        ? new ClubFiltersData(null, 0, fragment.getNavArgs().args.categoryId, 0, 0, 0.0f, 0.0f, null, 507) : current;
                int pageIndex = fragment.getViewModel().pageIndex;
                // The view model's current pageIndex travels to the product list together with the
                // filters.
                navController.navigate(new ActionFilterToProductsList(filters, pageIndex, null));
                return;
            }
            case 6: {
                Function1 listener = (Function1)object3;
                ShowcaseCardCategories categories = (ShowcaseCardCategories)object2;
                int initialPosition = ClubProdottiFragment.INITIAL_POSITION;
                // Hands the card's categories straight to the supplied callback.
                listener.invoke(categories);
                return;
            }
            default: {
                CreatePecAccountFragment fragment = (CreatePecAccountFragment)object3;
                FormBaseBinding binding = (FormBaseBinding)object2;
                int defaultIndex = CreatePecAccountFragment.defaultIndex;
                // The keyboard is hidden first, whatever the outcome of validation.
                ContextUtils.hideKeyboard(fragment);
                if (fragment.getViewModel().pecNameInput.isValid()) {
                    CharSequence suffixText = binding.emailLayout.getSuffixText();
                    String suffix;
                    // A missing suffix becomes the empty string, so the domain passed on is empty
                    // rather than null.
                    if (suffixText == null || (suffix = suffixText.toString()) == null) {
                        suffix = "";
                    }
                    // Whether the navigation args carry a checkPecResult decides between new-PEC
                    // and existing-PEC check args. The two paths differ only in that args type;
                    // both run RunCheckCoroutine in the view model's scope on its mainContext.
                    if (((CreatePecAccountFragmentArgs)fragment.args.getValue()).checkPecResult == null) {
                        CreatePecAccountViewModel createPecAccountViewModel = fragment.getViewModel();
                        String name = fragment.binding.autoCompleteField.getText().toString();
                        CheckPecStatusForNewPecArgs newPecArgs = new CheckPecStatusForNewPecArgs(name,
                                StringReplaceKt.replace(suffix, "@", "", false));
                        CoroutineScope scope = ViewModelCoroutineScopeKt.getViewModelScope(createPecAccountViewModel);
                        RunCheckCoroutine block = new RunCheckCoroutine(newPecArgs, createPecAccountViewModel, null);
                        CoroutineBuilders.launch(scope, createPecAccountViewModel.mainContext, null, block, 2);
                    } else {
                        CreatePecAccountViewModel createPecAccountViewModel = fragment.getViewModel();
                        String name = fragment.binding.autoCompleteField.getText().toString();
                        String domain = StringReplaceKt.replace(suffix, "@", "", false);
                        CheckPecStatusForExistingPecArgs existingPecArgs = new CheckPecStatusForExistingPecArgs(name, domain);
                        CoroutineScope scope = ViewModelCoroutineScopeKt.getViewModelScope(createPecAccountViewModel);
                        RunCheckCoroutine block = new RunCheckCoroutine(existingPecArgs, createPecAccountViewModel, null);
                        CoroutineBuilders.launch(scope, createPecAccountViewModel.mainContext, null, block, 2);
                    }
                } else {
                    // Invalid name: no check is launched. Focus goes back to the input field and
                    // the keyboard is shown again so the name can be corrected.
                    AppCompatAutoCompleteTextView autoCompleteField = binding.autoCompleteField;
                    autoCompleteField.requestFocus();
                    AtsLogger.showKeyboard(fragment.requireContext(), autoCompleteField);
                }
                return;
            }
        }
    }
}
