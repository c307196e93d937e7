package position

/**
 * The device's position as a use case (DomainModule's provider gives [GetPositionUseCaseImpl]).
 */
interface GetPositionUseCase
