/*
 * Defines the contract for loading a contact's picture as nullable bytes from an email address,
 * optionally together with the message it came from, and lists the places a picture can come from:
 * the phone book, Clearbit by domain, Gravatar, or a default.
 */
package it.iol.mail.domain.usecase.image

import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface FetchContactImageUseCase : RestUseCaseInterface<FetchContactImageUseCase.Args, ByteArray?> {
    /**
     * Every variant carries a nullable emailAddress; the two message variants add either an
     * IOLMessage or a k9 Message alongside it.
     */
    sealed class Args(open val emailAddress: String?) {
        data class FromEmailOnly(override val emailAddress: String?) : Args(emailAddress)

        data class FromIOLMessage(override val emailAddress: String?, val message: IOLMessage) :
            Args(emailAddress)

        data class FromMessage(override val emailAddress: String?, val message: Message) :
            Args(emailAddress)
    }

    override suspend operator fun invoke(params: Args): UseCaseResult<ByteArray?>

    sealed class ContactImageDataSource {
        /*
            load picture from the contact data, on the phone book
        */
        object Phone : ContactImageDataSource()

        /*
            load picture from clearbit.com
        */
        data class Clearbit(val domain: String) : ContactImageDataSource()

        /*
            load picture from Gravatar
        */
        object Gravatar : ContactImageDataSource()

        // Unlike Clearbit, this source carries no data.
        object Default : ContactImageDataSource()
    }
}
