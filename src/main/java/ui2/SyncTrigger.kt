package ui2

/**
 * Tells what started a sync.
 */
enum class SyncTrigger {
	SYNC,

	/**
	 * Pull-to-refresh requested by user
	 */
	PULL_TO_REFRESH,

	PAGINATION,

	/**
	 * Sync requested by a push event from IDLE
	 */
	IDLE_PUSH_EVENT
}
