package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.ShowcaseImage
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository

/**
 * Operations of ShowcaseImageRepository, as its implementation in the data layer provides them.
 */
interface ShowcaseImageRepository {

    suspend fun downloadImage(imageId: String): ByteArray?

    suspend fun getImages(): List<ShowcaseImage>
}
