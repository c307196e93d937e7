// Stand-in for the result codes of the MPA push SDK's calls (the SDK is not served by Maven
// Central); only the code the app reads stands here.
package pushercalls

object CallResult {
    /** What a call that did not go through gives back. */
    const val INVALID_VALUE = -1
}
