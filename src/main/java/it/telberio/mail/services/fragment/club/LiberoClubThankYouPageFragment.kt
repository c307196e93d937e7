/*
 * Shows the result of a club purchase for a transaction id taken from the navigation arguments,
 * switching between a shimmer placeholder, a success panel and a KO panel. On first creation it
 * starts loadTransactionStatus on the view model scope. The view model then feeds two observed
 * streams, pendingEvents and transactionStatus, and both toggle the same shimmer and content
 * containers, so whichever updates last decides what is visible. The OK state and the KO or
 * CANCELLED states also send a tracking event. The next button pops the back stack.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseDialogFragment2
import app.databinding2.AbstractClubFooterBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.TransactionStatus
import kotlinx.coroutines.launch
import logging.Logger
import app.club2.LiberoClubThankYouPageFragmentArgs
import viewmodel.Resource
import club.dorreria.CartThankYouViewModel

class LiberoClubThankYouPageFragment : BaseDialogFragment2() {

    companion object {
        /**
         * Shared KO layout for both the error event and the KO or CANCELLED status: it hides the
         * shimmer, the image and the subtitle, and fills the two text views with the KO strings.
         */
        private fun showKoState(fragment: LiberoClubThankYouPageFragment) {
            fragment.binding!!.let { binding ->
                binding.thankYouShimmerBinding.rootLayout.visibility = View.INVISIBLE
                binding.thankYouBinding.apply {
                    rootContainer.visibility = View.VISIBLE
                    imageView.visibility = View.INVISIBLE
                    subtitleText.visibility = View.INVISIBLE
                    priceText.text = fragment.requireContext().getString(R.string.libero_club_thank_you_page_title_ko)
                    titleText.text =
                        fragment.requireContext().getString(R.string.libero_club_thank_you_page_description_ko)
                }
            }
        }
    }

    /**
     * Non-null only between createContentView and onDestroyView; every !! below relies on
     * callbacks arriving while the view exists.
     */
    private var binding: AbstractClubFooterBinding? = null
    private val navArgs by navArgs<LiberoClubThankYouPageFragmentArgs>()

    /**
     * Scoped to this fragment with the base class's factory, so it outlives the view and survives
     * configuration changes.
     */
    override val viewModel by viewModels<CartThankYouViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = AbstractClubFooterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            binding.appBarBinding.appBar.background =
                ContextCompat.getDrawable(binding.appBarBinding.appBar.context, R.color.color_22)
            binding.appBarBinding.appBar.setup(
                fragment = this,
                title = getString(R.string.screen_name_clubWebViewFragment),
                icon = R.drawable.ic_dismiss
            )
            binding.nextButton.setOnClickListener { findNavController().popBackStack() }
        }
        // Request-level events: loading shows the shimmer, success shows the content, and an error
        // logs the throwable and shows the KO panel.
        viewModel.pendingEvents.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Error -> {
                    Logger.i("RequestStatus ERROR ${status.throwable}")
                    LiberoClubThankYouPageFragment.showKoState(this)
                }
                is Resource.Loading -> {
                    this@LiberoClubThankYouPageFragment.binding!!.let { binding ->
                        binding.thankYouShimmerBinding.rootLayout.visibility = View.VISIBLE
                        binding.thankYouBinding.rootContainer.visibility = View.INVISIBLE
                    }
                }
                is Resource.Success -> {
                    this@LiberoClubThankYouPageFragment.binding!!.let { binding ->
                        binding.thankYouShimmerBinding.rootLayout.visibility = View.INVISIBLE
                        binding.thankYouBinding.rootContainer.visibility = View.VISIBLE
                    }
                }
                else -> Unit
            }
        }
        // Outcome of the transaction itself; only OK and KO or CANCELLED are tracked, with true
        // and false respectively.
        viewModel.transactionStatus.observe(viewLifecycleOwner) { transactionStatus ->
            when (transactionStatus) {
                TransactionStatus.OK -> {
                    binding!!.let { binding ->
                        binding.thankYouShimmerBinding.rootLayout.visibility = View.INVISIBLE
                        binding.thankYouBinding.rootContainer.visibility = View.VISIBLE
                    }
                    viewModel.trackThankYou(true)
                }

                TransactionStatus.PENDING -> {
                    binding!!.let { binding ->
                        binding.thankYouShimmerBinding.rootLayout.visibility = View.VISIBLE
                        binding.thankYouBinding.rootContainer.visibility = View.INVISIBLE
                    }
                }

                TransactionStatus.KO, TransactionStatus.CANCELLED -> {
                    LiberoClubThankYouPageFragment.showKoState(this)
                    viewModel.trackThankYou(false)
                }

                // No status yet is handled like PENDING and keeps the shimmer up.
                null -> {
                    binding!!.let { binding ->
                        binding.thankYouShimmerBinding.rootLayout.visibility = View.VISIBLE
                        binding.thankYouBinding.rootContainer.visibility = View.INVISIBLE
                    }
                }

                else -> Unit
            }
        }
        // Loads only on first creation, so recreating the view after a rotation does not start a
        // second request.
        if (savedInstanceState == null) {
            // The navigation argument is converted to a string before it is passed to the view
            // model.
            val idTransaction = navArgs.idTransaction.toString()
            viewModel.viewModelScope.launch(viewModel.mainContext) {
                viewModel.loadTransactionStatus(idTransaction)
            }
        }
    }
}
