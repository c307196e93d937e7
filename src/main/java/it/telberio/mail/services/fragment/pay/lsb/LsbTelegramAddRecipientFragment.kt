/*
 * Builds the recipient address form for the telegram flow. It inflates the view binding and sets
 * up the app bar, a visible confirm footer and the click and end-icon listeners. It also gives
 * each of six choice lists one mandatory validation rule. The form state lives in a
 * fragment-scoped view model exposed as viewModel; its addressType is observed and then reset to
 * HOME every time the view is created. A second view model comes from the activity scope, so other
 * fragments of the same activity can share it. The binding is usable only between
 * createContentView and onDestroyView.
 */
package it.telberio.mail.services.fragment.pay.lsb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import it.telberio.mail.services.databinding.FragmentLsbTelegramAddRecipientBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.virgiliomailapp.R
import viewmodel.LsbTelegramAddContentViewModelProvider
import viewmodel.LsbTelegramAddContentViewModelProvider.Recipient.RecipientAddressType
import viewmodel.LsbTelegramAddRecipientViewModel

class LsbTelegramAddRecipientFragment : RestFragment() {

    /**
     * Activity-scoped, so every fragment of the same activity that asks for this type through the
     * same factory receives this same instance; viewModel does not return it.
     */
    private val addRecipientViewModel by activityViewModels<LsbTelegramAddContentViewModelProvider> { viewModelFactory }

    /**
     * Fragment-scoped, so it outlives view recreation but not the fragment itself; viewModel
     * returns this instance.
     */
    private val sharedViewModel: LsbTelegramAddRecipientViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only from createContentView until onDestroyView; the !! accesses throw a
     * NullPointerException if they run outside that window.
     */
    private var binding: FragmentLsbTelegramAddRecipientBinding? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLsbTelegramAddRecipientBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing before super releases the view hierarchy, so a fragment kept on the back stack
        // without a view does not hold on to it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            appBar.appBarView.setup(
                fragment = this@LsbTelegramAddRecipientFragment,
                titleRes = R.string.lsb_title_insert_address
            )

            // Inside binding.apply, this refers to the binding rather than the fragment, so the
            // observer receives the binding.
            cityAutoCompleteView.selectedItem.observe(viewLifecycleOwner, CitySelectionObserver(this))

            physicAddressButton.setOnClickListener(PhysicAddressClickListener(this@LsbTelegramAddRecipientFragment))
            postOfficeBoxButton.setOnClickListener(PostOfficeBoxClickListener(this@LsbTelegramAddRecipientFragment))

            footerBinding.footerButton.apply {
                setText(R.string.strBtnConfirm)
                setOnClickListener(ConfirmClickListener(this@LsbTelegramAddRecipientFragment))
                visibility = View.VISIBLE
            }

            // Every field starts with the same single validation rule
            val rule = commonValidationRules.mandatoryRule
            // These lists belong to the view model, which outlives the view, so clearing first
            // stops a recreated view from adding a second copy of the rule to each list.
            viewModel.apply {
                choiceList1.items.clear()
                choiceList1.items.addAll(listOf(rule))
                choiceList2.items.clear()
                choiceList2.items.addAll(listOf(rule))
                choiceList3.items.clear()
                choiceList3.items.addAll(listOf(rule))
                choiceList4.items.clear()
                choiceList4.items.addAll(listOf(rule))
                choiceList5.items.clear()
                choiceList5.items.addAll(listOf(rule))
                choiceList6.items.clear()
                choiceList6.items.addAll(listOf(rule))
            }

            viewModel.addressType.observe(viewLifecycleOwner, RecipientAddressTypeObserver(this@LsbTelegramAddRecipientFragment))
            // This runs after the observer is attached and on every view creation, so returning to
            // this screen resets any earlier address type choice to HOME.
            viewModel.addressType.value = RecipientAddressType.HOME

            fourthInputLayout.setEndIconOnClickListener(FourthInputEndIconListener(this@LsbTelegramAddRecipientFragment))
            atLayout.setEndIconOnClickListener(AtLayoutEndIconListener(this@LsbTelegramAddRecipientFragment))
            secondaryInputLayout.setEndIconOnClickListener(SecondaryInputEndIconListener(this@LsbTelegramAddRecipientFragment))
            primaryInputLayout.setEndIconOnClickListener(PrimaryInputEndIconListener(this@LsbTelegramAddRecipientFragment))
            tertiaryInputLayout.setEndIconOnClickListener(TertiaryInputEndIconListener(this@LsbTelegramAddRecipientFragment))
            moreInfoLayout.setEndIconOnClickListener(MoreInfoEndIconListener(this@LsbTelegramAddRecipientFragment))
            thirdInputLayout.setEndIconOnClickListener(ThirdInputEndIconListener(this@LsbTelegramAddRecipientFragment))
            fifthInputLayout.setEndIconOnClickListener(FifthInputEndIconListener(this@LsbTelegramAddRecipientFragment))
        }
    }

    /**
     * Backed by the fragment-scoped instance, so each fragment instance has its own form state.
     */
    override val viewModel: LsbTelegramAddRecipientViewModel get() = sharedViewModel

}
