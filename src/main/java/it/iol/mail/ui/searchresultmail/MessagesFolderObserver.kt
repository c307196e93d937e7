/*
 * Ties the search result list to a map of message flags. Each flags emission replaces the observer
 * on the view model's messages, so later message lists are merged with the latest flags. Each
 * merged and reconciled list prunes the selection, updates the read/unread menu state, may start a
 * select-all action, and is submitted to the adapter. It then re-registers observers for selection
 * changes, moves and hidden messages on the fragment's binding, each time calling removeObservers
 * before observe so that one observer per stream stays active under the view lifecycle.
 */
package it.iol.mail.ui.searchresultmail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.extension.areListsEqual
import it.iol.mail.models.ActionMove
import it.iol.mail.ui.folder.MessageListAdapterSubmitListCallback
import kotlinx.coroutines.launch
import timber.log.Timber

class MessagesFolderObserver(
    private val fragment: SearchResultMailFragment, private val folderId: String
) : Observer<Any?> {
    override fun onChanged(messageFlags: Any?) {
        val messageFlags = messageFlags as Map<Long, LocalMessageFlags>
        // Without this removal each new flags emission would stack another messages observer, and
        // the list would be processed once per stale flags map.
        fragment.searchViewModel.messages.removeObservers(fragment.viewLifecycleOwner)
        fragment.searchViewModel.messages.observe(
            fragment.viewLifecycleOwner,
            object : Observer<List<LocalMessage>?> {
                override fun onChanged(messages: List<LocalMessage>?) {
                    // A null message list skips the mapping and passes null on to
                    // reconcileMessages.
                    val localMessages =
                        messages?.let { fragment.mapToLocalMessages(it, messageFlags) }
                    val currentMessages = fragment.reconcileMessages(localMessages)
                    currentMessages?.let {
                        val vm = fragment.searchViewModel
                        // Removes from the selection any id missing from the current list. For
                        // example, selection {3, 7} against a list holding only id 3 becomes {3}.
                        // Each removal builds a new set, so the loop keeps iterating over the
                        // original snapshot.
                        vm.mutableSelection.value?.forEach { selectedId ->
                            val any = currentMessages.any { m ->
                                m.id == selectedId.toLong()
                            }
                            if (!any) {
                                val selection = vm.mutableSelection
                                selection.value = selection.value?.let { ids -> ids - selectedId.toLong() }
                            }
                        }
                    }
                    if (currentMessages != null) {
                        // Nothing to rebind when the list is unchanged and all observers are already registered
                        if (fragment.areListsEqual(
                                fragment.messageAdapter.differ.currentList.toList(),
                                currentMessages
                            )
                            && currentMessages.isNotEmpty()
                            && fragment.mainBinding.selectionChanges.hasObservers()
                            && fragment.mainBinding.moveActions.hasObservers()
                            && fragment.mainBinding.filtersAppliedState.hasObservers()
                            && fragment.mainBinding.hiddenMessageIdentifier.hasObservers()
                        ) {
                            // The early return also skips the menu update, the select-all step,
                            // the adapter submit and all observer re-registration below.
                            return
                        }
                    }
                    val selectedIds = fragment.searchViewModel.selection.value
                    if (selectedIds?.isNotEmpty() == true) {
                        val currentSelectedMessages = currentMessages?.filter {
                            selectedIds.contains(it.id)
                        }
                        // Both checks look only at the selected messages that are still in the
                        // current list.
                        val containsUnread = fragment.containsUnread(currentSelectedMessages)
                        val containsRead = fragment.containsRead(currentSelectedMessages)

                        val vm = fragment.searchViewModel
                        // awaitingResults holds the unread flag and isDownloadRunning holds the
                        // read flag. The options menu is rebuilt only when one of them differs
                        // from the stored value.
                        if (containsUnread != vm.awaitingResults || containsRead != vm.isDownloadRunning) {
                            vm.awaitingResults = containsUnread
                            vm.isDownloadRunning = containsRead
                            (fragment.requireActivity() as AppCompatActivity).invalidateOptionsMenu()
                        }
                    }
                    // Runs only when a connection is available, the list is non-null and
                    // hasSearchedOnce is true.
                    if (fragment.mainBinding.connectionAvailable.value == true && currentMessages != null) {
                        val vm = fragment.searchViewModel
                        val isListReseted = vm.hasSearchedOnce
                        if (isListReseted) {
                            val selectedIds = vm.mutableSelection.value
                            // Keeps the messages below messageCount that are not already selected.
                            // For example, with messageCount 5, positions 0 to 6 and position 1
                            // selected, this leaves positions 0, 2, 3 and 4.
                            val messages = currentMessages.filter {
                                it.position < vm.messageCount && (selectedIds == null || !selectedIds.contains(
                                    it.id
                                ))
                            }

                            // The action runs in viewModelScope, so it does not block this
                            // callback.
                            vm.viewModelScope.launch {
                                SelectAllAction(messages, vm).invoke()
                            }
                        }
                    }
                    val layoutManager = fragment.recyclerView.layoutManager as LinearLayoutManager
                    // This is true when the list is null or empty, or when the first fully visible
                    // row is position 0. For example, a non-empty list scrolled so that row 3 is
                    // the first fully visible row gives false.
                    fragment.showEmptyState =
                        !(!currentMessages.isNullOrEmpty() && layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                    if (currentMessages != null) {
                        val adapter = fragment.messageAdapter
                        val items = adapter.prepareItems(currentMessages)
                        adapter.differ.submitList(items, MessageListAdapterSubmitListCallback(adapter))
                        if (currentMessages.isNotEmpty()) {
                            // reset is raised only for a non-empty list.
                            fragment.searchViewModel.reset.value = true
                        }
                    }
                    val vm = fragment.searchViewModel
                    // When nothing is selected, the selection observer is built with the single id
                    // lastOperationId. When the selection is empty and lastOperationId is -1, no
                    // new selection observer is registered.
                    if (!vm.selection.value!!.isEmpty() || vm.lastOperationId != -1L) {
                        fragment.mainBinding.selectionChanges.removeObservers(fragment.viewLifecycleOwner)
                        fragment.mainBinding.selectionChanges.observe(
                            fragment.viewLifecycleOwner,
                            SelectionObserver(
                                this,
                                if (!vm.selection.value!!.isEmpty()) vm.selection.value!! else setOf(
                                    vm.lastOperationId
                                )
                            )
                        )
                    }
                    fragment.mainBinding.moveActions.removeObservers(fragment.viewLifecycleOwner)
                    fragment.mainBinding.moveActions.observe(
                        fragment.viewLifecycleOwner,
                        object : Observer<ActionMove> {
                            override fun onChanged(move: ActionMove) {
                                // Forwards the ids of the moved messages together with the
                                // folderId this observer was created with.
                                fragment.moveSelectedMessages(
                                    move.sourceFolderName,
                                    move.destinationFolderName,
                                    move.messages.map { it.id }.toSet(),
                                    folderId,
                                    move.shouldRefresh
                                )
                            }
                        })
                    fragment.mainBinding.hiddenMessageIdentifier.removeObservers(fragment.viewLifecycleOwner)
                    fragment.mainBinding.hiddenMessageIdentifier.observe(
                        fragment.viewLifecycleOwner,
                        object : Observer<MessageIdentifier> {
                            override fun onChanged(pendingHiddenMessageIdentifier: MessageIdentifier) {
                                Timber.d("pendingHiddenMessageRegular")
                                val adapter = fragment.messageAdapter
                                // Matches by id and skips null entries in the adapter's list.
                                val position = adapter.differ.currentList.indexOfFirst {
                                    it != null && it.id == pendingHiddenMessageIdentifier.id
                                }
                                Timber.d("handlePendingHiddenMessage position $position")
                                if (position != -1) {
                                    // The neighbours on each side are captured before removal.
                                    // They are handed to the removal callback and to
                                    // refreshAdjacentMessages.
                                    val before = adapter.differ.currentList.subList(0, position)
                                    val currentList = adapter.differ.currentList
                                    val after = currentList.subList(position + 1, currentList.size)
                                    Timber.d("handlePendingHiddenMessage remove ${pendingHiddenMessageIdentifier.id}")
                                    adapter.removeMessages(
                                        setOf(pendingHiddenMessageIdentifier.id),
                                        HiddenMessageRemovalCallback(before, after)
                                    )
                                    fragment.refreshAdjacentMessages(before, after)
                                    val model = fragment.searchViewModel
                                    val ids = setOf(pendingHiddenMessageIdentifier.id)
                                    val resultIds = model.searchResultIds.value
                                    // Also drops the hidden id from the search result ids when
                                    // that value is set, so it is not listed again.
                                    if (resultIds != null) {
                                        model.searchResultIds.value = resultIds - ids
                                    }
                                }
                            }
                        })
                }
            })
    }

}
