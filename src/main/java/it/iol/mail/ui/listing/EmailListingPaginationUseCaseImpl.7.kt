package it.iol.mail.ui.listing

import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.models.FolderDisplayUiModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class EmailListingPaginationUseCaseImpl(
    private val emailListingRepository: EmailListingRepository,
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val selectedMessageRepository: SelectedMessageRepository,
    private val emailListVirtualListTranslations: EmailListVirtualListTranslations,
    private val attachmentThumbnailUseCase: AttachmentThumbnailUseCase
) : EmailListingPaginationUseCase {

    val backgroundCoroutineContext: CoroutineContext =
        Dispatchers.IO + UncaughtExceptionHandler.createHandler("listingPagination")

    /**
     * Only this class can replace the list. Other code in the module can only read it.
     */
    internal var currentList: List<ListingMessages> = emptyList()
        private set

    /**
     * The returned flow drops a response equal to the one just before it, so repeated identical
     * states reach the collector once.
     */
    override suspend fun fetchEmail(
        folderDisplayUiModel: FolderDisplayUiModel?,
        page: Int,
        scope: CoroutineScope,
        filterQueries: List<FilterQueries>,
        categoryQueries: CategoryQueries
    ): Flow<PaginatedResponse<List<ListingMessages>>> = flow<PaginatedResponse<List<ListingMessages>>> {
        // With no starred account or no folder model, the flow completes without emitting
        // anything, not even Loading.
        val user = userRepository.getStaredAccount() ?: run {
            return@flow
        }
        val model = folderDisplayUiModel ?: return@flow

        try {
            when {
                page == 1 -> {
                    when {
                        // A filtered non-virtual folder returns here, so the virtual and window
                        // branches are never reached.
                        !model.isVirtual() && filterQueries.isNotEmpty() -> {
                            emit(PaginatedResponse.Loading(isPaginatingState = false))
                            setEmailFilter(page, filterQueries, categoryQueries, user, model, this)
                            return@flow
                        }
                        model.isVirtual() -> {
                            emit(PaginatedResponse.Loading(isPaginatingState = false))
                            getEmailFromVirtual(
                                page,
                                model,
                                filterQueries,
                                user,
                                scope,
                                this
                            )
                        }
                        else -> {
                            // This branch emits no Loading of its own.
                            fetchEmailByWindow(user, model, categoryQueries, scope, this)
                        }
                    }
                }
                // Any page other than 1, including zero or negative values, takes the pagination
                // path.
                page != 1 -> {
                    emit(PaginatedResponse.Loading(isPaginatingState = true))
                    // A page past totalPages is never fetched. It emits a failure marked finished
                    // instead, which ends the scroll rather than showing an error on the loaded
                    // list.
                    if (page <= totalPages) {
                        when {
                            !model.isVirtual() && filterQueries.isNotEmpty() -> {
                                setEmailFilter(
                                    page,
                                    filterQueries,
                                    categoryQueries,
                                    user,
                                    model,
                                    this
                                )
                            }
                            model.isVirtual() -> {
                                getEmailFromVirtual(
                                    page,
                                    model,
                                    filterQueries,
                                    user,
                                    scope,
                                    this
                                )
                            }
                            else -> {
                                scrollWithoutFilterActive(
                                    user,
                                    model.serverId,
                                    page,
                                    categoryQueries,
                                    this
                                )
                            }
                        }
                    } else {
                        emit(
                            PaginatedResponse.Failure(
                                PaginationEndingException("Can't paginate || page: $page total: $totalPages"),
                                isPaginatingState = true,
                                isPaginatingFinished = true
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // A failure on page 1 is reported as non-paginating. A failure on any later page is
            // marked finished once it reaches or passes totalPages, so the UI can stop asking for
            // more.
            emit(
                PaginatedResponse.Failure(
                    e,
                    isPaginatingState = page != 1,
                    isPaginatingFinished = page >= totalPages
                )
            )
        }
    }.distinctUntilChanged()

}
