/*
 * Contract for loading the posts for an area from two content sites.
 */
package it.telberio.mpa.repository

import it.telberio.mpa.model.Post

interface ContentAllRepository {

  suspend fun fetchSiviaggiaPosts(areaId: String): List<Post>

  suspend fun fetchSeoPosts(areaId: String): List<Post>

  companion object

}
