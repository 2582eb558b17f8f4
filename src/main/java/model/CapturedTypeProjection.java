package model;

/** A type projection of the type system ListOperations works on. */
public interface CapturedTypeProjection {
}
