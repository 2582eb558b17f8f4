package model;

/** A type-system value ListOperations hands out for a list or source. */
public interface RangeInfo {
}
