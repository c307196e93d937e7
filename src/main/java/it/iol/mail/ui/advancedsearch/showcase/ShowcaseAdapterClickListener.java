/*
 * Routes a click on a list item to the handler for that item's adapter. The action index fixed at
 * construction decides which adapter and item types are expected. onClick casts the stored adapter
 * and item to those types, then calls the matching static handler or the adapter's listener.
 */
package it.iol.mail.ui.advancedsearch.showcase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.libero.adapters.RalbeTroProductAdapter;

import it.iol.mail.domain.OxAttachment;
import it.iol.mail.domain.OxSmartInbox;
import it.iol.mail.ui.smartinbox.SmartInboxCategoriesAdapter;
import it.telberio.mail.services.domain.model.VetrinaRalbeTro;

import suggestions.SuggestionsAdapter;

// Shared adapter item click listener; the action index picks which handler runs.
public final class ShowcaseAdapterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is an attachment, 1 a smart inbox category, 2 a product,
     * and any other value a suggestion subtitle. The adapter and item must have the types that
     * branch casts to, or the click throws ClassCastException.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public ShowcaseAdapterClickListener(RecyclerView.Adapter adapter, Object obj, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (action) {
            case 0:
                SearchAdvancedAttachmentsAdapter.AttachmentHolder.handleAttachmentClick((SearchAdvancedAttachmentsAdapter) adapter, (OxAttachment) obj, view);
                break;
            case 1:
                SmartInboxCategoriesAdapter.ViewHolder.onCategoryClick((SmartInboxCategoriesAdapter) adapter, (OxSmartInbox.Categories.Category) obj, view);
                break;
            case 2:
                RalbeTroProductAdapter ralbeTroProductAdapter = (RalbeTroProductAdapter) adapter;
                VetrinaRalbeTro.Product product = (VetrinaRalbeTro.Product) obj;
                int viewType = RalbeTroProductAdapter.ProductViewHolder.viewType;
                RalbeTroProductAdapter.ProductActionListener productActionListener = ralbeTroProductAdapter.listener;
                // In the product branch, a click does nothing when the adapter has no listener
                // set.
                if (productActionListener != null) {
                    productActionListener.onProductSelected(product);
                }
                break;
            // Every action outside 0 to 2 lands here, so the SuggestionsAdapter listener must be
            // set before any such click arrives.
            default:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) adapter;
                SuggestionsAdapter.SubtitleItem subtitleItem = (SuggestionsAdapter.SubtitleItem) obj;
                int typeField = SuggestionsAdapter.FieldViewHolder.TYPE_FIELD;
                suggestionsAdapter.listener.onSubtitleClick(subtitleItem);
                break;
        }
    }
}
