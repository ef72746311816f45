package xa;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import app.reader.LineReader;

/**
 * Collects a line that spans reads; toString drops a trailing CR and decodes with the reader's
 * charset.
 */
public final class LineOutputBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineOutputBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
