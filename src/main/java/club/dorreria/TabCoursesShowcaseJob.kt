/*
 * Loads the course categories for the shop club courses tab, adds the configured prefix to
 * relative image paths and stores the list in tabCourses. It tracks progress on loadingState.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import viewmodel.Resource

internal class TabCoursesShowcaseJob(
    private val viewModel: ShopClubTabCorsiViewModel
) {
    suspend fun execute() {
        viewModel.loadingState.value = Resource.Loading
        val result = viewModel.getShowcaseTabCoursesUseCase.invoke(Unit)
        if (result is ApiResult.Success) {
            // The unchecked cast assumes the payload is a list of ShowcaseCardCategories.
            val successData = result.data as List<ShowcaseCardCategories>
            logger.debug {
                "Success: $successData"
            }
            viewModel.loadingState.value = Resource.Success(Unit)
            // relative image paths get the configured prefix
            successData.forEach { shopTabCourses ->
                if (!shopTabCourses.image.startsWith("http")) {
                    // The items are changed in place. With prefixImage "/static/" and image
                    // "a.png", the image becomes "/static/a.png"; images that start with "http",
                    // "https" included, stay as they are.
                    shopTabCourses.image = viewModel.config.get().prefixImage + shopTabCourses.image
                }
            }
            viewModel.tabCourses = successData
        }
        if (result is ApiResult.Error) {
            val throwable = result.throwable
            logger.debug { "Got an error on getShowcaseTabCoursesUseCase" }

            viewModel.loadingState.postError(throwable = throwable)
        }
    }
}
