package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.ListingConfig

@JsonClass(generateAdapter = true)
data class ListingConfigDTO(
    @Json(name = "max_fetch_peek_body")
    val maxFetchPeekBody: Int?,
    @Json(name = "max_mail_full_sync")
    val maxMailFullSync: Int?,
    @Json(name = "preview")
    val preview: Boolean?,
    @Json(name = "refresh_interval")
    val refreshInterval: Int?,
    @Json(name = "step_fetch_header")
    val stepFetchHeader: Int?,
    @Json(name = "step_fetch_listing")
    val stepFetchListing: Int?,
    @Json(name = "time_interval")
    val timeInterval: Int?,
    @Json(name = "fetch_peek_body_blacklist")
    val fetchPeekBodyBlacklist: List<String>?,
    @Json(name = "thread")
    val thread: ThreadConfigDTO,
    @Json(name = "quota")
    val quota: QuotaDTO,
) {

    /**
     * Only a null is replaced: a DTO with preview = false keeps false, while preview = null takes
     * the value from a ListingConfig built with its defaults.
     */
    fun toDomain(): ListingConfig {
        // Built only so its default values can be read; it is never returned.
        val config = ListingConfig()
        return ListingConfig(
            maxFetchPeekBody = maxFetchPeekBody ?: config.maxFetchPeekBody,
            maxMailFullSync = maxMailFullSync ?: config.maxMailFullSync,
            preview = preview ?: config.preview,
            refreshInterval = refreshInterval ?: config.refreshInterval,
            stepFetchHeader = stepFetchHeader ?: config.stepFetchHeader,
            stepFetchListing = stepFetchListing ?: config.stepFetchListing,
            timeInterval = timeInterval ?: config.timeInterval,
            fetchPeekBodyBlacklist = fetchPeekBodyBlacklist ?: config.fetchPeekBodyBlacklist,
            thread = thread.toDomain(),
            quota = quota.toDomain(),
        )
    }
    @JsonClass(generateAdapter = true)
    data class ThreadConfigDTO(
        @Json(name = "enabled")
        val enabled: Boolean,
        @Json(name = "excluded_folder_list")
        val excludedFolderList: List<String>,
        @Json(name = "max_num_folders")
        val maxNumFolders: Int,
    ) {
        /**
         * Matches each name exactly and case-sensitively, drops anything unknown, and keeps order
         * and duplicates. For example, ["SPAM", "Draft", "DRAFT"] becomes [SPAM, DRAFTS], and an
         * empty list gives an empty list.
         */
        private fun mapFolderType(types: List<String>): List<ListingConfig.ThreadConfig.FolderType> {
            val folderTypes = mutableListOf<ListingConfig.ThreadConfig.FolderType>()
            types.forEach { type ->
                val newType = when (type) {
                    "SPAM" -> ListingConfig.ThreadConfig.FolderType.SPAM
                    "DRAFT" -> ListingConfig.ThreadConfig.FolderType.DRAFTS
                    "TRASH" -> ListingConfig.ThreadConfig.FolderType.TRASH
                    "OUTBOX" -> ListingConfig.ThreadConfig.FolderType.OUTBOX
                    "SENT" -> ListingConfig.ThreadConfig.FolderType.SENT
                    else -> null
                }
                newType?.let { folderTypes.add(it) }
            }
            return folderTypes
        }

        /**
         * Every field here is non-null, so unlike the outer mapping no defaults apply; only the
         * excluded folder names pass through mapFolderType.
         */
        fun toDomain(): ListingConfig.ThreadConfig {
            return ListingConfig.ThreadConfig(
                enabled = enabled,
                excludedFolderList = mapFolderType(excludedFolderList),
                maxNumFolders = maxNumFolders,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class QuotaDTO(
        @Json(name = "local_cache_default_minutes")
        val localCacheDefaultMinutes: Int,
        @Json(name = "local_cache_empty_trash_minutes")
        val localCacheEmptyTrashMinutes: Int,
        @Json(name = "local_cache_always_minutes")
        val localCacheAlwaysMinutes: Int,
    ) {

        /**
         * Copies the three values one to one, with no defaults or checks.
         */
        fun toDomain(): ListingConfig.Quota {
            return ListingConfig.Quota(
                localCacheDefaultMinutes = localCacheDefaultMinutes,
                localCacheEmptyTrashMinutes = localCacheEmptyTrashMinutes,
                localCacheAlwaysMinutes = localCacheAlwaysMinutes,
            )
        }
    }
}
