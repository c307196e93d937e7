package app.push2

/**
 * One constant per Melrerel RequestStatus value, paired by RequestStatusMapper.
 */
enum class PushResultStatus {
    SUCCESS, UNKNOWN_KEY, INVALID_VALUE, NOT_INITIALIZED, NON_GUARANTEED
}
