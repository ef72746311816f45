// Compile-only stand-in for a Firebase Messaging internal (not served): FirebaseMessaging's companion.
package g9;

public final class h_2 {
}
