/*
 * Builds a MessageLoader from the Dagger factories of BackendModule and MessageRepositoryImpl,
 * each wrapped in DoubleCheck. A wrapped factory builds its object once, so consumers share one
 * instance, as in the scoped graph. The test saves a multipart MIME message through
 * buildLocalMessageExtended, then loads it through loadMessageParts and waits on a latch for the
 * callback. The asserts show the HTML alternative is chosen over plain text, the script is
 * removed, and the PDF attachment keeps its name, type, decoded size and a URI under the account.
 */
package it.iol.mail.backend.message

import android.content.Context
import androidx.room.Room
import com.melletix.k9.mail.internet.MimeBodyPart
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mail.internet.MimeMultipart
import com.melletix.k9.mail.internet.TextBody
import com.melletix.k9.mailstore.BinaryMemoryBody
import dagger.internal.DoubleCheck
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor
import it.iol.mail.backend.message.html.HtmlProcessor
import it.iol.mail.backend.message.html.HtmlSanitizer
import it.iol.mail.backend.resources.IOLCoreResourceProvider
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.MessageRepositoryImpl_Factory
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.di.BackendModule
import it.iol.mail.di.BackendModule_ProvideAttachmentInfoExtractorFactory
import it.iol.mail.di.BackendModule_ProvideHtmlProcessorFactory
import it.iol.mail.di.BackendModule_ProvideHtmlSanitizerFactory
import it.iol.mail.di.BackendModule_ProvideIOLCoreResourceProviderFactory
import it.iol.mail.di.BackendModule_ProvideMessageLoaderFactory
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The message loader as the object graph builds it saves a message's MIME parts through the
 * message repository and loads them back for the message view.
 */
@RunWith(RobolectricTestRunner::class)
class MessageLoaderTest {

    /**
     * Casts a raw factory to Provider<T> and wraps it with DoubleCheck.provider, which memoizes
     * the first get(). For example, the same HtmlProcessor reaches both the extractor and the
     * loader. The cast is unchecked, so a wrong T only surfaces as a ClassCastException when the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provider(factory: Provider<*>): Provider<T> = DoubleCheck.provider(factory as Provider<T>)

    /**
     * Assigned only in buildLoader, so closeDatabase throws UninitializedPropertyAccessException
     * in a test that never builds a loader.
     */
    private lateinit var db: AppDatabase

    @After
    fun closeDatabase() = db.close()

    private fun buildLoader(context: Context): MessageLoader {
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val contextProvider = Provider { context }
        // The DAO lambdas read db only when called, after it has been assigned just above.
        val messageRepository: Provider<MessageRepository> = provider(
            MessageRepositoryImpl_Factory(contextProvider, Provider { Dispatchers.IO }, Provider { db.messageDao() }, Provider { db.messagePartsDao() })
        )
        val module = BackendModule()
        val resources: Provider<IOLCoreResourceProvider> = provider(BackendModule_ProvideIOLCoreResourceProviderFactory(module, contextProvider))
        val sanitizer: Provider<HtmlSanitizer> = provider(BackendModule_ProvideHtmlSanitizerFactory(module))
        val processor: Provider<HtmlProcessor> = provider(BackendModule_ProvideHtmlProcessorFactory(module, sanitizer))
        val extractor: Provider<AttachmentInfoExtractor> =
            provider(BackendModule_ProvideAttachmentInfoExtractorFactory(module, contextProvider, resources, processor))
        // The loader's own factory is not memoized, so each get() builds a new loader; it is
        // called once here.
        return BackendModule_ProvideMessageLoaderFactory(module, messageRepository, extractor, resources, processor, contextProvider).get()
    }

    /** multipart/mixed [ multipart/alternative [ text/plain, text/html ], application/pdf attachment ] */
    private fun multipartMessage(pdf: ByteArray): MimeMessage {
        // The plain part comes first and the HTML second; the HTML carries a script tag so the
        // sanitizing can be checked.
        val alternative = MimeMultipart("multipart/alternative", "alt-boundary").apply {
            addBodyPart(MimeBodyPart(TextBody("Hello plain"), "text/plain; charset=utf-8"))
            addBodyPart(MimeBodyPart(TextBody("<p>Hello <b>html</b></p><script>alert(1)</script>"), "text/html; charset=utf-8"))
        }
        // The PDF bytes are stored already base64-encoded with the MIME encoder, and the body is
        // marked base64. The transfer-encoding and attachment disposition headers then describe
        // that encoded body and give the file name.
        val attachment = MimeBodyPart(
            BinaryMemoryBody(Base64.getMimeEncoder().encode(pdf), "base64"),
            "application/pdf; name=\"report.pdf\"",
        ).apply {
            addHeader("Content-Transfer-Encoding", "base64")
            addHeader("Content-Disposition", "attachment; filename=\"report.pdf\"")
        }
        return MimeMessage().apply {
            addHeader("From", "Anna <anna@example.org>")
            addHeader("To", "bob@example.org")
            addHeader("Subject", "Report")
            // The boundary in this header matches the one given to the MimeMultipart body below.
            addHeader("Content-Type", "multipart/mixed; boundary=\"mixed-boundary\"")
            setUid("42")
            body = MimeMultipart("multipart/mixed", "mixed-boundary").apply {
                addBodyPart(MimeBodyPart(alternative, "multipart/alternative"))
                addBodyPart(attachment)
            }
        }
    }

    @Test
    fun savedMultipartMessageLoadsItsHtmlAndAttachment() {
        val context = RuntimeEnvironment.getApplication()
        val loader = buildLoader(context)
        // Bytes wrap past 127 when converted: index 200 becomes -56, and index 299 becomes 43.
        // Only the count, 300, is checked later.
        val pdf = ByteArray(300) { it.toByte() }

        // The string account-1 given here is passed again to loadMessageParts and later appears in
        // the attachment URI path.
        val localMessage = loader.buildLocalMessageExtended(multipartMessage(pdf), 1L, "account-1", false, null)
        // A positive part id shows the MIME parts were saved through the repository.
        assertTrue(localMessage.messagePartId > 0)
        // The preview is the HTML part's text with tags removed, not the plain alternative's text.
        assertEquals("Hello html", localMessage.preview)
        // One part counts as a non-inline attachment: the PDF with its attachment disposition.
        assertEquals(1, localMessage.attachmentNotInlineCount)

        // Each callback counts the latch down, but only onLoaded sets loaded, so a failed load
        // ends in a NullPointerException at the !! below.
        val latch = CountDownLatch(1)
        var loaded: MessageViewInfo? = null
        loader.loadMessageParts(context, localMessage, "account-1", object : MessageLoader.MessageLoaderCallbacks {
            override fun onLoaded(messageViewInfo: MessageViewInfo) {
                loaded = messageViewInfo
                latch.countDown()
            }

            override fun onDecodeFailed(messageViewInfo: MessageViewInfo, e: Exception) = latch.countDown()

            override fun onLoadFailed(message: LocalMessage, e: Exception) = latch.countDown()
        })
        // await returns false after 10 seconds without a callback, failing the assertion.
        assertTrue(latch.await(10, TimeUnit.SECONDS))

        val info = loaded!!
        assertTrue(info.hasHtml)
        // The HTML markup survives in the view text, and the text itself is shown if the assertion
        // fails.
        assertTrue(info.text, info.text.contains("<p>Hello <b>html</b></p>"))
        assertFalse(info.text.contains("<script>"))
        // With an HTML alternative present, the plain alternative is left out of the view text.
        assertFalse(info.text.contains("Hello plain"))
        val attachment: AttachmentViewInfo = info.attachments.single()
        assertEquals("report.pdf", attachment.displayName)
        assertEquals("application/pdf", attachment.mimeType)
        // The size is the decoded byte count, 300, not the base64 length of 400 characters plus
        // line breaks.
        assertEquals(pdf.size.toLong(), attachment.size)
        assertTrue(attachment.contentAvailable)
        // Every path segment but the last is account-1, so the URI has the form /account-1/
        // followed by one further segment.
        assertEquals(listOf("account-1"), attachment.internalUri.pathSegments.dropLast(1))
    }
}
