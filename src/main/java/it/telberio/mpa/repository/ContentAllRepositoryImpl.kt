/*
 * Loads up to five posts for an area through ContentAllService. Both public methods share the same
 * request settings and differ only in the site and in how the area is matched. searchContent sends
 * one request and turns each returned hit's source into a Post, keeping the order of the hits.
 */
package it.telberio.mpa.repository

import it.telberio.mpa.model.Post
import it.telberio.mpa.rest.ContentAllService

class ContentAllRepositoryImpl(
  val contentAllService: ContentAllService
): ContentAllRepository {

  /**
   * Matches the area by passing it as the tags query value.
   */
  override suspend fun fetchSiviaggiaPosts(areaId: String): List<Post> = searchContent(
    adapter = "native",
    site = "siviaggia",
    sortBy = "social",
    size = 5,
    source = "siteid,categories,title,headline,featured_image,link,content,tags,seo_keywords",
    tags = areaId
  )

  /**
   * Matches the area against seo_keywords through the filter query instead of tags.
   */
  override suspend fun fetchSeoPosts(areaId: String): List<Post> = searchContent(
    adapter = "native",
    site = "buonissimo",
    sortBy = "social",
    size = 5,
    source = "siteid,categories,title,headline,featured_image,link,content,tags,seo_keywords",
    filter = "seo_keywords:$areaId"
  )

  private suspend fun searchContent(
    adapter: String,
    site: String,
    sortBy: String?,
    size: Int?,
    source: String?,
    filter: String? = null,
    tags: String? = null
  ): List<Post> {
    // Optional parameters that are not used stay null, and Retrofit leaves null query values out
    // of the URL.
    val hits = contentAllService.fetchContent(adapter, sortBy, size, filter, source, site, tags).hits.hits

    return ArrayList<Post>().apply {
      hits.forEach { hit ->
        with(hit.source) {
          add(
            Post(
              link,
              siteid,
              categories,
              title,
              headline,
              featuredImage,
              tags,
              content
            )
          )
        }
      }
    }
  }

}
