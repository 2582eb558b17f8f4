// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package types;

import java.util.ArrayList;
import java.util.List;

import annotated.AnnotatedBase;
import annotated.Annotations;
import markers.TypeMarker;
import qualifiers.Nullability;

/**
 * A type: what it names (a class or a type parameter), its annotations and its declared
 * nullability (null while flexible). enhancement is the type it was enhanced to, if any.
 */
public class TypeRef extends AnnotatedBase implements TypeMarker {
    public final Object constructor;
    public final Nullability nullability;
    public TypeRef enhancement;
    public final List arguments = new ArrayList();

    public TypeRef(Object constructor, Annotations annotations, Nullability nullability) {
        super(annotations);
        this.constructor = constructor;
        this.nullability = nullability;
    }

    /** The type's arguments, in order. */
    public List getArguments() {
        return arguments;
    }

    /** The type without wrappers; a plain type is its own. */
    public TypeRef unwrap() {
        return this;
    }
}
