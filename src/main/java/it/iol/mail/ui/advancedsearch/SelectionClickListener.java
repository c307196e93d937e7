/*
 * Routes a click by type. Type 0 forwards the target, position and view to
 * IOLTabMailFragment.onDateToClick. Any other type takes the item at position in a
 * GiftCardSliderAdapter and passes it to the adapter's listener.
 */
package it.iol.mail.ui.advancedsearch;

import android.view.View;

import app.club.GiftCardSliderAdapter;

public final class SelectionClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int type;

    public SelectionClickListener(Object target, int position, int type) {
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
                IOLTabMailFragment.onDateToClick((IOLTabMailFragment) target, position, view);
                break;
            default:
                GiftCardSliderAdapter giftCardSliderAdapter = (GiftCardSliderAdapter) target;
                // With no listener set, the click does nothing and the item is not looked up.
                if (giftCardSliderAdapter.listener != null) {
                    giftCardSliderAdapter.listener.onSliderClick(giftCardSliderAdapter.items.get(position));
                }

        }
    }
}
