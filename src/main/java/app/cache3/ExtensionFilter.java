/*
 * Accepts a listed file name when q_2.H, given the name, the stored suffix and false, returns
 * true; the directory is ignored.
 */
package app.cache3;

import gs.q_2;

import java.io.File;
import java.io.FilenameFilter;

public final class ExtensionFilter implements FilenameFilter {

    public final String suffix;

    public ExtensionFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File directory, String filename) {
        return q_2.H(filename, suffix, false);
    }
}
