package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.FoldersConfig

/**
 * Classi Data Transfer Object (DTO) per il parsing della configurazione delle cartelle.
 *
 * Queste classi vengono mappate alle corrispondenti classi del domain layer.
 */
@JsonClass(generateAdapter = true)
data class FoldersConfigDTO(
    @Json(name = "refresh")
    val refresh: Int,
    @Json(name = "max_sync_virtual_folder")
    val maxSyncVirtualFolder: Int,
    @Json(name = "default_folders")
    val defaultFolders: List<FolderDataDTO>,
    @Json(name = "quota_manage_button")
    val quotaManageButton: Float
) {
    /**
     * Converte il DTO nel modello di dominio corrispondente.
     *
     * @return L'istanza di [FoldersConfig] corrispondente.
     */
    fun toDomain(): FoldersConfig = FoldersConfig(
        refresh = refresh,
        maxSyncVirtualFolder = maxSyncVirtualFolder,
        defaultFolders = defaultFolders.map { it.toDomain() },
        quotaManageButton = quotaManageButton
    )

    /**
     * Classe DTO per i dati di una cartella per il parsing JSON.
     */
    @JsonClass(generateAdapter = true)
    data class FolderDataDTO(
        @Json(name = "name")
        val name: String,
        @Json(name = "type")
        val type: String
    ) {
        /**
         * Mappa il tipo di cartella da stringa a tipo enum.
         */
        private fun mapFolderType(type: String): FoldersConfig.FolderData.FolderType {
            // Matching is case-sensitive, and any unrecognised string, including "outbox" in
            // lowercase or an empty value, becomes REGULAR, so parsing never fails on an unknown
            // folder type.
            return when(type) {
                "OUTBOX" -> FoldersConfig.FolderData.FolderType.OUTBOX
                "REGULAR" -> FoldersConfig.FolderData.FolderType.REGULAR
                else -> FoldersConfig.FolderData.FolderType.REGULAR
            }
        }
        /**
         * Converte il DTO nel modello di dominio corrispondente.
         *
         * @return L'istanza di [FoldersConfig.FolderData] corrispondente.
         */
        fun toDomain(): FoldersConfig.FolderData = FoldersConfig.FolderData(
            name = name,
            type = mapFolderType(type)
        )
    }
}
