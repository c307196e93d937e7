/*
 * Shows a flowers selection screen with a back-arrow app bar and a confirm footer that starts
 * disabled. It starts the flowers load in the view model's coroutine scope and observes loading
 * state, dates, flowers and errors. The selection callbacks it hands out write the chosen date,
 * product and category into the fragment-scoped view model, which outlives the view. A timer task
 * factory lets a java.util.Timer trigger a refresh that is then moved onto the UI thread.
 */
package it.telberio.mail.services.fragment.pay.lsb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.databinding.FragmentLsbTelegramChooseFlowersBinding
import it.telberio.mail.services.domain.model.FlowersTelegram
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.virgiliomailapp.R
import java.time.LocalDate
import java.util.TimerTask
import kotlinx.coroutines.launch
import viewmodel.LsbTelegramAddContentViewModelProvider
import viewmodel.LsbTelegramChooseFlowersViewModel
import widget.DialogHelper
import widget.FlowersAdapter

class LsbTelegramChooseFlowersFragment : RestFragment() {

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; viewModel
     * returns the fragment-scoped instance instead.
     */
    private val viewModelLazy: LsbTelegramAddContentViewModelProvider by activityViewModels { viewModelFactory }

    private val flowersViewModel: LsbTelegramChooseFlowersViewModel by viewModels { viewModelFactory }

    /**
     * Valid only from createContentView until onDestroyView, which is the window the !! accesses
     * below depend on.
     */
    private var binding: FragmentLsbTelegramChooseFlowersBinding? = null

    var flowersAdapter: FlowersAdapter? = null

    var dialogHelper: DialogHelper? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLsbTelegramChooseFlowersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            appBar.appBarView.setup(
                fragment = this@LsbTelegramChooseFlowersFragment,
                title = "",
                drawableRes = R.drawable.ic_app_bar_back_icon
            )

            confirmFooter.footerButton.apply {
                setText(R.string.strBtnConfirm)
                // Nothing in this method enables the button again, so it stays disabled until some
                // observer or listener enables it.
                isEnabled = false
                visibility = View.VISIBLE
            }

            viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this@LsbTelegramChooseFlowersFragment))

            // Because the load runs in viewModelScope, destroying the view does not cancel it, and
            // each view creation starts another load. The observers attached below still receive
            // the latest LiveData value even if the load finishes first.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadFlowers()
            }

            confirmFooter.footerButton.setOnClickListener(ConfirmFlowersClickListener(this@LsbTelegramChooseFlowersFragment))

            viewModel.dates.observe(viewLifecycleOwner, DatesObserver(this@LsbTelegramChooseFlowersFragment))
            viewModel.flowers.observe(viewLifecycleOwner, FlowersObserver(this@LsbTelegramChooseFlowersFragment))
            viewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this@LsbTelegramChooseFlowersFragment))
        }
    }

    /** Timer task that posts [RefreshFlowersRunnable] to the UI thread. */
    fun createRefreshTask(): TimerTask = object : TimerTask() {
        override fun run() {
            // TimerTask.run executes on the timer's background thread, so the refresh is posted to
            // the UI thread. requireActivity throws IllegalStateException if the fragment is
            // detached when the task fires.
            requireActivity().runOnUiThread(RefreshFlowersRunnable(this@LsbTelegramChooseFlowersFragment))
        }
    }

    /** Selection callback for the date list: stores the chosen date, or clears it when deselected. */
    fun onDateSelected(dates: List<LocalDate>): (Int, Boolean) -> Unit = { index, selected ->
        viewModel.selectedDate.postValue(if (selected) dates[index] else null)
    }

    /** Selection callback for the product list: stores the chosen product, or clears it when deselected. */
    fun onFlowersSelected(flowers: List<FlowersTelegram.ProductFlowers>): (Int, Boolean) -> Unit = { index, selected ->
        viewModel.selectedProduct.postValue(if (selected) flowers[index] else null)
    }

    /** Selection callback for the categories: a new category resets the chosen product. */
    fun onCategorySelected(): (String, Boolean) -> Unit = { category, selected ->
        viewModel.apply {
            // Example: selecting roses sets the category to roses and isCategorySelected to true;
            // deselecting it sets the category to null and the flag to false.
            selectedCategory = if (!selected) null else category
            // The product is cleared on both select and deselect. This is a synchronous write, so
            // it must run on the main thread, unlike the postValue used by the product callback.
            selectedProduct.value = null
            isCategorySelected.value = selected
        }
    }

    /**
     * Backed by the fragment-scoped instance obtained through viewModels.
     */
    override val viewModel: LsbTelegramChooseFlowersViewModel get() = flowersViewModel

}
