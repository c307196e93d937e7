package it.iol.mail.domain.mocks

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.OxContact
import java.util.Calendar

object ContactMocks {

    /**
     * Three address book contacts with identifiers out of order (18, 19, 16). Contact "19" has an
     * empty email1, firstname and phone, so it is the case of a contact with no address. Only the
     * first two are favourites.
     */
    val contacts: List<OxContact> =
        listOf(
            OxContact(
                identifier = "18",
                displayName = "Minnie",
                firstname = "Minerva",
                comment = "Fidanzata di Topolino",
                email1 = "minnie@disney.it",
                phone = "3331111111",
                company = "Topolinia",
                favorite = true,
                source = OxContact.ContactSource.CONTACT_ALL
            ),
            OxContact(
                identifier = "19",
                displayName = "Paperone",
                firstname = "",
                comment = "Zio di Topolino",
                email1 = "",
                phone = "",
                company = "Topolinia",
                favorite = true,
                source = OxContact.ContactSource.CONTACT_ALL
            ),
            OxContact(
                identifier = "16",
                displayName = "Pippo",
                firstname = "Pluto",
                comment = "Diventa superpippo",
                email1 = "pippo@disney.it",
                phone = "",
                company = "Disney",
                favorite = false,
                source = OxContact.ContactSource.CONTACT_ALL
            )
        )

    /**
     * The first entry shares identifier "18" and its email with the first entry of contacts, but
     * has COLLECTED as its source and an empty phone. Identifier "20" appears only in this list.
     */
    val contactsCollected: List<OxContact> =
        listOf(
            OxContact(
                identifier = "18",
                displayName = "Minnie",
                firstname = "Minerva",
                comment = "Fidanzata di Topolino",
                email1 = "minnie@disney.it",
                phone = "",
                company = "Topolinia",
                favorite = true,
                source = OxContact.ContactSource.COLLECTED
            ),
            OxContact(
                identifier = "20",
                displayName = "Paperina",
                firstname = "Paolina",
                comment = "Fidanzata di Paperino",
                email1 = "paperina@disney.it",
                phone = "",
                company = "Topolinia",
                favorite = false,
                source = OxContact.ContactSource.COLLECTED
            )
        )

    /**
     * Matches Minnie in contacts field for field, phone included, except that the source is
     * COLLECTED. It therefore equals neither list entry exactly.
     */
    val contactGet: OxContact =
        OxContact(
            identifier = "18",
            displayName = "Minnie",
            firstname = "Minerva",
            comment = "Fidanzata di Topolino",
            email1 = "minnie@disney.it",
            phone = "3331111111",
            company = "Topolinia",
            favorite = true,
            source = OxContact.ContactSource.COLLECTED
        )

    /**
     * Uses a positional constructor with six arguments instead of named ones, so the field each
     * value fills depends on the parameter order of that OxContact constructor. Two of the
     * arguments are null.
     */
    val contactUpdate: OxContact =
        OxContact(
            "Test",
            null,
            "test@gmail.com",
            null,
            "1234567890",
            OxContact.ContactSource.CONTACT_ALL
        )

    /**
     * Each timestamp is read from Calendar when this object is initialised, so it can't be
     * compared against a fixed value. The second entry has an empty address, matching contact "19"
     * above. All three share one mailAccount, and the sources mix IMAP and COLLECTED.
     */
    val iolcontacts: List<IOLContact> =
        listOf(
            IOLContact(
                address = "minnie@disney.it",
                timestamp = Calendar.getInstance().time,
                firstName = "Minnie",
                isFavorite = true,
                source = OxContact.ContactSource.IMAP,
                mailAccount = "test@mail.example"
            ),
            IOLContact(
                address = "",
                timestamp = Calendar.getInstance().time,
                firstName = "Paperone",
                isFavorite = true,
                source = OxContact.ContactSource.IMAP,
                mailAccount = "test@mail.example"
            ),
            IOLContact(
                address = "pippo@disney.it",
                timestamp = Calendar.getInstance().time,
                firstName = "Pippo",
                isFavorite = false,
                source = OxContact.ContactSource.COLLECTED,
                mailAccount = "test@mail.example"
            )
        )

    /**
     * Another positional OxContact form, this one with five arguments. It yields one PHONE contact
     * and one CONTACT_ALL contact, each with a null third value.
     */
    val contactsSearch: List<OxContact> =
        listOf(
            OxContact(
                "3",
                "Test 1",
                null,
                "test@mail.example",
                OxContact.ContactSource.PHONE
            ),
            OxContact(
                "10",
                "Test 2",
                null,
                "test@gmail.com",
                OxContact.ContactSource.CONTACT_ALL
            )
        )

    /**
     * The to field holds the same address twice, separated by a semicolon and a NUL character, so
     * recipient parsing must cope with that separator and with duplicates. The arguments after
     * folder are positional, so each one fills the next LocalMessage parameter in declaration
     * order.
     */
    val messageList: LocalMessage =
        LocalMessage(
            messageId = 1L,
            folderId = 1L,
            folderServerId = "",
            uid = "",
            date = Calendar.getInstance().time,
            sender = "",
            isSeen = true,
            isFlagged = true,
            isAnswered = true,
            isForwarded = true,
            isJoined = true,
            hasAttachments = true,
            subject = "",
            to = "mario.rossi@mail.example;\u0000mario.rossi@mail.example",
            from = "luigi.verdi@webmail.example",
            cc = "",
            bcc = "",
            payload = "",
            payloadPreview = null,
            user = 1,
            mailType = 1,
            sourcePrimaryKey = "",
            threadId = "",
            threadMsgCount = 1,
            size = "",
            folder = "",
            "",
            true,
            "",
            true,
            true,
            "",
            true,
            "",
            1L,
            "",
            "",
            "",
            FolderType.DEFAULT,
            "",
            true,
            true,
            true,
            true,
            true,
            "",
            null
        )
}
