/*
 * Mutable, subclassable holder for one MIME part row. It has tree links (root, parent, seq),
 * content metadata, and raw byte arrays for the header, body, preamble and epilogue.
 */
package it.iol.mail.data.source.local.database.entities

import java.util.Date

open class MessageParts {
    var id: Long = 0
    /**
     * type, parent and seq start at -1 until they are assigned.
     */
    var type: Int = -1
    var root: Long? = null
    var parent: Long = -1
    var seq: Int = -1
    var mimeType: String? = null
    var decodedBodySize: Long? = null
    var displayName: String? = null
    var header: ByteArray? = null
    var encoding: String? = null
    var charset: String? = null
    var dataLocation: Int = 0
    var boundary: String? = null
    var contentId: String? = null
    var data: ByteArray? = null
    var preamble: ByteArray? = null
    var epilogue: ByteArray? = null
    var timestampAttachmentDownload: Date? = null
    var serverExtra: String? = null

    /**
     * The byte-array fields and the download timestamp are left out, so logging a part never
     * prints its header or content bytes.
     */
    override fun toString(): String {
        return "MessageParts(id=$id, type=$type, root=$root, parent=$parent, seq=$seq, " +
                "mimeType=$mimeType, decodedBodySize=$decodedBodySize, displayName=$displayName, " +
                "encoding=$encoding, charset=$charset, dataLocation=$dataLocation, " +
                "boundary=$boundary, contentId=$contentId, serverExtra=$serverExtra)"
    }
}
