/*
 * Two public mutable fields pair a ResolutionContext with the serialized class object.
 */
package lazyclasses;

import resolvectx.ResolutionContext;

/** A deserialized class: its context and serialized class. */
public class ProtoClassDescriptor {
    public ResolutionContext context;
    public Object classProto;
}
