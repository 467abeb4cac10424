/*
 * Reads the first bytes of a WebP container and maps them to an int code: 7 for a null input or
 * any header that fails a tag check, 1, 2 or 3 for the VP8 and VP8L chunks, and 4, 5 or 6 for the
 * VP8X chunk, where 6 is the only code isAnimated accepts. The three DataReader classes let
 * parseType read the same way from a stream, a ByteBuffer or a byte array range, each returning -1
 * once input runs out.
 */
package app.webp;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WebpHeaderParser {

    public static int getType(InputStream is, ArrayPool arrayPool) throws IOException {
        if (is == null) return 7;
        InputStream markableStream = is.markSupported() ? is : new RecyclableBufferedInputStream(is, arrayPool);
        // 21 bytes covers the most parseType reads: three 4-byte tags, two 4-byte skips and one
        // flag byte, so reset can always return to the start.
        markableStream.mark(21);
        try {
            return parseType(new StreamDataReader(markableStream));
        } finally {
            // Resetting in finally rewinds the stream even when parsing throws, so the caller can
            // decode from the first byte.
            markableStream.reset();
        }
    }

    public static int getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return 7;
        }
        // The buffer's position moves past the bytes read and its byte order is set to big-endian.
        return parseType(new BufferDataReader(byteBuffer));
    }

    public interface DataReader {
        long skip(long skipAmount) throws IOException;

        int readShort() throws IOException;

        int readByte() throws IOException;
    }

    public static final class StreamDataReader implements DataReader {
        public final InputStream stream;

        public StreamDataReader(InputStream is) {
            this.stream = is;
        }

        @Override
        public long skip(long skipAmount) throws IOException {
            if (skipAmount < 0) {
                return 0;
            }
            long toSkip = skipAmount;
            // stream.skip may skip fewer bytes than asked or none; when it skips none, one byte is
            // read to tell end of stream from a stalled skip, and the loop stops at end of stream.
            while (toSkip > 0) {
                long skipped = stream.skip(toSkip);
                if (skipped <= 0) {
                    if (stream.read() == -1) {
                        // EOF
                        break;
                    } else {
                        skipped = 1;
                    }
                }
                toSkip -= skipped;
            }
            // Returns the count actually skipped, less than asked only at end of stream.
            return skipAmount - toSkip;
        }

        @Override
        public int readShort() throws IOException {
            // The first byte read becomes the high byte: bytes 0x52 then 0x49 give 0x5249.
            return (stream.read() << 8 & 0xFF00) | (stream.read() & 0xFF);
        }

        @Override
        public int readByte() throws IOException {
            return stream.read();
        }
    }

    public static final class BufferDataReader implements DataReader {
        public final ByteBuffer buffer;

        public BufferDataReader(ByteBuffer buffer) {
            this.buffer = buffer;
            this.buffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public long skip(long skipAmount) throws IOException {
            int toSkip = (int) Math.min(buffer.remaining(), skipAmount);
            ((Buffer) buffer).position(buffer.position() + toSkip);
            return toSkip;
        }

        @Override
        public int readShort() throws IOException {
            return readByte() << 8 & 0xFF00 | readByte() & 0xFF;
        }

        @Override
        public int readByte() throws IOException {
            return buffer.remaining() < 1 ? -1 : buffer.get();
        }
    }

    public static final class ArrayDataReader implements DataReader {
        public final byte[] data;
        public final int start;
        public final int length;
        public int position;

        public ArrayDataReader(byte[] data, int start, int length) {
            this.data = data;
            this.start = start;
            this.length = length;
            this.position = start;
        }

        @Override
        public long skip(long skipAmount) throws IOException {
            // Reads stay within start to start + length; skip stops at that end and readByte then
            // returns -1.
            int toSkip = (int) Math.min(start + length - position, skipAmount);
            position += toSkip;
            return toSkip;
        }

        @Override
        public int readShort() throws IOException {
            int high = readByte() << 8 & 0xFF00;
            int low = readByte() & 0xFF;
            return high | low;
        }

        @Override
        public int readByte() throws IOException {
            return position < start + length ? data[position++] : -1;
        }
    }

    public static int parseType(DataReader reader) throws IOException {

        // Two shorts make one big-endian 32-bit tag: 0x5249 and 0x4646 give 0x52494646.
        final int riffTag = reader.readShort() << 16 & 0xFFFF0000 | reader.readShort() & 0xFFFF;

        if (riffTag != 0x52494646) {// 'RIFF'
            return 7;
        } else {
            reader.skip(4);
            // file size
            final int formatTag = reader.readShort() << 16 & 0xFFFF0000 | reader.readShort() & 0xFFFF;
            if (formatTag != 0x57454250)// 'WEBP'
            {
                return 7;
            }
            final int chunkTag = reader.readShort() << 16 & 0xFFFF0000 | reader.readShort() & 0xFFFF;
            if (chunkTag == 0x56503820)// 'VP8 '
            {
                return 1;
            }
            if (chunkTag == 0x5650384C)// 'VP8L'
            {
                reader.skip(4);
                int flag = reader.readByte();
                // The flag value 8 in the byte after the 4-byte skip chooses 3, otherwise 2.
                boolean hasAlpha = (flag & 8) != 0;
                return hasAlpha ? 3 : 2;
            }
            if (chunkTag == 0x56503858)// 'VP8X'
            {
                reader.skip(4);
                int flags = reader.readByte();
                // Bit 0x02 is checked before 0x10, so a byte with both gives 6; one with neither
                // gives 4.
                if ((flags & 0x02) != 0) return 6;
                if ((flags & 0x10) != 0) return 5;
                return 4;
            }
            return 7;
        }
    }

    public static boolean isAnimated(int imageType) {
        return imageType == 6;
    }
}
