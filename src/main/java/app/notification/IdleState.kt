package app.notification

/**************************
 *  IDLE mechanisms
 **************************/

/**
 * The states of the IDLE feature.
 */
internal enum class IdleState {
    /**
     * Declaration order sets the ordinals, so reordering changes ordinal values.
     */
    INITIALIZING,
    LISTENING,
    WAIT_NETWORK
}
