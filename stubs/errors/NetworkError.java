// Stands in for Fast Android Networking's ANError (renamed errors.NetworkError).
package errors;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
