/*
 * Shows the recipients held in an activity-scoped view model and offers delete, add and proceed
 * actions. onViewCreated sets up the toolbar and wires a RecipientsAdapter. The adapter's delete
 * handler edits the shared recipientList, and its add handler navigates to the recipient data
 * entry screen. The fragment then observes the recipients for display. Because the model belongs
 * to the activity, recipients added on the next screen are still there when the user navigates
 * back.
 */
package it.telberio.mail.services.fragment.pay.lsb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

import adapter.RecipientsAdapter

import it.telberio.mail.services.databinding.FragmentLsbTelegramRecipientsBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.mail.services.ui.addHorizontalStandardToolBar
import it.telberio.virgiliomailapp.R

import navigation.NavigationHelper

import predicate.UuidMatchPredicate

import viewmodel.LsbTelegramAddContentViewModelProvider

class LsbTelegramRecipientsFragment: RestFragment() {


    // Shared with the other steps of the flow through the activity
    private val recipientsViewModel: LsbTelegramAddContentViewModelProvider by activityViewModels { viewModelFactory }


    override fun getViewModel(): LsbTelegramAddContentViewModelProvider = recipientsViewModel

    var binding: FragmentLsbTelegramRecipientsBinding? = null
    lateinit var recipientsAdapter: RecipientsAdapter


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLsbTelegramRecipientsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            binding.appBarBinding.toolbar.addHorizontalStandardToolBar(
                fragment = this,
                tittle = R.string.lsb_telegram_recipients_toolbar_title
            )

            // A new adapter is built each time the view is created. Its handlers read the view
            // model when clicked, so they act on the current shared list.
            recipientsAdapter = RecipientsAdapter(
                deleteClickHandler = { recipientId ->
                    with(this@LsbTelegramRecipientsFragment.getViewModel()) {
                        // Republish the list only if a recipient was actually removed
                        if (recipientList.removeIf(UuidMatchPredicate(recipientId))) {
                            // Example: with three recipients and a matching id, removeIf drops one
                            // and returns true, and the same list instance, now holding two, is
                            // set again to notify observers. With no match nothing is published.
                            recipientsLiveData.value = recipientList
                        }
                    }
                },
                addClickHandler = {
                    NavigationHelper.navigate(
                        R.id.action_lsbTelegramRecipientsFragment_to_ralbeTroLSBInserimentoDatiDestinatarioFragment,
                        NavHostFragment.findNavController(this@LsbTelegramRecipientsFragment)
                    )
                }
            )

            binding.recipientsRecyclerView.adapter = recipientsAdapter


            with(binding.footerBinding.button) {
                setText(R.string.button_proceed)
                visibility = View.VISIBLE
                setOnClickListener(ProceedClickListener(this@LsbTelegramRecipientsFragment))
            }

            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // so a recreated view does not register it twice.
            getViewModel().recipients.observe(viewLifecycleOwner, RecipientsObserver(this))

        }
    }



}
