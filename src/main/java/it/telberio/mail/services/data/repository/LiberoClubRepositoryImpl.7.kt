package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.domain.model.ClubProvince
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.GetOrder
import it.telberio.mail.services.domain.model.GetOrderListItem
import it.telberio.mail.services.domain.model.ProductSlider
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint
import it.telberio.mail.services.domain.repository.LiberoClubRepository

/**
 * Endpoint paths come from the injected configuration objects rather than being fixed here, so a
 * path change needs no edit to this class.
 */
@LibraryScoped
class LiberoClubRepositoryImpl(
    private val liberoClubService: LiberoClubService,
    private val liberoClubConfigService: LiberoClubConfigService,
    private val liberoClubConfig: LiberoClubConfig,
    private val liberoClubConfigEndPoint: LiberoClubConfigEndPoint,
) : BaseRepository(), LiberoClubRepository {

    override suspend fun getOrder(orderId: Int): GetOrder {
        return handleResponseWithRetry {
            // getAuthToken() is called inside the block, so the token is read each time the block
            // runs, not once before it.
            liberoClubService.getOrder(liberoClubConfig.apiPathList.addOrder, orderId, getAuthToken())
        }.toDomain()
    }

    override suspend fun getOrderList(): List<GetOrderListItem> {
        return handleResponseWithRetry {
            liberoClubService.getOrderList(liberoClubConfig.apiPathList.addOrder, getAuthToken())
        }
            .map { it.toDomain() }
    }

    override suspend fun getProductSlider(): ProductSlider {
        return handleResponseWithRetry {
            liberoClubService.productSlider(liberoClubConfig.apiPathList.productSlider, getAuthToken())
        }.toDomain()
    }

    override suspend fun getProvinces(): List<ClubProvince> {
        return handleResponseWithRetry {
            liberoClubService.getProvinces(liberoClubConfig.apiPathList.getProvince, getAuthToken())
        }
            .map { it.toDomain() }
    }

    override suspend fun getSearchSettings(): DatedList<List<SearchSettings.SearchCategory>> {
        // Built up from the response; an empty response returns an empty DatedList.
        val categoriesList = DatedList<List<SearchSettings.SearchCategory>>()
        handleResponseWithRetry {
            liberoClubConfigService.getSearchSettings(liberoClubConfigEndPoint.search)
        }
            .map {
                // Each setting is added with its own start and end dates, in response order; the
                // list returned by map is not used.
                categoriesList.addStringDatedItem(
                    it.startDate,
                    it.endDate,
                    it.toDomain().categories,
                )
            }
        return categoriesList
    }

    override suspend fun getShowcaseCourses(): List<ShowcaseCardCategories> {
        return handleResponseWithRetry {
            // The config service calls here pass no auth token.
            liberoClubConfigService.getShowcaseCourses()
        }
            .map { it.toDomain() }
    }
}
