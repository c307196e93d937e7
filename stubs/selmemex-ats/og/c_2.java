/*
 * Stand-in for the ATS SDK's (not on Maven Central) envelope callback, under the short name its
 * callers use: given the envelope, or the error when there is none.
 */
package og;

public interface c_2 {
    void a(com.selmemex.ats.model.Envelope envelope, manager.LRError error);
}
