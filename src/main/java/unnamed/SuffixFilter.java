/*
 * Filters directory listings to names that end with the given suffix. The comparison is
 * case-sensitive and ignores the directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class SuffixFilter implements FilenameFilter {
    private final String mSuffix;

    public SuffixFilter(String suffix) {
        super();
        this.mSuffix = suffix;
    }

    @Override
    public boolean accept(File paramFile, String paramString) {
        return paramString.endsWith(this.mSuffix);
    }
}
