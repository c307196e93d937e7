package utils

/**
 * A caught failure reported to the crash reporter, described by its message (for example a folder
 * change that could not be navigated).
 */
class CrashReportException(message: String) : Exception(message)
