/*
 * Runs the screen where telegram content is added in a payment flow. It sets the app bar, wires
 * save, cancel and a footer proceed button, and restricts the view model's content validator to a
 * single telegram rule. Besides its own fragment-scoped view model, it obtains
 * LsbTelegramSharedViewModel scoped to the activity, so fragments of the same activity share that
 * instance.
 */
package it.telberio.mail.services.fragment.pay.lsb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mail.services.ui.fragment.pay.lsb.LsbTelegramBackClickListener
import app.mail.services.ui.fragment.pay.lsb.LsbTelegramContentClickListener
import app.mail.services.ui.fragment.pay.lsb.LsbTelegramProceedClickListener
import it.telberio.mail.services.databinding.FragmentLsbTelegramAddContentBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.mail.services.ui.AppBar
import it.telberio.virgiliomailapp.R
import lsbviewmodel.LsbTelegramAddContentViewModel
import lsbviewmodel.LsbTelegramSharedViewModel

class LsbTelegramAddContentFragment : RestFragment<LsbTelegramAddContentViewModel>() {
    private var binding: FragmentLsbTelegramAddContentBinding? = null
    private val sharedViewModel: LsbTelegramSharedViewModel by activityViewModels { viewModelFactory }
    override val viewModel: LsbTelegramAddContentViewModel by viewModels { viewModelFactory }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLsbTelegramAddContentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView(): Unit = super.onDestroyView().also { binding = null }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null local shadows the field for the rest of the method; the cancel listener
        // receives this same binding.
        val binding: FragmentLsbTelegramAddContentBinding = binding!!
        AppBar.setup(binding.appBar.toolbar, this, R.string.lsb_telegram_add_content_toolbar_title)

        binding.saveButton.setOnClickListener(LsbTelegramBackClickListener(this))
        binding.cancelButton.setOnClickListener(LsbTelegramContentClickListener(binding, this))
        // Inside apply, this is the footer button, so text, listener and visibility all go to that
        // button.
        binding.footerBinding.button.apply {
            setText(R.string.button_proceed)
            // The qualified this is needed to pass the fragment rather than the button to the
            // listener.
            setOnClickListener(LsbTelegramProceedClickListener(this@LsbTelegramAddContentFragment))
            visibility = View.VISIBLE
        }
        // replace the content validation rules with the single telegram rule
        val contentValidator = viewModel.contentValidator
        val rules = listOf(validationRules.telegramContentRule)
        // onViewCreated runs again whenever the view is recreated while the view model survives,
        // so clearing first keeps the list at exactly one rule instead of adding duplicates.
        contentValidator.rules.clear()
        contentValidator.rules.addAll(rules)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
