// Stand-in for Ktor 2 io (io.ktor.utils.io.core.InsufficientSpaceException): not served at that version.
package io.ktor.utils.io.core;

public class InsufficientSpaceException extends Exception {
    public InsufficientSpaceException(String name, int size, int availableSpace) {
        super("Not enough free space to write " + name + " of " + size + " bytes, available " + availableSpace + " bytes.");
    }
}
