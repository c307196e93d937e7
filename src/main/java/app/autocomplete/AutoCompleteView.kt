/*
 * Turns the text field into a debounced search box: text changes feed a state flow that asks the
 * view model to search, and the view model's results refill the dropdown adapter. A picked row is
 * published through selectedItem, and clearing the text resets both the selection and the rows.
 */
package app.autocomplete

import timber.log.Timber
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import ui.autocomplete.ListFilterAdapter

internal abstract class AutoCompleteView<Item>(
    context: Context,
    attrs: AttributeSet,
    adapter: ListFilterAdapter<Item>,
) : AppCompatAutoCompleteTextView(context, attrs) {
    private val adapter: ListFilterAdapter<Item> = adapter
    /**
     * Starts at an empty query, which the blank filter drops, so no search runs until the user
     * types.
     */
    private val debounceStateFlowLazy: Lazy<MutableStateFlow<String>> =
        lazy { MutableStateFlow("") }
    private val debounceStateFlow get() = debounceStateFlowLazy.value
    private val debounceTimeoutMillis = 500L
    private val selectedItemLiveData = MutableLiveData<Item>()
    val selectedItem: LiveData<Item> get() = selectedItemLiveData
    lateinit var viewModel: AutoCompleteViewModel<Item>

    /**
     * viewModel must be assigned before this runs, or the lateinit access throws.
     */
    fun setupSearch() {
        //show matches only from 3 chars
        val minLength = 3
        //debounce some time and filter query
        val debouncedStringFlow = debounceStateFlow.debounce(
            timeoutMillis = debounceTimeoutMillis
        ).filterNot { it.isBlank() || it.length < minLength }
        //on values call viewmodel
        debouncedStringFlow
           .distinctUntilChanged()
           .mapLatest {
                // Typing "r", "ro", "rom", "roma" within 500 ms searches only "roma"; nothing is
                // searched for under three characters or for a repeat of the last query.
                viewModel.search(it)
            }
           .catch {
                // After an exception the collection ends, so later typing triggers no more
                // searches.
                Timber.i("Catch error $it")
            }
           .launchIn(CoroutineScope(Dispatchers.IO))
        //show matches
        viewModel.results.observeForever { list ->
            if (list != null) {
                // A null list is ignored, so the current rows stay.
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
        }
        setAdapter(adapter)
        // Matches minLength so the dropdown and the search both wait for three characters.
        setThreshold(minLength)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(value: CharSequence?, i: Int, i2: Int, i3: Int) {
                debounceStateFlow.value = value.toString()

                if(value.isNullOrBlank()) {
                    // postValue delivers the null on a later main-thread pass.
                    selectedItemLiveData.postValue(null)
                    adapter.items = emptyList()
                    adapter.notifyDataSetChanged()
                }

            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        setOnItemClickListener { adapterView, view, pos, id ->
            // The adapter's rows are the items' names: the picked item is the adapter's own.
            val item = adapter.items.getOrNull(pos)
            item.let {
                // An out-of-range position gives null, which is still published as the selection.
                selectedItemLiveData.value = it
            }

        }

    }
}
