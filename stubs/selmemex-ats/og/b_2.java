/*
 * Stand-in for the ATS SDK's (not on Maven Central) initialization callback, under the short name
 * its callers use: told whether the SDK started, with the error when it did not.
 */
package og;

public interface b_2 {
    void a(boolean success, manager.LRError error);
}
