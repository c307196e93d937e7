/*
 * Loads the showcase courses, keeps as many as catalogueCorsi.maxImages allows, prefixes relative
 * image paths with the configured image prefix and stores the list in courses; a failure is logged
 * and reported through coursesEvent.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger2
import util.inDisplayOrder
import viewmodel.Resource

internal suspend fun coursesCoroutine(self: ShopClubTabTuttiViewModel) {
    self.coursesEvent.i(Resource.Loading)
    when (val resultCourses = self.coursesUseCase.invoke(Unit)) {
        is ApiResult.Success -> {
            val data = resultCourses.data
            self.coursesEvent.i(Resource.Success(Unit))
            // A null anywhere along vetrina, showcase, catalogueCorsi or maxImages falls back to
            // defaultMaxImages; for example, maxImages 4 on ten courses keeps the first four in
            // display order.
            var maxImageCount = self.vetrina?.showcase?.catalogueCorsi?.maxImages
            if (maxImageCount == null) {
                maxImageCount = self.defaultMaxImages
            }
            // relative image paths get the configured image prefix
            self.courses = data.inDisplayOrder().take(maxImageCount).onEach { item ->
                if (!item.image.startsWith("http")) {
                    item.image = self.configData.getConfig().prefixImage+item.image
                }
            }
        }
        is ApiResult.Error -> {
            Logger2.Companion.error("Got an error on getShowcaseCoursesUseCase")
            self.coursesEvent.i(Resource.Error(resultCourses.throwable))
        }
    }
}
