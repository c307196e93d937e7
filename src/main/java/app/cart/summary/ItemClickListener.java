/*
 * Handles a tap on one row of the gift card type list. It rewrites each stored pair so only the
 * tapped position carries a true flag, asks the adapter to redraw, then reports the position
 * through the adapter's click callback.
 */
package app.cart.summary;

import android.view.View;

import ep.h_2;
import ff.a_2;

/** @noinspection ALL*/
public final class ItemClickListener implements View.OnClickListener {
    public final GifCardTypeAdapter.GifCardTypeViewHolder owner;
    /**
     * Fixed when the listener is built; onClick compares every row index against this value.
     */
    public final int position;
    public final GifCardTypeAdapter adapter;

    public ItemClickListener(GifCardTypeAdapter.GifCardTypeViewHolder baseObject, int newPosition, GifCardTypeAdapter newInstance) {
        this.owner = baseObject;
        this.position = newPosition;
        this.adapter = newInstance;
    }

    @Override
    public final void onClick(View view) {
        // Rows come from, and the click is reported through, the adapter passed to the
        // constructor.
        GifCardTypeAdapter adapt = adapter;
        int selectedPosition = position;

        int index = 0;

        // Marks only the clicked item as selected
        for (Object param : adapt.items) {
            int i = index + 1;
            // The index goes negative only if the counter overflows, and that case ends in a
            // throw.
            if (index < 0) {
                a_2.A();
                throw null;
            }
            h_2 pair = (h_2) param;
            // Keeps each pair's first value and recomputes the flag. For three rows and position
            // 1, the flags become false, true, false.
            adapt.items.set(index, new h_2<>(pair.a, index == selectedPosition));
            index = i;
        }
        // Any row's flag may have flipped, so the whole list is refreshed.
        adapt.notifyDataSetChanged();

        Integer position = selectedPosition;
        adapter.onItemClick.invoke(position);
    }
}
