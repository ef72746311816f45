/*
 * Adapts the activity's reportFullyDrawn call to a Kotlin Function0, returning null because the
 * call has no result.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final ComponentActivity b;

    public e_2(ComponentActivity componentActivity) {
        this.b = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.b.reportFullyDrawn();
        return null;
    }
}
