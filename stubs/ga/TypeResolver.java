// Stand-in for kotlin-reflect's type-parameter upper-bound eraser under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses: only the called members.
package ga;

import E9.TypeAttributes;
import r9.TypeParameterDescriptor;

/** Gives the erased upper bound of a type parameter under the given attributes. */
public interface TypeResolver {
    Object resolve(TypeParameterDescriptor typeParameter, TypeAttributes attributes);
}
