/*
 * Single-method interface; resolve returns a FrameState for the class.
 */
package app.module;

import app.typesys.FrameState;

/** A class; resolve gives its default type. */
public interface ClassRef {
    FrameState resolve();
}
