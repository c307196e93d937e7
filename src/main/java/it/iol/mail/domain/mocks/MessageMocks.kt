/*
 * Builds fixed sample message, thread and local-message entities for use as canned data. The five
 * numbered IOLMessage values share folder 100 and thread "100". They differ in their second and
 * third arguments, a few boolean flags and their references strings, and some are marked as
 * expanded search results with a thread parent id. messages gathers five of them, iolMessages
 * wraps each with its own internalDate, iolThreads wraps two empty threads, and
 * iolMessagesAndThreads joins the two wrapped lists with the threads first.
 */
package it.iol.mail.domain.mocks

import com.melletix.k9.mail.Address
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.models.IOLMessagesAndThreadsModel
import java.util.Date

/**
 * Each property is a val of a Kotlin object, so it is built once, on first access to the object,
 * and the same instance is returned to every caller. A change made by one caller, such as
 * assigning id, is therefore seen by all later readers.
 */
object MessageMocks {

    /**
     * Has two references with "<reference1>" first and the thread parent set to that same value,
     * and is flagged as an expanded search result. Its id is set to 10 after construction.
     */
    val iolMessage1 = IOLMessage(
        100L,
        5L,
        "3",
        "100",
        Date(1647478055),
        -1L,
        "Flags",
        false,
        false,
        true,
        true,
        "Oggetto",
        Date(1647478055),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        "",
        "",
        "replyToList",
        "contentType",
        true,
        "1",
        "importance",
        null,
        "",
        "",
        "",
        "",
        "<reference1>\r\n <reference2>",
        "myInReplyTo",
        1L,
        isExpandedSearchResult = true,
        threadParentGmMessageId = "<reference1>"
    ).apply { id = 10 }

    /**
     * Passes null for the references string and leaves both named search fields out. Its id is set
     * to 20.
     */
    val iolMessage2 = IOLMessage(
        100L,
        7L,
        "4",
        "100",
        Date(1647478055),
        -1L,
        "Flags",
        false,
        false,
        true,
        true,
        "Oggetto",
        Date(1647478055),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        "",
        "",
        "replyToList",
        "contentType",
        true,
        null,
        "importance",
        "snippet",
        "",
        "",
        "",
        "",
        null,
        "myInReplyTo",
        1L
    ).apply { id = 20 }

    /**
     * Has three references, with "<reference2>" first and the thread parent set to "<reference2>".
     * Unlike the first two messages, no id is assigned here.
     */
    val iolMessage3 = IOLMessage(
        100L,
        10L,
        "5",
        "100",
        Date(1647478055),
        -1L,
        "Flags",
        false,
        true,
        true,
        true,
        "Oggetto",
        Date(1647478055),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        "",
        "",
        "replyToList",
        "contentType",
        true,
        "1",
        "importance",
        "preview",
        "",
        "",
        "",
        "",
        "<reference2>\r\n <reference4>\r\n <reference1>",
        "myInReplyTo",
        1L,
        isExpandedSearchResult = true,
        threadParentGmMessageId = "<reference2>"
    )

    /**
     * Has a single reference, "<reference1>", and is not flagged as an expanded search result.
     */
    val iolMessage4 = IOLMessage(
        100L,
        11L,
        "6",
        "100",
        Date(1647478055),
        -1L,
        "Flags",
        false,
        true,
        true,
        true,
        "Oggetto",
        Date(1647478055),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        "",
        "",
        "replyToList",
        "contentType",
        true,
        "1",
        "importance",
        "preview",
        "",
        "",
        "",
        "",
        "<reference1>",
        "myInReplyTo",
        1L
    )

    /**
     * Repeats 11L and "6" from iolMessage4 but passes null where the others pass -1L. Its
     * references begin with two empty "<>" entries before "<reference3>" and "<reference4>". It is
     * not part of messages.
     */
    val iolMessage5NoHeaderLoaded = IOLMessage(
        100L,
        11L,
        "6",
        "100",
        Date(1647478055),
        null,
        "Flags",
        false,
        true,
        true,
        true,
        "Oggetto",
        Date(1647478055),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        "",
        "",
        "replyToList",
        "contentType",
        true,
        "1",
        "importance",
        "preview",
        "",
        "",
        "",
        "",
        "<>\r\n <>\r\n <reference3>\r\n <reference4>",
        "myInReplyTo",
        1L
    )

    /**
     * Passes true then false in the two boolean slots where iolMessage1 passes false, false. Its
     * references put empty "<>" entries between "<reference2>" and "<reference3>".
     */
    val iolMessage5 = IOLMessage(
        100L,
        12L,
        "7",
        "100",
        Date(1647478055),
        -1L,
        "Flags",
        true,
        false,
        true,
        true,
        "Oggetto",
        Date(1647478055),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        Address.a(arrayOf(Address("contact_1@mail.example; Contact 1"), Address("contact_2@mail.example; Contact 2"))),
        "",
        "",
        "replyToList",
        "contentType",
        false,
        "1",
        "importance",
        "preview",
        "",
        "",
        "",
        "",
        "<reference1>\r\n <reference2>\r\n <>\r\n <>\r\n <reference3>",
        "myInReplyTo",
        1L,
        isExpandedSearchResult = true,
        threadParentGmMessageId = "<reference1>"
    )

    /**
     * Built with named arguments, in folder 200 rather than 100. It shares its references and
     * thread parent with the next two, which differ only in folder, _id and the read and answered
     * flags.
     */
    val iolMessage1FromThread =
        IOLMessage(
            folderId = 200,
            _id = 6L,
            threadId = "100",
            internalDate = Date(1647478055),
            _flags = "Flags",
            isRead = false,
            isAnswered = true,
            referencesAsString = "<reference1>\r\n <reference2>",
            isExpandedSearchResult = true,
            threadParentGmMessageId = "<reference1>"
        )

    /**
     * Read and not answered, the reverse of the flags on the messages before and after it.
     */
    val iolMessage2FromThread =
        IOLMessage(
            folderId = 100,
            _id = 7L,
            threadId = "100",
            internalDate = Date(1647478055),
            _flags = "Flags",
            isRead = true,
            isAnswered = false,
            referencesAsString = "<reference1>\r\n <reference2>",
            isExpandedSearchResult = true,
            threadParentGmMessageId = "<reference1>"
        )

    /**
     * Has the same flags as iolMessage1FromThread but sits in folder 100.
     */
    val iolMessage3FromThread =
        IOLMessage(
            folderId = 100,
            _id = 8L,
            threadId = "100",
            internalDate = Date(1647478055),
            _flags = "Flags",
            isRead = false,
            isAnswered = true,
            referencesAsString = "<reference1>\r\n <reference2>",
            isExpandedSearchResult = true,
            threadParentGmMessageId = "<reference1>"
        )

    /**
     * Holds the five numbered messages in order. It excludes iolMessage5NoHeaderLoaded and the
     * three FromThread messages.
     */
    val messages =
        listOf(
            iolMessage1,
            iolMessage2,
            iolMessage3,
            iolMessage4,
            iolMessage5
        )
    /**
     * Uses Date() for its dates, so they take the time of first access and are not fixed values.
     */
    val localMessage = LocalMessage(
        100L,
        3L,
        null,
        "Subject",
        Date(),
        null,
        false,
        false,
        false,
        false,
        false,
        false,
        "contact.test@mail.example",
        "contact.test@mail.example",
        "contact_1@mail.example",
        "contact_3@mail.example",
        "contact_5@mail.example",
        "",
        null,
        -1,
        -1,
        "",
        "Preview",
        -1L,
        "",
        null,
        null,
        false,
        "",
        false,
        false,
        null,
        false,
        null,
        -1L,
        "",
        ""
    ).also { localMessage ->
        localMessage.id = 1
        // The id, messageId and internalDate are set after construction inside also, so the same
        // instance is returned with these fields filled.
        localMessage.messageId = "abcd"
        localMessage.internalDate = Date()
    }

    /**
     * The order of messages is kept, and each entry takes its sort date from its own internalDate.
     */
    val iolMessages = messages.map {
        IOLMessagesAndThreadsModel.Message(it, it.internalDate)
    }

    /**
     * Both threads have empty strings and a current-time date, so they cannot be told apart by
     * those fields.
     */
    val iolThreads = listOf(
        IOLThread("", internalDate = Date(), threadId = ""),
        IOLThread("", internalDate = Date(), threadId = "")
    ).map { thread ->
        IOLMessagesAndThreadsModel.Thread(thread, thread.internalDate)
    }

    /**
     * Gives seven entries: the two threads come first, then the five messages.
     */
    val iolMessagesAndThreads = iolThreads + iolMessages


}
