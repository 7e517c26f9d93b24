/*
 * Holds one shared instance, created in the static initializer, of an o_2 subclass that adds no
 * members.
 */
package app.descriptor;

public final class NoOpCallback extends android.support.v4.media.session.o_2 {
    public static final NoOpCallback INSTANCE;

    static {
        INSTANCE = new NoOpCallback();
    }
}
