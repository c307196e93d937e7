/*
 * Function object that returns an attachment's name; SendService passes it to joinToString.
 */
package it.iol.mail.backend.services

import it.iol.mail.ui.mailnew.model.Attachment

object AttachmentNameSelector : (Attachment) -> CharSequence{
	override fun invoke(attachment: Attachment): CharSequence {
		return attachment.name
	}

}
