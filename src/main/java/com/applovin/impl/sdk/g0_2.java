package com.applovin.impl.sdk;

/**
 * R8-merged game runnable (game kind 1 only), posted just before the lucky wheel spins
 * (DispatchTask 8). Its body is not in the code base, so it does nothing.
 */
public final class g0_2 implements Runnable {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
