/*
 * Installs the pager adapter once, then handles the requested message in one of three ways: scroll
 * to it when the adapter's list holds it; show a not-found dialog and leave when that list is
 * empty or a not-found notice is required; otherwise publish the message at the pager's current
 * position as the current mail detail.
 */
package it.iol.mail.ui.maildetailpager

import strings.IdListParser
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import app.analytics.FragmentUiUtils
import app.splitinstall.AppUtils
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.ui.MailNotFoundDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun MailDetailPagerFragment.setupCurrentMessagesPager(
    newMessages: List<IOLMessageIdentifier>,
    iolCurrentMessageIdentifier: IOLMessageIdentifier?
) {
    // newMessages are used only when the adapter is created; later calls search the list the
    // existing adapter already holds.
    if (binding.pager.adapter == null) {
        _adapter = PagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle, newMessages
        )
        binding.pager.adapter = adapter
    }
    // Gives -1 when the identifier is null or absent; for ids a, b, c with current b it gives 1.
    val pagerCurrentIndex = adapter.messages.indexOfFirst {
        iolCurrentMessageIdentifier != null && it.id == iolCurrentMessageIdentifier.id
    }
    if (pagerCurrentIndex != -1) {
        viewModel.setNotificationFoundIfRequired()
        viewModel.observeMessage(iolCurrentMessageIdentifier) {
            binding.pager.setCurrentItem(
                pagerCurrentIndex,
                false
            )
        }
        // The binding may already be gone when the posted runnable runs
        runnablePostPager = Runnable { _binding?.pager?.setPageTransformer(MarginPageTransformer(FragmentUiUtils.dpToPx(20, resources))) }
        binding.pager.post(runnablePostPager)
        // Also jumps at once when the pager still sits on page 0, without waiting for the
        // observer.
        if (binding.pager.currentItem == 0 && pagerCurrentIndex != binding.pager.currentItem) {
            binding.pager.setCurrentItem(
                pagerCurrentIndex,
                false
            )
        }
    } else if (adapter.messages.isEmpty()
        || viewModel.isNotificationFoundRequired()
    ) {
        val message = IdListParser.concat(
            MailNotFoundDialogUtils.getMessageBody(
                requireContext(),
                null
            ),
            ""
        )
        FragmentUiUtils.showAlertDialog(
            this@setupCurrentMessagesPager,
            getString(R.string.notification_message_not_found_title),
            message,
            getString(R.string.notification_message_not_found_ok)
        )
        AppUtils.getNavController(this@setupCurrentMessagesPager).navigateUp()
    } else {
        val currentItem = binding.pager.currentItem
        val messages = adapter.messages
        lifecycleScope.launch(Dispatchers.IO) {
            val next: MessageIdentifier
            // A position past the end falls back to the last message: position 5 with three
            // messages uses index 2. The list is not empty here, since that case took the dialog
            // branch.
            if (currentItem <= messages.lastIndex) {
                val item = messages[currentItem]
                next = newListingMapper.mapToLegacyMessageIdentifier(item)
            } else {
                val item = messages.last()
                next = newListingMapper.mapToLegacyMessageIdentifier(item)
            }
            withContext(Dispatchers.Main) {
                mainViewModel.setCurrentMailDetail(next)
            }
        }
    }
}
