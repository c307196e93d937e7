/*
 * Provides fixed sample attachment data as two read-only lists inside a singleton object. The
 * first list pairs each file entry with the full message it belongs to, including subject, folder,
 * sender and recipients. The second list holds lighter records with only an id, a file name and a
 * size. Both lists are built once, when the object is first accessed, and every caller shares
 * them.
 */
package it.iol.mail.domain.mocks

import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.OxEmailAddress
import it.iol.mail.domain.OxMail
import java.util.Date

object AttachmentMocks {

    /**
     * Both attachments point to the same message, id "57" in "default0/INBOX", so grouping
     * attachments by message should give one message with two files. Each id equals its filename
     * and each folder value differs, so lookups by either field stay distinct.
     */
    val attachments: List<OxAttachment> =
        listOf(
            OxAttachment(
                folder = "maildrive://0//208",
                lastModified = Date(1647478055),
                id = "virgilio-pec.png",
                fileMIMEType = "image/png",
                fileSize = 16130L,
                filename = "virgilio-pec.png",
                mail = OxMail(
                    subject = "Mario, forse non lo sapevi",
                    id = "57",
                    folder = "default0/INBOX",
                    from = listOf(
                        OxEmailAddress(
                            personal = "\"Servizi Posta\"",
                            address = "servizi-noreply@mail.example"
                        )
                    ),
                    to = listOf(
                        OxEmailAddress(
                            personal = "",
                            address = "user.test2@mail.example"
                        )
                    )
                )
            ),
            OxAttachment(
                folder = "maildrive://0//209",
                lastModified = Date(1647478055),
                id = "mailpec-marzo-virgilio-hero.jpg",
                fileMIMEType = "image/jpeg",
                fileSize = 94409L,
                filename = "mailpec-marzo-virgilio-hero.jpg",
                mail = OxMail(
                    subject = "Mario, forse non lo sapevi",
                    id = "57",
                    folder = "default0/INBOX",
                    from = listOf(
                        OxEmailAddress(
                            personal = "\"Servizi Posta\"",
                            address = "servizi-noreply@mail.example"
                        )
                    ),
                    to = listOf(
                        OxEmailAddress(
                            personal = "",
                            address = "user.test2@mail.example"
                        )
                    )
                )
            )
        )

    /**
     * The first and third entries share id 2 but have different file names, so keying these
     * records by id alone meets a duplicate. Each filesize is a whole multiple of 1048576 (2097152
     * is 2 times, 3145728 is 3 times). The size for "virgilio-pec.png" here differs from the 16130
     * given for the same name in attachments.
     */
    val attachmentMail: List<OxAttachmentMail> =
        listOf(
            OxAttachmentMail(
                id = 2,
                filename = "mailpec-marzo-virgilio-hero.jpg",
                filesize = 2097152
            ),
            OxAttachmentMail(
                id = 3,
                filename = "virgilio-pec.png",
                filesize = 3145728
            ),
            OxAttachmentMail(
                id = 2,
                filename = "mailpec-ico-virgilio-certificata.png",
                filesize = 1048576
            )
        )
}
