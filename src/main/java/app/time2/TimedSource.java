/*
 * Declares an empty interface extending h_2, which TimestampSource extends.
 */
package app.time2;

import du.h_2;

public interface TimedSource extends h_2 {
}
