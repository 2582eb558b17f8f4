/*
 * Holds four public, mutable fields, all unset until assigned; parent is an untyped Object, while
 * the other three are typed.
 */
package app.ui;

import app.cast.CastConfig;
import app.components.TypeParameterResolver;
import app.type.TypeWrapper;

/**
 * Type resolution state of one settings context: the context it belongs to, its resolver and the
 * config and wrapper it resolves with.
 */
public final class ToolbarBinding {

    public Object parent;
    public TypeParameterResolver typeParameterResolver;
    public CastConfig castConfig;
    public TypeWrapper typeWrapper;
}
