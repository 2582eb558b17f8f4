package javamodel;

/** Propagates signatures to Java overrides. */
public interface SignaturePropagator {
}
