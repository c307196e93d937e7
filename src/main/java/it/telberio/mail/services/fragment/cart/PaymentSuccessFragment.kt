/*
 * Fills a post-purchase page from mappings that the view model loads for the cart passed in the
 * navigation arguments. onViewCreated first sets fixed click handlers and a clickable title. It
 * then observes the mappings and builds the page from the first entry by its product type, or
 * switches to an error layout when the list is empty. Back, close and the default action button
 * lead home, but a business case can rebind the button to open a link. Each view teardown asks the
 * view model to destroy the session, and DestroySessionLogger logs that request's states.
 */
package it.telberio.mail.services.fragment.cart

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.ProposalCardBinding
import cart.invoice.PaymentSuccessFragmentArgs
import cart.invoice.PaymentSuccessMailListener
import com.flurry.sdk.z0_2
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.ThankYouPageParams
import logging.Logger
import logging.AppLogger
import app.cart.PaymentSuccessViewModel
import app.cart.getPageContent
import ui2.hide
import widget.CustomSpannableMovementMethod

/**
 *  Shows the thank you page after a purchase.
 */
class PaymentSuccessFragment : BaseDialogFragment() {

    /**
     * Set only between createContentView and onDestroyView. Reading binding outside that window
     * throws, because of the non-null assertion.
     */
    private var _binding: ProposalCardBinding? = null
    private val binding get() = _binding!!

    /**
     * Supplies cartDetails, which is used only to request the page content when no mappings are
     * held yet.
     */
    private val navArgs by navArgs<PaymentSuccessFragmentArgs>()

    /**
     * The view model is scoped to the fragment, so its LiveData outlives a view recreation. The
     * content check in onViewCreated relies on this.
     */
    override val viewModel: PaymentSuccessViewModel by viewModels { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
        // The session is destroyed on every view teardown, before the binding is dropped so that
        // the destroyed view is no longer referenced.
        viewModel.destroySession()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both exits use the home navigation action rather than popping the back stack.
        binding.actionButton.setOnClickListener { onBackPressed() }
        binding.headerBinding.appBar.setNavigationOnClickListener { onBackPressed() }
        // The whole title becomes one clickable span. The link is read at click time, so a tap
        // does nothing until mappings with a PEC validation link have arrived.
        binding.titleText.apply {
            val spannable = SpannableString(text)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    getValidationLink()?.let { validationLink ->
                        val title = getString(R.string.screen_name_paymentSuccessFragment)
                        // The web view destination reads these keys. The title and the dismiss
                        // icon match this screen's own header.
                        val args = Bundle()
                        args.putString("title", title)
                        args.putString("webViewLink", validationLink)
                        args.putInt("icon", R.drawable.ic_dismiss)
                        args.putBoolean("use_cookies", true)
                        args.putBoolean("go_to_home", true)
                        args.putBoolean("enable_dom_storage", false)
                        this@PaymentSuccessFragment.findNavController()
                            .navigate(R.id.action_global_iolWebViewFragment, args, null)
                    }
                }

                // Not calling super leaves out the link color and the underline, so the title
                // keeps its plain text look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannable
            // The span only reacts to taps because the spannable is set back as the text and
            // LinkMovementMethod routes touches to it.
            movementMethod = LinkMovementMethod.getInstance()
            // Hides the highlight that a tap would otherwise paint over the span.
            highlightColor = Color.TRANSPARENT
        }

        // The content is requested only while no mappings are held. After a recreation the LiveData
        // still holds the last mappings and replays them to the new observer.
        if (viewModel.thankYouMappings.value == null) {
            viewModel.getPageContent(navArgs.cartDetails)
        }

        // Runs for each new list, including the one replayed after a recreation. Only the entry at
        // DEFAULT_INDEX is read.
        viewModel.thankYouMappings.observe(viewLifecycleOwner) { response ->
            if (response.isNotEmpty()) {
                val mappingResponse = response[DEFAULT_INDEX]
                when (mappingResponse.productType) {
                    // For PEC, a NEW purchase shows the price text and the action button, and
                    // shows the clickable title only when a validation link exists. An UPGRADE
                    // shows only the button, and only when the PEC address is not among the
                    // configured emails. Any other purchase type changes nothing.
                    MainShowcase.Type.PEC -> {
                        val header = binding.headerBinding.appBar
                        header.setup(
                            fragment = this,
                            title = R.string.screen_name_paymentSuccessFragment,
                            icon = R.drawable.ic_dismiss
                        )
                        // Reassigned after setup so that the bar's navigation still ends on the
                        // home action.
                        header.setNavigationOnClickListener { onBackPressed() }

                        if (mappingResponse.thankYouPageParams.purchaseType == ThankYouPageParams.PurchaseType.NEW) {
                            binding.apply {
                                priceText.visibility = View.VISIBLE
                                if (mappingResponse.thankYouPageParams.extraPec?.validationLink != null) {
                                    titleText.visibility = View.VISIBLE
                                }
                                actionButton.visibility = View.VISIBLE
                            }
                        } else if (mappingResponse.thankYouPageParams.purchaseType == ThankYouPageParams.PurchaseType.UPGRADE) {
                            // When extraPec or its address is null, null is the value passed to
                            // contains.
                            if (!accountInfoHolder.configuredEmail
                                    .contains(mappingResponse.thankYouPageParams.extraPec?.pecAddress)
                            ) {
                                binding.actionButton.visibility = View.VISIBLE
                            }
                        }
                    }
                    // For business mail, the status and date texts get the business thank-you
                    // strings, the subtitle and title are hidden, and the price text and button
                    // are shown. The extra data below then fills the price text and button.
                    MainShowcase.Type.MAIL_BUSINESS -> {
                        val header = binding.headerBinding.appBar
                        header.setup(
                            fragment = this,
                            title = R.string.screen_name_paymentSuccessSolbeRioFragment,
                            icon = R.drawable.ic_dismiss
                        )
                        header.setNavigationOnClickListener { onBackPressed() }
                        with(binding) {
                            statusText.text = getString(R.string.payment_success_mail_business_thankyou)
                            dateText.text = getString(R.string.payment_success_mail_business_thankyou_message)
                            subtitleText.hide()
                            titleText.hide()
                            priceText.visibility = View.VISIBLE
                            actionButton.visibility = View.VISIBLE
                        }
                        // handle extra data: either link for activation of mailbox, or link to domain + mailbox activation
                        val extraBusinessData = mappingResponse.thankYouPageParams.extraBusiness

                        // There are three outcomes. LinkActivation builds a two-paragraph body and
                        // makes the button open linkActivation. LinkDownloadType shows the domain
                        // text and makes the button open linkDownload. Null hides both the body
                        // and the button.
                        when (extraBusinessData) {
                            is ThankYouPageParams.ExtraBusinessData.LinkActivation -> {
                                with(binding) {
                                    // numMailbox only picks the plural form, because it is not
                                    // passed as a format argument. The result is followed by a
                                    // blank line before the second paragraph.
                                    val firstPart = z0_2.f(
                                        z0_2.d(
                                            getString(
                                                R.string.payment_success_mail_business_body_first_part,
                                                extraBusinessData.domainName,
                                                resources.getQuantityString(R.plurals.payment_success_mail_business_body_mailboxes_part, extraBusinessData.numMailbox)
                                            )
                                        ),
                                        "\n\n"
                                    )
                                    val secondPart = SpannableString(getString(R.string.payment_success_mail_business_body_second_part))
                                    // Two account types each get their own product page URL. EXTRA
                                    // and missing account info give an empty URL, while the center
                                    // text is still wrapped in a URLSpan.
                                    val urlSpanPart = when (accountInfoHolder.getAccountInfo()?.accountType) {
                                        AccountType.LIBERO -> "https://premium.mailbrand-one.example/selfcare/myproducts"
                                        AccountType.VIRGILIO -> "https://premium.mailbrand-two.example/selfcare/myproducts"
                                        AccountType.EXTRA -> ""
                                        null -> ""
                                    }
                                    val secondPartWithLink = z0_2.f(
                                        z0_2.f(
                                            z0_2.e(
                                                secondPart,
                                                z0_2.g(
                                                    getString(R.string.payment_success_mail_business_body_second_part_center),
                                                    URLSpan(urlSpanPart)
                                                )
                                            ),
                                            " "
                                        ),
                                        getString(R.string.payment_success_mail_business_body_second_end)
                                    )
                                    val full = z0_2.e(firstPart, secondPartWithLink)
                                    priceText.text = full
                                    // Links tapped in the body use PaymentSuccessMailListener, the
                                    // same listener type that onOpenLink uses for the button.
                                    priceText.movementMethod = CustomSpannableMovementMethod(PaymentSuccessMailListener(this@PaymentSuccessFragment))
                                    actionButton.text = getString(R.string.payment_success_mail_business_activate_button)
                                    // Replaces the home navigation set at the start of
                                    // onViewCreated, so in this case the button opens the
                                    // activation link instead.
                                    actionButton.setOnClickListener { onOpenLink(extraBusinessData.linkActivation) }
                                }
                            }
                            is ThankYouPageParams.ExtraBusinessData.LinkDownloadType -> {
                                binding.priceText.text = getString(R.string.payment_success_mail_business_custom_domain_body, extraBusinessData.domainName)
                                binding.actionButton.apply {
                                    text = getString(R.string.payment_success_mail_business_download_button)
                                    // This also replaces the home navigation, here with the
                                    // download link.
                                    setOnClickListener { onOpenLink(extraBusinessData.linkDownload) }
                                }
                            }
                            // With no extra data, the business texts stay but there is no body and
                            // no button. The page can then be left only through the app bar.
                            null -> {
                                // something went wrong
                                Logger.i("no extrabusinessData!!! - display a stupid default page")
                                binding.priceText.hide()
                                binding.actionButton.hide()
                            }
                        }
                    }
                    else -> {
                        // Other types leave the inflated layout as it is, apart from the title
                        // span and the click handlers set earlier.
                        Logger.i("Unknown product type ${mappingResponse.productType}")
                    }
                }
            } else {
                // An empty list is treated as a failed load. A log is sent with the account email,
                // or with null when there is no account info, and the page becomes an error view
                // whose button still leads home.
                AppLogger.sendLog(accountInfoHolder.getAccountInfo()?.email, null)
                with(binding) {
                    // INVISIBLE keeps the space of the icon and the date text in the layout.
                    icon.visibility = View.INVISIBLE
                    statusText.text = getString(R.string.ops)
                    dateText.visibility = View.INVISIBLE
                    subtitleText.text = getString(R.string.thankyou_page_error)
                    actionButton.apply {
                        text = getString(R.string.libero_pay_error_page_footer_button_text)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        // Logs each state of the session request while the view exists.
        viewModel.sessionState.observe(viewLifecycleOwner, DestroySessionLogger)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Sets _binding, which onViewCreated and every later binding read depend on.
        _binding = ProposalCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns null when no mappings are loaded, when the list is empty, or when the first entry
     * has no PEC extra or validation link. getOrNull avoids an index error on an empty list.
     */
    private fun getValidationLink() = viewModel.thankYouMappings.value?.getOrNull(DEFAULT_INDEX)?.thankYouPageParams?.extraPec?.validationLink

    /**
     * Navigates to home instead of popping. The back arrow, the close icon and the default action
     * button all leave through this same action.
     */
    private fun onBackPressed() {
        findNavController().navigate(R.id.action_paymentSuccessFragment_to_home)
    }

    /** A link of the page opens in the app's web view, as a link in its text does. */
    private fun onOpenLink(link: String) = PaymentSuccessMailListener(this).onLinkClicked(link)

    companion object {
        // Index of the only mapping entry that the page reads.
        private const val DEFAULT_INDEX = 0
    }

}
