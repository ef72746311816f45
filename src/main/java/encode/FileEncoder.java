package encode;

import java.io.File;

/**
 * Glide ResourceEncoder: writes data to a file; getStrategy is getEncodeStrategy.
 */
public interface FileEncoder {
    boolean encode(Object data, File file, EncodeOptions options);

    int getStrategy(EncodeOptions options);
}
