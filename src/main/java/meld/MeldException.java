package meld;

// A card the meld finder cannot take (duplicate or missing).
public class MeldException extends Exception {
    public MeldException(String message) {
        super(message);
    }
}
