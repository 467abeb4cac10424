/*
 * Glide resource that hands back the File unchanged. get() returns the stored instance, recycle()
 * frees nothing, and getSize() reports a fixed 1, so each resource counts as one unit wherever
 * Glide sums resource sizes.
 */
package app.fileloader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

/**
 * Wraps a single File and hands back that same instance from get().
 */
public class FileResource implements Resource {
    /**
     * Typed as Object, though the constructor only ever stores a File.
     */
    public final Object file;

    public FileResource(File file) {
        // A null file fails here with NullPointerException rather than later in get() or getResourceClass().
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final Object get() {
        return file;
    }

    /**
     * Nothing to release, because a File only names a path and holds no open stream.
     */
    @Override
    public void recycle() {

    }

    @Override
    public Class getResourceClass() {
        // Runtime class of the stored file, so a File subclass reports itself, not File.
        return this.file.getClass();
    }

    @Override
    public final int getSize() {
        // Always 1, whatever the file.
        return 1;
    }
}
