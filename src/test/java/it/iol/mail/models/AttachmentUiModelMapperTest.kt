/*
 * Tests how AttachmentUiModelMapper turns an AttachmentViewInfo into the attachment row's fields:
 * title, extension, preview text, size text and preview flag. setUp registers the pdf and jpg MIME
 * types in Robolectric's MimeTypeMap before any mapping runs, and info() builds each input with an
 * empty MimeMessage.
 */
package it.iol.mail.models

import android.net.Uri
import android.webkit.MimeTypeMap
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import com.melletix.k9.mail.internet.MimeMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentUiModelMapperTest {

    private val mapper = AttachmentUiModelMapper(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // Registered before each test so extension and MIME lookups for these two types resolve.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
    }

    private fun info(mimeType: String?, name: String, size: Long, uri: Uri, available: Boolean) =
        AttachmentViewInfo(mimeType, name, size, uri, false, MimeMessage(), available)

    @Test
    fun aMessageAttachmentMapsToItsRow() {
        // Split at the last dot: "Fattura.marzo.PDF" gives the title "Fattura.marzo" and the
        // extension ".PDF" with its case kept. The preview text is the upper-cased extension
        // without the dot.
        val pdf = mapper.map(info("application/pdf", "Fattura.marzo.PDF", 2048, Uri.parse("content://att/1"), true))
        assertEquals("Fattura.marzo", pdf.title)
        assertEquals(".PDF", pdf.extension)
        assertEquals("PDF", pdf.previewText)
        assertTrue(pdf.size.isNotEmpty())
        // A PDF gets no content preview, even though it is available.
        assertFalse(pdf.hasPreview)

        // A downloaded image gets its content as preview; an octet-stream one is typed by its name.
        val photo = mapper.map(info("image/jpeg", "foto.jpg", -1, Uri.parse("content://att/2"), true))
        assertTrue(photo.hasPreview)
        // A size of -1 maps to an empty size text.
        assertEquals("", photo.size)
        val unknown = mapper.map(info("application/octet-stream", "foto.jpg", 10, Uri.EMPTY, false))
        // With a generic MIME type, the label "JPG" comes from the file name.
        assertEquals("JPG", unknown.previewText)
        // Not available, with an empty URI, so no preview despite the image name.
        assertFalse(unknown.hasPreview)
    }
}
