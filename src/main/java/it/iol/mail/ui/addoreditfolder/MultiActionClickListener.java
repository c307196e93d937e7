/*
 * Routes a click to one of seven behaviours chosen by an int action, casting the stored target and
 * payload to the types each branch needs. Ids 0 to 3 hand both to static handlers for folder,
 * contact, folder-list and mail-detail screens. Id 4 passes an address to the holder's listener,
 * and id 5 invokes a callback with a club brand. Any other id opens a showcase product's link with
 * an operation parameter and records a tracking event.
 */
package it.iol.mail.ui.addoreditfolder;

import it.iol.mail.backend.mailstore.MessageViewInfo;

import android.view.View;
import android.widget.Button;

import app.adapters.AddressV2ViewHolder;
import app.holders.AddressHolder;
import app.tracking.TrackingEvents;

import it.iol.mail.data.source.local.database.entities.Folder;
import it.iol.mail.domain.OxContact;
import it.iol.mail.ui.contactdetail.ContactDetailFragment;
import it.iol.mail.ui.defaultfragment.FolderListAdapter;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.telberio.mail.services.domain.model.ClubBrand;
import it.telberio.mail.services.domain.model.GetAddresses;
import it.telberio.mail.services.domain.model.ShowcaseConfig;
import it.telberio.mail.services.fragment.plus.AlraDexQuotaShowcaseFragment;

import ui.PaymentStringUtils;

/**
 * View click listener which dispatches the click action based on the action id
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Target and payload are cast only on click, so a pair that does not match the id throws
     * ClassCastException when the view is tapped.
     */
    public final Object target;
    public final Object payload;

    public MultiActionClickListener(final int action, final Object target, final Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            case 0:
                AddOrEditFolderFragment.onUpdateFolderClicked((AddOrEditFolderFragment) target, (Button) payload, view);
                break;
            case 1:
                ContactDetailFragment.onSendEmailClick((ContactDetailFragment) target, (OxContact) payload, view);
                break;
            case 2:
                FolderListAdapter.FolderViewHolder.onFolderClick((FolderListAdapter.FolderViewHolder) target, (Folder) payload, view);
                break;
            case 3:
                MailDetailFragment.onShowPicturesClick((MailDetailFragment) target, (MessageViewInfo) payload, view);
                break;
            case 4: {
                // The holder is cast to AddressV2ViewHolder but used through its AddressHolder
                // type, whose listener receives the GetAddresses payload.
                AddressHolder vh = (AddressV2ViewHolder) target;
                GetAddresses payloadV = (GetAddresses) payload;
                vh.listener
                        .onAddressClick(payloadV);
                break;
            }
            case 5: {
                // rp.l_2 is used only through invoke, with the ClubBrand as its single argument.
                rp.l_2 howWorkClickFun = (rp.l_2) target;
                ClubBrand clubBrand = (ClubBrand) payload;
                howWorkClickFun.invoke(clubBrand);
                break;
            }
            // Every id other than 0 to 5 lands here, so target must then be a
            // AlraDexQuotaShowcaseFragment and payload a ShowcaseConfig.Product.
            default: {
                AlraDexQuotaShowcaseFragment clickListener = (AlraDexQuotaShowcaseFragment) target;
                ShowcaseConfig.Product cardConfig = (ShowcaseConfig.Product) payload;
                // The alert flag picks the operation parameter added to the link:
                // "quotappmail-ppp" when set, "quotappmail-gest" otherwise. A null link opens
                // nothing.
                if (clickListener.getAccountViewModel().isAlert) {
                    String buttonLink = cardConfig.getButton().getLink();
                    if (buttonLink != null) {
                        clickListener.openWebView(PaymentStringUtils.withOperationParam(buttonLink, "quotappmail-ppp"));
                    }
                } else {
                    String buttonLink = cardConfig.getButton().getLink();
                    if (buttonLink != null) {
                        clickListener.openWebView(PaymentStringUtils.withOperationParam(buttonLink, "quotappmail-gest"));
                    }
                }
                // Tracking runs even when no web view opened, and it reads the alert flag again to
                // pick the alert or the plain over-quota event.
                clickListener.getViewModel().trackEvent(clickListener.getAccountViewModel().isAlert ? TrackingEvents.PlusScreen.PLUS_OVERQUOTA_ALERT_SCOPRI : TrackingEvents.PlusScreen.PLUS_OVERQUOTA_SCOPRI);
                break;
            }
        }
    }
}
