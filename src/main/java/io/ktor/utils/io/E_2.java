package io.ktor.utils.io;

/** A channel that is both read and written. */
public interface E_2 {
    /** Closes the channel; a non-null cause is what readers then see. False if it was closed already. */
    boolean m(Throwable cause);
}
