/*
 * Six ad formats as enum constants, including interstitial and rewarded video.
 */
package ads.format

enum class AdFormat {
    BANNER,
    MREC,
    LEADERBOARD,
    BANNER_SMART,
    INTERSTITIAL,
    REWARDED_VIDEO,
}
