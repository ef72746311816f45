package app.reader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines of text from a {@link FileInputStream}.
 *
 * <p>Provides a readLine() method for reading to
 * the next end-of-record marker, either a two-char CR-LF-sequence
 * or a single LF.</p>
 *
 */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;

    /*
     * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <=
     * pos <= end and the data in the range [pos,end) is buffered for reading. At
     * end of input, if there is an unterminated line, we set end == -1, otherwise
     * end == pos. If the underlying {@code InputStream} throws an {@code
     * IOException}, end may remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    // Selects which supported charset and which line buffer are used
    public int mode;

    /**
     * Constructs a new {@code LineReader} with the specified charset and mode.
     *
     * @param in the {@code FileInputStream} to read data from.
     * @param charset the charset used to decode data. Only the charset supported by the mode is accepted.
     * @param mode 1 selects the second supported charset, any other value the first one.
     * @throws NullPointerException if {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public LineReader(FileInputStream in, Charset charset, int mode) {
        this.mode = mode;
        switch (mode){

            case 1:
                if (charset == null) {
                    // Throwing null raises a NullPointerException, so a null charset fails here as
                    // the constructor documents.
                    throw null;
                }

                // Mode 1 accepts only the charset from its own table, while the default branch
                // checks a different one, so a charset valid in one mode is rejected in the other.
                if (!charset.equals(xa.TextCharsets.LINE_CHARSET)) {
                    throw new IllegalArgumentException("Unsupported encoding");
                }

                this.in = in;
                this.charset = charset;
                // Lines longer than these 8192 bytes, or split across two reads, go through the
                // slower collecting path in readLine.
                buf = new byte[8192];
                break;

            default:
                if (charset == null) {
                    throw null;
                }

                if (!charset.equals(Charsets.LINE_CHARSET)) {
                    throw new IllegalArgumentException("Unsupported encoding");
                }

                this.in = in;
                this.charset = charset;
                buf = new byte[8192];

        }
    }

    /**
     * Constructs a new {@code LineReader} with the specified charset; a mode
     * other than 1 is treated as 0.
     *
     * @param mode the mode of the reader.
     * @param in the {@code FileInputStream} to read data from.
     * @param charset the charset used to decode data.
     * @throws NullPointerException if {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public LineReader(int mode, FileInputStream in, Charset charset) {
        // Any mode other than 1 becomes 0, so readLine later takes its case 0 branch, not the
        // default one.
        this(in, charset, mode != 1 ? 0 : 1);
    }

    /**
     * Closes this reader. This implementation closes the buffered source stream
     * and releases the buffer. Nothing is done if this reader has already been
     * closed.
     *
     * @throws IOException if an error occurs while closing this reader.
     */
    @Override public final void close() throws IOException {
        switch (mode){

            default:
                // Locking on the stream serializes close with readLine; a null buffer marks the
                // reader closed, so a second close does nothing.
                synchronized (in) {
                    if (buf != null) {
                        // The buffer is dropped before the stream is closed, so even if close
                        // throws, the reader counts as closed and will not try to close the stream
                        // again.
                        buf = null;
                        in.close();
                    }
                }

        }
    }

    /**
     * Reads the next line of text data from the underlying stream.
     * <p>
     * A line is represented by zero or more characters followed by {@code '\n'}.
     * The returned string does not include the {@code '\n'}.
     *
     * @return the contents of the line.
     * @throws EOFException if the end of the stream is reached before a line is complete.
     * @throws IOException if the underlying {@code FileInputStream} throws an
     *                     {@code IOException} or if this reader is closed.
     */
    public final String readLine() throws IOException {
        switch (mode) {

            case 0:
                synchronized (in) {
                    if (buf == null) {
                        throw new IOException("LineReader is closed");
                    }
                    // Read more data if the buffer is empty
                    if (pos >= end) {
                        fillBuffer();
                    }
                    // Try to find LF in the buffered data and return the line if successful
                    for (int i = pos; i != end; ++i) {
                        if (buf[i] == '\n') {
                            // A CR is dropped only when it lies in the same buffered run as the
                            // LF; i != pos keeps buf[pos - 1], which belongs to the previous line,
                            // from being read. For bytes a, b, CR, LF at pos 0, i is 3, lineEnd is
                            // 2 and the line is "ab".
                            int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                            // Decoding by charset name uses the String constructor that can throw
                            // UnsupportedEncodingException, which is an IOException.
                            String res = new String(buf, pos, lineEnd - pos, charset.name());
                            pos = i + 1;
                            return res;
                        }
                    }

                    // Let's anticipate up to 80 characters on top of those already read
                    LineBuffer out = new LineBuffer(this, end - pos + 80);
                    loop: while (true) {
                        // The whole remainder is copied, including a trailing CR when the line
                        // breaks between two reads.
                        out.write(buf, pos, end - pos);
                        // Mark unterminated line in case fillBuffer throws EOFException
                        end = -1;
                        fillBuffer();
                        // Try to find LF in the buffered data and return the line if successful
                        for (int i = pos; i != end; ++i) {
                            if (buf[i] == '\n') {
                                if (i != pos) {
                                    // An LF at the very start of the new chunk adds nothing here.
                                    out.write(buf, pos, i - pos);
                                }
                                pos = i + 1;
                                break loop;
                            }
                        }
                    }

                    return out.toString();
                }

            default:
                synchronized (in) {
                    if (buf == null) {
                        throw new IOException("LineReader is closed");
                    }
                    // Read more data if the buffer is empty
                    if (pos >= end) {
                        fillBuffer();
                    }
                    // Try to find LF in the buffered data and return the line if successful
                    for (int i = pos; i != end; ++i) {
                        if (buf[i] == '\n') {
                            int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                            String res = new String(buf, pos, lineEnd - pos, charset.name());
                            pos = i + 1;
                            return res;
                        }
                    }

                    // Let's anticipate up to 80 characters on top of those already read
                    LineBuffer out = new LineBuffer(this, end - pos + 80);
                    loop: while (true) {
                        out.write(buf, pos, end - pos);
                        // Mark unterminated line in case fillBuffer throws EOFException
                        end = -1;
                        fillBuffer();
                        // Try to find LF in the buffered data and return the line if successful
                        for (int i = pos; i != end; ++i) {
                            if (buf[i] == '\n') {
                                if (i != pos) {
                                    out.write(buf, pos, i - pos);
                                }
                                pos = i + 1;
                                break loop;
                            }
                        }
                    }

                    return out.toString();
                }
        }

    }

    /** Reads new input data into the buffer. Call only with pos == end or end == -1,
     * depending on the desired outcome if the function throws.
     */
    public final void fillBuffer() throws IOException {
        switch (mode) {

            default:

                // For a nonzero length, read returns at least one byte or -1, so every successful
                // fill makes progress. On -1, pos and end are left untouched, which is why callers
                // set end before calling.
                int result = in.read(buf, 0, buf.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;

        }
    }

}
