/*
 * Tracks initialization as not started, in progress or done.
 */
package adv

enum class InitState {
    IN_PROGRESS,
    DONE,
    NOT_INITIALIZED
}
