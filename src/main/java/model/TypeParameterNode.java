/*
 * An immutable name and bounds; the bounds list is kept as passed, so later changes to it show
 * through.
 */
package model;

import java.util.List;

/** A type parameter and its upper bounds. */
public final class TypeParameterNode {
    public final String name;
    public final List<Object> upperBounds;

    public TypeParameterNode(String name, List<Object> upperBounds) {
        this.name = name;
        this.upperBounds = upperBounds;
    }
}
