package alradex.showcase2

/**
 * Failure kinds sent through showcaseErrorEvent. PLUS covers throwables that are not
 * NetworkResponseException.
 */
enum class PlusShowcaseState {
    PLUS_1, PLUS_2, PLUS_3, PLUS_4, PLUS_A, PLUS_B, PLUS_C, PLUS_D, PLUS
}
