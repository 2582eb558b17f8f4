/*
 * Holds a single int constant of zero; the private constructor prevents instances.
 */
package config;

/**
 * The default value shared by camera result readers.
 */
public final class Defaults {
    public static final int value = 0;

    private Defaults() {
    }
}
