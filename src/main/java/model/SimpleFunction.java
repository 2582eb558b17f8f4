package model;

/** A function member. */
public interface SimpleFunction extends CallableMember {
}
