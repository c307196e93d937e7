package events

/**
 * Posted on the event bus when a news screen resumes in its standard (list) mode.
 */
object StandardModeResumedEvent

/**
 * Posted on the event bus when a news screen resumes in its detail (article) mode.
 */
object DetailModeResumedEvent
