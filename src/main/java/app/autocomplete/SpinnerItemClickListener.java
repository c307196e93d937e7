/*
 * Publishes the clicked item of the autocomplete view's adapter to its selectedItemLiveData.
 */
package app.autocomplete;

import android.view.View;
import android.widget.AdapterView;

import java.util.Objects;

import app.common.collections.CollectionUtils;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteView spinner;

    public SpinnerItemClickListener(AutoCompleteView spinner) {
        this.spinner = spinner;
    }

    /**
     * @param parent the adapter view where the click happened
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AutoCompleteView spinner = this.spinner;
        // The item is looked up by position in the adapter's item list through
        // CollectionUtils.getOrNull; when that gives null, the click publishes nothing.
        Object item = CollectionUtils.getOrNull(position, spinner.adapter.items);
        if (item != null) {
            Objects.toString(spinner.getSelectedItem());
            spinner.selectedItemLiveData.i(item);
        }
    }
}
