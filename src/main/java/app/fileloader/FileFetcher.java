package app.fileloader;

import b4.u_2;

import java.io.File;
import java.util.Objects;

/**
 * Wraps a single File and hands back that same instance from get().
 */
public class FileFetcher implements u_2 {
    public final Object file;

    public FileFetcher(File file) {
        // A null file fails here with NullPointerException rather than later in get() or c().
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final Object get() {
        return (Object) file;
    }

    @Override
    public void a() {

    }

    @Override
    public Class c() {
        // Runtime class of the stored file, so a File subclass reports itself, not File.
        return this.file.getClass();
    }

    @Override
    public final int b() {
        // Always 1, whatever the file.
        return 1;
    }
}
