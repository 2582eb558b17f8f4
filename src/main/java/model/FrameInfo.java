package model;

/** A type-system value ListOperations hands out for a list view. */
public interface FrameInfo {
}
