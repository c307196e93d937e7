package model

import preview.Preview

/**
 * Maps a preview kind to the value kept in a message's previewType column.
 */
object PreviewTypeMapper {

    fun map(type: Preview.Type): StoredPreviewType = when (type) {
        Preview.Type.NONE -> StoredPreviewType.NONE
        Preview.Type.TEXT -> StoredPreviewType.TEXT
        Preview.Type.ENCRYPTED -> StoredPreviewType.ENCRYPTED
        Preview.Type.ERROR -> StoredPreviewType.ERROR
    }

    enum class StoredPreviewType(private val databaseValue: String) {
        NONE("none"),
        TEXT("text"),
        ENCRYPTED("encrypted"),
        ERROR("error");

        fun value(): String = databaseValue
    }
}
