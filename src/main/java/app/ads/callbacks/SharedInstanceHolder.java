package app.ads.callbacks;

/**
 * Single shared instance; it holds no state, so one object serves every caller.
 */
public final class SharedInstanceHolder implements d.e.b.a.a.p {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
