// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime): ObservableReference,
// under the name e_2 and the member names its callers use.
package androidx.databinding;

public interface e_2 {
    // removeListener
    void f(Object target);

    // addListener
    void g(Object target);
}
