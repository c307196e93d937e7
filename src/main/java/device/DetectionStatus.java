/*
 * Lists two detection states, NOT_DETECTED and UNKNOWN, with no extra data.
 */
package device;

public enum DetectionStatus {
    NOT_DETECTED,
    UNKNOWN
}
