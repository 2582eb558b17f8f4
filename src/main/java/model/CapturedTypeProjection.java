/*
 * Has three accessors only; getProjectionKind is typed as a raw Enum rather than a specific enum
 * class.
 */
package model;

import types.TypeRef;

/**
 * A type projection: a star, or a type with its projection kind (an enum whose order is invariant,
 * in, out).
 */
public interface CapturedTypeProjection {
    boolean isStar();

    TypeRef getType();

    Enum getProjectionKind();
}
