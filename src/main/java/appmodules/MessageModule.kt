package appmodules

import dagger.Lazy
import injection.InstanceProvider
import it.iol.mail.data.repository.message.MessageRepository

/**
 * The message store, shared with the generated graph.
 */
class MessageModule {
    fun provideMessageRepository(messageRepository: Lazy<MessageRepository>): InstanceProvider<MessageRepository> =
        InstanceProvider { messageRepository.get() }
}
