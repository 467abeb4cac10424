package resource;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // Throws NullPointerException here, so getSize() never sees a null array.
        Objects.requireNonNull(bytes, "Argument must not be null");
        // Stored uncopied; the caller's later writes show through get().
        this.bytes = bytes;
    }

    // Releases the resource; a plain byte array holds nothing to release.
    @Override
    public void recycle() {
        // Do nothing.
    }

    // Class of the wrapped resource.
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    // Size of the resource in bytes.
    @Override
    public int getSize() {
        return bytes.length;
    }
}
