/*
 * Dispatches a view click to one of ten behaviours selected by kind, and each branch casts the
 * untyped target and argument to what it needs. Kinds 0 to 5 delegate to static handlers on
 * adapters, view holders and fragments, passing target, argument and the clicked view. Kinds 6 to
 * 8 act inline: they report an order id to an adapter callback, hand a showcase product to its
 * fragment, or navigate to an associated product's detail. Any other kind runs an optional
 * callback and then dismisses a dialog.
 */
package it.iol.mail.ui.advancedsearch;

import android.app.Dialog;
import android.view.View;

import navigation.NavController;

import app.splitinstall.AppUtils;
import app.functions.Function0;
import app.club2.ActionToAssociatedProductDetail;
import app.cart.summary.OrderListAdapter;
import app.ui.AbstractProductShowcaseFragment;

import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;
import it.iol.mail.ui.contacts.EmailContactsAdapter;
import it.iol.mail.ui.downloadprogress.AttachmentResult;
import it.iol.mail.ui.listing.ListingMessages;
import it.iol.mail.ui.listing.viewholders.MessageViewHolder;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.synchronization.AccountSyncSettingFragment;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.telberio.mail.services.domain.model.CatalogueAssociation;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.domain.model.GetOrderListItem;
import it.telberio.mail.services.domain.model.ShowcaseConfig;
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment;
import it.telberio.mail.services.viewmodel.club.ClubFiltersData;

/**
 * Click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector: values 0 to 8 pick a specific handler, and any other value reaches the
     * dialog-dismissing default.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ContactsTabAdapter.HeaderViewHolder.handleHeaderItemClick((ContactsTabAdapter) target, (ContactsTabAdapter.Header) argument, view);
                break;
            case 1:
                IOLAttachmentPreviewFragment.onOpenAttachmentClick((IOLAttachmentPreviewFragment) target, (AttachmentResult) argument, view);
                break;
            case 2:
                EmailContactsAdapter.ContactHolder.bindClickListener((EmailContactsAdapter.ContactHolder) target, (RecipientSelectView.Recipient) argument, view);
                break;
            case 3:
                MessageViewHolder.onMessageClick((MessageViewHolder) target, (ListingMessages.MessageUI) argument, view);
                break;
            case 4:
                MailNewFragment.onAttachmentDialogSecondButton((MailNewFragment) target, (Dialog) argument, view);
                break;
            case 5:
                AccountSyncSettingFragment.onSyncSettingClick((AccountSyncSettingFragment) target, (View) argument, view);
                break;
            case 6:
                // OrderListAdapter.OrderViewHolder
                {
                    OrderListAdapter adapter = (OrderListAdapter) target;
                    GetOrderListItem item = (GetOrderListItem) argument;
                    int DEFAULT_VALUE = OrderListAdapter.OrderViewHolder.DEFAULT_VALUE;
                    // The order id is boxed and passed exactly as read from the item, so a null id
                    // reaches onOrderClick unchanged.
                    Integer idOrder = item.getIdOrder();
                    adapter.onOrderClick.invoke(idOrder);
                }
                break;
            case 7:
                // AbstractProductShowcaseFragment
                {
                    AbstractProductShowcaseFragment fragment = (AbstractProductShowcaseFragment) target;
                    ShowcaseConfig.Product product = (ShowcaseConfig.Product) argument;
                    int INITIAL_INDEX = AbstractProductShowcaseFragment.INITIAL_INDEX;
                    // Delegates to the fragment's own product-click handling, the same method that
                    // the showcase branches of the sibling listeners call.
                    fragment.onProductClick(product);
                }
                break;
            case 8:
                // LiberoClubProductDetailFragment
                {
                    LiberoClubProductDetailFragment fragment = (LiberoClubProductDetailFragment) target;
                    CatalogueAssociation product = (CatalogueAssociation) argument;
                    int DEFAULT_INDEX = LiberoClubProductDetailFragment.DEFAULT_INDEX;
                    // Looks up the navigation controller for the fragment; the action built next
                    // is handed to it to open the associated product's detail.
                    NavController navController = AppUtils.getNavController(fragment);
                    // Only the product id and the ticketing category key come from this click. The
                    // zeros, the null and the trailing 506 are fixed values passed to the filter
                    // data constructor.
                    ActionToAssociatedProductDetail action = new ActionToAssociatedProductDetail(new ClubFiltersData(product.getIdProduct(), 0, ClubTypeTCKey.BIGLIETTERIA, 0, 0, 0.0F, 0.0F, null, 506));
                    navController.navigateTo(action);
                }
                break;
            default:
                {
                    Function0 callback = (Function0) target;
                    Dialog dialog = (Dialog) argument;
                    // The callback may be null here, and the dialog is dismissed either way, so a
                    // click closes the dialog even when no callback was supplied.
                    if (callback != null) {
                        callback.invoke();
                    }

                    dialog.dismiss();
                }
        }
    }
}
