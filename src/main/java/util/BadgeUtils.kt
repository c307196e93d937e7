package util

/**
 * The drawer's badges (the draft count MainViewModel.updateBadgeDraft refreshes from the server).
 */
object BadgeUtils {
    /**
     * Whether the drawer badges are kept up to date. Nothing in the app turns them off, so they
     * are always on; the refresh itself is still throttled by the configured interval.
     */
    @JvmStatic
    fun isBadgeEnabled(): Boolean = true
}
