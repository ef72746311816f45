// Stands in for Fast Android Networking's ANError (renamed errors.NetworkError).
package errors;

public class NetworkError extends Exception {
    public final int errorCode;
    public final String errorBody;

    public NetworkError(String message, int errorCode, String errorBody) {
        super(message);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }
}
