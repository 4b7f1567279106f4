/*
 * FileFilter that accepts only directories whose name differs from excludedName; the name match is
 * exact and case-sensitive, and plain files are always rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.Charset;

public final class NonNamedDirectoryFilter implements FileFilter {
    public final String excludedName;

    public NonNamedDirectoryFilter(String excludedName) {
        this.excludedName = excludedName;
    }

    public final boolean accept(File file) {
        return file.isDirectory() && !file.getName().equals(this.excludedName);
    }
}
