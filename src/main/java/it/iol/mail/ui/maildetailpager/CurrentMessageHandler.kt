package it.iol.mail.ui.maildetailpager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Called with the message now shown. A null message does nothing.
 */
class CurrentMessageHandler(
    private val fragment: MailDetailPagerFragment,
    private val newMessages: Ref.ObjectRef<List<IOLMessageIdentifier>>,
) :
    Function1<MessageIdentifier?, Unit> {
    private var currentMessage: MessageIdentifier? = null
    private var observedOwner: LifecycleOwner? = null

    override fun invoke(message: MessageIdentifier?) {
        if (message != null) {

            // Map in the background, then update the message list on the main thread
            fragment.lifecycleScope.launch(Dispatchers.IO) {

                // Mapping runs on the IO dispatcher, off the main thread.
                val iolMessage = fragment.newListingMapper.mapToIOLMessageIdentifier(message)

                // The shared message list is only updated on the main thread.
                withContext(Dispatchers.Main) {

                    updateNewMessages(
                        fragment = fragment,
                        newMessages = newMessages,
                        message = iolMessage
                    )

                }
            }
            // Tied to the view lifecycle owner, so observation ends when the fragment's view is
            // destroyed. Each pending move applies to the message most recently passed to this call.
            currentMessage = message
            val owner = fragment.viewLifecycleOwner
            if (observedOwner !== owner) {
                observedOwner = owner
                fragment.mainViewModel.pendingActionMoveDetail.observe(owner) {
                    val current = currentMessage ?: return@observe
                    fragment.setActionMove(
                        toDestinationFolder = it.toFolderServerId,
                        toFolderType = it.toFolderType,
                        idMessage = current
                    )
                }
            }
        }
    }
}
