package ui.fonts;

/**
 * One font file of a font-provider answer, with its result code.
 */
public final class FontInfo {
    public final int resultCode;

    public FontInfo(int resultCode) {
        this.resultCode = resultCode;
    }
}
