/*
 * Routes a click to one of four behaviours chosen by kind: an attachment item click in the files
 * tab, undoing a draft deletion in the mail listing, reporting a product code to an adapter's item
 * callback, or opening a showcase product. Target and argument are cast inside each branch, so
 * each kind must be built with its matching pair of objects, or the click fails with a
 * ClassCastException.
 */
package it.iol.mail.ui.advancedsearch;

import android.view.View;

import app.cart.summary.ProductsListAdapter;
import app.ui.AbstractProductShowcaseFragment;

import it.iol.mail.domain.OxAttachment;
import it.iol.mail.models.ActionDeleteDraftEmail;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.telberio.mail.services.domain.model.ShowcaseConfig;

/**
 * Click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 select a specific branch; any other value is handled as a showcase product
     * click, so the default expects a fragment and a product.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeleteClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FilesTabAdapter.FieldViewHolder.bindItemClick((FilesTabAdapter) target, (OxAttachment) argument, view);
                break;
            case 1:
                MailListingFragment.onUndoDraftClick((MailListingFragment) target, (ActionDeleteDraftEmail) argument, view);
                break;
            case 2:
                // ProductsListAdapter.ProductViewHolder
                {
                    ProductsListAdapter adapter = (ProductsListAdapter) target;
                    ProductsListAdapter.ProductItem item = (ProductsListAdapter.ProductItem) argument;
                    int DEFAULT_VALUE = ProductsListAdapter.ProductViewHolder.DEFAULT_VALUE;
                    // The item's code is read straight from its field and forwarded as is,
                    // possibly null, to the adapter's onItemClick callback.
                    Integer code = item.code;
                    adapter.onItemClick.invoke(code);
                }
                break;
            default:
                // AbstractProductShowcaseFragment
                {
                    AbstractProductShowcaseFragment fragment = (AbstractProductShowcaseFragment) target;
                    ShowcaseConfig.Product model = (ShowcaseConfig.Product) argument;
                    int INITIAL_INDEX = AbstractProductShowcaseFragment.INITIAL_INDEX;
                    fragment.onProductClick(model);
                }
                break;
        }
    }
}
