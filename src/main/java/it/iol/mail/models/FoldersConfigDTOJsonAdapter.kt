/*
 * Reads and writes FoldersConfigDTO as JSON with Moshi, one field at a time. The constructor
 * builds the key table and the Int, Float and list delegates once, and every fromJson or toJson
 * call reuses them. fromJson collects values into nullable locals as keys arrive, in any order. It
 * builds the DTO only after the object closes, so a null or missing field fails with an exception
 * naming both the property and the JSON key.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FoldersConfigDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FoldersConfigDTO>() {
    /**
     * This key order fixes the indexes that selectName returns below, from refresh as 0 to
     * quota_manage_button as 3. Reordering it without changing the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "refresh",
            "max_sync_virtual_folder",
            "default_folders",
            "quota_manage_button",
        )

    /**
     * One Int delegate serves both refresh and max_sync_virtual_folder.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> =
        moshi.adapter(
            kotlin.Int::class.javaPrimitiveType,
            emptySet(),
            "refresh",
        )

    /**
     * Built from a parameterized List type, so each entry is read by whatever FolderDataDTO
     * adapter Moshi resolves.
     */
    private val listOfFolderDataDTOAdapter: JsonAdapter<List<FoldersConfigDTO.FolderDataDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FoldersConfigDTO.FolderDataDTO::class.java,
            ),
            emptySet(),
            "defaultFolders",
        )

    private val floatAdapter: JsonAdapter<kotlin.Float> =
        moshi.adapter(
            kotlin.Float::class.javaPrimitiveType,
            emptySet(),
            "quotaManageButton",
        )

    override fun toString(): String = "GeneratedJsonAdapter(FoldersConfigDTO)"

    override fun fromJson(reader: JsonReader): FoldersConfigDTO {
        // Each local stays null until its key is read, which lets the final check detect a missing
        // key. A repeated key overwrites the earlier value.
        var refresh: kotlin.Int? = null
        var maxSyncVirtualFolder: kotlin.Int? = null
        var defaultFolders: List<FoldersConfigDTO.FolderDataDTO>? = null
        var quotaManageButton: kotlin.Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once instead of being treated as an
                    // absent key.
                    refresh = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refresh",
                        "refresh",
                        reader,
                    )
                }

                1 -> {
                    maxSyncVirtualFolder =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maxSyncVirtualFolder",
                            "max_sync_virtual_folder",
                            reader,
                        )
                }

                2 -> {
                    defaultFolders =
                        listOfFolderDataDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "defaultFolders",
                            "default_folders",
                            reader,
                        )
                }

                3 -> {
                    quotaManageButton =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "quotaManageButton",
                            "quota_manage_button",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // config do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. The checks run in argument order, so input holding only refresh
        // and default_folders throws on max_sync_virtual_folder.
        return FoldersConfigDTO(
            refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader),
            maxSyncVirtualFolder =
                maxSyncVirtualFolder ?: throw Util.missingProperty(
                    "maxSyncVirtualFolder",
                    "max_sync_virtual_folder",
                    reader,
                ),
            defaultFolders =
                defaultFolders ?: throw Util.missingProperty(
                    "defaultFolders",
                    "default_folders",
                    reader,
                ),
            quotaManageButton =
                quotaManageButton ?: throw Util.missingProperty(
                    "quotaManageButton",
                    "quota_manage_button",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FoldersConfigDTO?,
    ) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, using the JSON names rather
        // than the Kotlin property names.
        writer.beginObject()
        writer.name("refresh")
        intAdapter.toJson(writer, value.refresh)
        writer.name("max_sync_virtual_folder")
        intAdapter.toJson(writer, value.maxSyncVirtualFolder)
        writer.name("default_folders")
        listOfFolderDataDTOAdapter.toJson(writer, value.defaultFolders)
        writer.name("quota_manage_button")
        floatAdapter.toJson(writer, value.quotaManageButton)
        writer.endObject()
    }
}
