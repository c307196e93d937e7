/*
 * Retrofit GET against the base URL itself that searches posts. encoded = true sends values as
 * given, so Retrofit does not percent-encode characters such as commas and colons in source and
 * filter.
 */
package it.telberio.mpa.rest

import it.telberio.mpa.model.ContentAllResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentAllService {

  @GET(".")
  suspend fun fetchContent(
    @Query(value = "adapter", encoded = true) adapter: String,
    @Query(value = "sort_by", encoded = true) sortBy: String?,
    @Query(value = "size", encoded = true) size: Int?,
    @Query(value = "filter", encoded = true) filter: String?,
    @Query(value = "_source", encoded = true) source: String?,
    @Query(value = "site", encoded = true) site: String,
    @Query(value = "tags", encoded = true) tags: String?
  ): ContentAllResponse

}
