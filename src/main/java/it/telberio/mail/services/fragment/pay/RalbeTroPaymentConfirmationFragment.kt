/*
 * Shows the payment confirmation step, where two consent checkboxes must both be ticked before
 * moving on to the IFrame screen. createContentView inflates the layout and copies the compile
 * result, compile args and operation type from the navigation arguments into fields. onViewCreated
 * then wires the app bar, the tappable link labels and the checkbox listeners. The action button
 * forwards those fields along with two more values taken from the arguments.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.ItemCheckableBaseBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.ext.removeUnderlines
import app.ralbetro.nav.ActionRalbeTroPaymentConfirmationFragmentToPaytipperIFrameFragment
import app.ralbetro.nav.RalbeTroPaymentConfirmationFragmentArgs
import app.pay.viewmodel.PayProfileViewModel
import base.BaseDialogFragment
import viewmodel.BaseViewModel

class RalbeTroPaymentConfirmationFragment : BaseDialogFragment() {
    override val viewModel: BaseViewModel by viewModels<PayProfileViewModel> { viewModelFactory }
    private var binding: ItemCheckableBaseBinding? = null
    private val args: RalbeTroPaymentConfirmationFragmentArgs by navArgs()
    /**
     * These lateinit fields are filled in createContentView, before onViewCreated registers the
     * click listener that reads them; any read before that throws.
     */
    private lateinit var tipResult: PaytipperCompileResult
    private lateinit var tipArgs: PaytipperCompileArgs
    private lateinit var operationType: OperationType

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        binding.parentBinding.appBar.setup(
            this,
            R.string.screen_name_ralbeTroPaymentConfirmationFragment,
        )
        binding.actionButton.setOnClickListener {
            // Passes the values captured at content creation, plus two values read straight from
            // args.
            findNavController().navigate(
                ActionRalbeTroPaymentConfirmationFragmentToPaytipperIFrameFragment(
                    operationType, tipResult, tipArgs, args.payglobeRequest, args.productType
                )
            )
        }
        binding.secondLabel.run {
            // LinkMovementMethod makes links inside the label text respond to taps;
            // removeUnderlines is applied to each label afterwards.
            movementMethod = LinkMovementMethod.getInstance()
            removeUnderlines(this)
        }
        binding.firstLabel.run {
            movementMethod = LinkMovementMethod.getInstance()
            removeUnderlines(this)
        }
        // Both listeners ignore their parameters and recompute from both boxes, so the button is
        // enabled only while both are checked; e.g. checking the first box while the second is
        // unchecked sets it to disabled.
        binding.firstCheckBox.setOnCheckedChangeListener { button, isChecked ->
            binding.actionButton.isEnabled = binding.firstCheckBox.isChecked &&
                binding.secondCheckBox.isChecked
        }
        binding.secondCheckBox.setOnCheckedChangeListener { button, isChecked ->
            binding.actionButton.isEnabled = binding.firstCheckBox.isChecked &&
                binding.secondCheckBox.isChecked
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_libero_pay_payment_confirmation, container, false)

        // Inside run the args are the receiver, so the labeled this is needed to assign the
        // fragment's field rather than the args property of the same name.
        args.run {
            tipResult = paytipperCompileResult
            tipArgs = paytipperCompileArgs
            this@RalbeTroPaymentConfirmationFragment.operationType = operationType
        }

        return binding!!.root
    }
}
