/*
 * Accepts a listed file name only when it ends with the stored suffix, compared case-sensitively
 * because ignoreCase is false; the directory argument is ignored.
 */
package app.cache3;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;

public final class SuffixFilter implements FilenameFilter {

    public final String suffix;

    public SuffixFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File directory, String filename) {
        return StringsKt.endsWith(filename, suffix, false);
    }
}
