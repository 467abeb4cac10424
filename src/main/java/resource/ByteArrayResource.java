package resource;

import b4.u_2;

import java.util.Objects;

public class ByteArrayResource implements u_2<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // Throws NullPointerException here, so b() never sees a null array.
        Objects.requireNonNull(bytes, "Argument must not be null");
        // Stored uncopied; the caller's later writes show through get().
        this.bytes = bytes;
    }

    // Releases the resource; a plain byte array holds nothing to release.
    @Override
    public void a() {
        // Do nothing.
    }

    // Class of the wrapped resource.
    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    // Size of the resource in bytes.
    @Override
    public int b() {
        return bytes.length;
    }
}
