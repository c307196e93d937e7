/*
 * Handles a click in one of two ways, chosen by kind. A nonzero kind treats host as a showcase
 * item view holder and hands its map callback the payload string plus the add-to-cart parameters
 * of the card in extra. Kind 0 forwards the click to the contact detail fragment's delete handler.
 * Every field is cast only when a click happens, so the constructor arguments must fit the kind
 * chosen.
 */
package it.iol.mail.ui.contactdetail;

import android.view.View;

import app.databinding.ComposeFormBinding;

import it.iol.mail.domain.OxContact;
import it.telberio.mail.services.adapter.showcase.GenericShowcaseItemViewHolder;
import it.telberio.mail.services.domain.model.MainShowcase;

import java.io.Serializable;

public final class ContactDetailClickListener implements View.OnClickListener {
    public final Serializable payload;
    public final Object extra;
    public final Object host;
    public final int kind;

    public ContactDetailClickListener(Object host, Serializable payload, Object extra, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the delete path; any other value, such as 1 or -1, selects the showcase
        // path.
        if (this.kind != 0) {
            GenericShowcaseItemViewHolder.ShowcasePecAndSolbeRioItemViewHolder holder = (GenericShowcaseItemViewHolder.ShowcasePecAndSolbeRioItemViewHolder) this.host;
            int viewType = GenericShowcaseItemViewHolder.ShowcasePecAndSolbeRioItemViewHolder.VIEW_TYPE;
            // If extra is any other kind of showcase card, the cast to
            // ProductWithUpgradeAndExpireCard throws ClassCastException on click.
            holder.onMapCallback.invoke((String) this.payload, ((MainShowcase.ShowcaseCard.ProductWithUpgradeAndExpireCard) ((MainShowcase.ShowcaseCard) this.extra)).getAddCartParams());
        } else {
            ContactDetailFragment.onDeleteClick((ContactDetailFragment) this.host, (OxContact) this.payload, (ComposeFormBinding) this.extra, view);
        }
    }
}
