package model;

/** A type-system value ListOperations hands out for a source. */
public interface SpanInfo {
}
