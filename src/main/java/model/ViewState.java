package model;

/** A type-system value ListOperations takes and hands out. */
public interface ViewState {
}
