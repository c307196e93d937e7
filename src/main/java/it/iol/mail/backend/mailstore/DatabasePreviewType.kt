package it.iol.mail.backend.mailstore

import model.PreviewTypeMapper
import preview.Preview

/**
 * The kind of preview stored in a message's previewType column, with its stored value.
 */
enum class DatabasePreviewType(val previewType: Preview.Type) {
    NONE(Preview.Type.NONE),
    TEXT(Preview.Type.TEXT),
    ENCRYPTED(Preview.Type.ENCRYPTED),
    ERROR(Preview.Type.ERROR);

    /**
     * The value kept in the column, the same one PreviewTypeMapper gives (e.g. "text").
     */
    val databaseValue: String get() = PreviewTypeMapper.map(previewType).value()

    companion object {
        fun fromPreviewType(previewType: Preview.Type): DatabasePreviewType = entries.first { it.previewType == previewType }

        /**
         * A null or unknown value (a row stored without a preview type) gives NONE.
         */
        fun fromDatabaseValue(databaseValue: String?): DatabasePreviewType =
            entries.firstOrNull { it.databaseValue == databaseValue } ?: NONE
    }
}
