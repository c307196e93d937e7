/*
 * Shows the payment failure screen, sets its app bar and subtitle, and offers one button that
 * navigates according to the product type in the navigation arguments. The view binding is created
 * in createContentView, used in onViewCreated and cleared in onDestroyView, so it is non-null only
 * between those calls. On first creation only, a KO tracking event is sent with the compile result
 * from the arguments and the PURCHASED status.
 */
package it.telberio.mail.services.fragment.pay

import app.shop.util.AnalyticsEvents.Section.KO
import app.shop.util.AnalyticsEvents.Section.LIBERO
import app.shop.util.AnalyticsEvents.Section.PAY
import app.shop.util.AnalyticsEvents.PayScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseDialogFragment2
import app.databinding2.ButtonTextBinding
import it.telberio.mail.services.R
import app.ralbetro.nav.RalbeTroErrorPageArgs
import app.ralbetro.nav.RalbeTroErrorPageToBolloAutoCompileAction
import app.ralbetro.nav.RalbeTroErrorPageToBulletinCompileAction
import app.ralbetro.nav.RalbeTroErrorPageToFrecciaCompileAction
import app.ralbetro.nav.RalbeTroErrorPageToMavRavCompileAction
import app.ralbetro.nav.RalbeTroErrorPageToPagoPACompileAction
import it.telberio.mail.services.domain.model.RalbeTroProductType
import timber.log.Timber
import app.pay.viewmodel.PayTrackerViewModel
import app.tracking.IOLOrderDetails.OrderStatus.PURCHASED
import ui.PaymentTracker

class RalbeTroErrorPageFragment : BaseDialogFragment2() {
    /**
     * Read lazily from the fragment's arguments bundle; supplies productType for the button and
     * paytipperCompileResult for tracking.
     */
    private val args: RalbeTroErrorPageArgs by navArgs()

    /**
     * Nullable so the view tree can be released in onDestroyView; onViewCreated asserts it with
     * !!, so it relies on createContentView having run first.
     */
    private var binding: ButtonTextBinding? = null

    override val viewModel: PayTrackerViewModel by viewModels { viewModelFactory }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_libero_pay_error_page, container, false)

        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            with(binding) {
                appBarSection.appBar.setup(this@RalbeTroErrorPageFragment, R.string.screen_name_ralbeTroErrorPageFragment, R.drawable.ic_dismiss)
                labelText.text = getString(R.string.libero_pay_error_page_subtitle)
                // Back to the compile screen of the bill's kind; the kinds with no compile screen go
                // back to the showcase.
                actionButton.setOnClickListener {
                    // Because the when is used as an expression, it must cover every product type,
                    // so a new value added to RalbeTroProductType needs a branch here before this
                    // compiles.
                    val productType = args.productType
                    findNavController().navigate(
                        when (productType) {
                            RalbeTroProductType.BOLLETTINI -> RalbeTroErrorPageToBulletinCompileAction(productType)
                            RalbeTroProductType.PAGOPA -> RalbeTroErrorPageToPagoPACompileAction(productType)
                            RalbeTroProductType.MAVRAV -> RalbeTroErrorPageToMavRavCompileAction(productType)
                            RalbeTroProductType.FRECCIA -> RalbeTroErrorPageToFrecciaCompileAction(productType)
                            RalbeTroProductType.BOLLO -> RalbeTroErrorPageToBolloAutoCompileAction(productType)
                            RalbeTroProductType.RACCOMANDATA,
                            RalbeTroProductType.DISDETTE,
                            RalbeTroProductType.DATACERTA,
                            RalbeTroProductType.FAX -> {
                                // The four types without a compile action log at info level and
                                // then fall back to the showcase action.
                                Timber.i("Not yet implemented")
                                ActionOnlyNavDirections(R.id.action_ralbeTroErrorPageFragment_to_ralbeTroShowcaseFragment)
                            }
                        }
                    )
                }
            }

            // savedInstanceState is null only on the first creation, so a rotation or process
            // restore does not send the KO event a second time.
            if (savedInstanceState == null) {
                PaymentTracker.trackPaytipperCompile(
                    viewModel.tracker,
                    PayScreen.PAY_THANKYOU,
                    KO.toString(),
                    PAY.toString(),
                    LIBERO.toString(),
                    args.paytipperCompileResult,
                    PURCHASED
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment instance
        // stays on the back stack.
        binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
