/*
 * Orders files by lastModified time, oldest first; a null file throws.
 */
package logging

import java.io.File
import java.util.Comparator

class LastModifiedComparator<T> : Comparator<File?> {
    override fun compare(o1: File?, o2: File?): Int {
        return o1!!.lastModified().compareTo(o2!!.lastModified())
    }
}
