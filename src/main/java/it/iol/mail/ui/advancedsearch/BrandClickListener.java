/*
 * Routes a click by the type fixed at construction. Type 0 forwards the target, position and view
 * to IOLTabMailFragment.onDateFromClick. Any other type takes the brand at that position in a
 * ProductSliderAdapter and hands it to the adapter's listener.
 */
package it.iol.mail.ui.advancedsearch;

import android.view.View;

import it.telberio.mail.services.ProductSliderAdapter;
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand;

public final class BrandClickListener implements View.OnClickListener {
    /**
     * Its class must match type, or the cast in onClick throws ClassCastException when the view is
     * clicked.
     */
    public final Object target;
    public final int position;
    public final int type;

    public BrandClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        switch (type) {
            case 0:
                IOLTabMailFragment.onDateFromClick((IOLTabMailFragment) target, position, view);
                break;
            default:
                ProductSliderAdapter productSliderAdapter = (ProductSliderAdapter) target;
                // The brand is read at click time, so it reflects the adapter's list as it is
                // then.
                CatalogueEvidenceBrand catalogueEvidenceBrand = productSliderAdapter.brands.get(position);
                productSliderAdapter.listener.onBrandClick(catalogueEvidenceBrand);

        }
    }
}
