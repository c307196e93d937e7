package quavavik

/**
 * Gives the ad library the user's ad cookie; Maor receives it from its dependency graph.
 */
interface GetAdvCookieUseCase
