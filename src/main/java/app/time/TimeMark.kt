/*
 * Joins TimeMarkBase with ordering against other TimeMark instances.
 */
package app.time

interface TimeMark : TimeMarkBase, Comparable<TimeMark>
