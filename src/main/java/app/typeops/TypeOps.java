/*
 * Static helpers that read a flag straight off their argument, plus the flexible-type path. On
 * that path asFlexible always returns null, while lowerBound and upperBound always throw. A caller
 * that tests asFlexible before using a bound therefore never reaches those exceptions.
 */
package app.typeops;

import app.collect.TypeOwner;
import app.collect.TypeRef;
import app.typesys.FrameState;
import app.typesys.RecordInfo;
import java.util.List;

/** Kotlin reflection's type helpers over what TypeNode holds. */
public class TypeOps
{

    public static List typesOf(TypeOwner arg0)
    {
        throw new UnsupportedOperationException("TypeOps.typesOf: TypeOwner (JavaCallable) holds no types in this build");
    }

    public static boolean isErrorType(TypeRef arg0)
    {
        return arg0.error;
    }

    public static boolean isNullableType(TypeRef arg0)
    {
        return arg0.markedNullable;
    }

    /** RecordInfo (FlexibleType) holds no bounds here, so no type of this build is flexible. */
    public static RecordInfo asFlexible(TypeRef arg0)
    {
        return null;
    }

    public static FrameState lowerBound(RecordInfo arg0)
    {
        throw new UnsupportedOperationException("TypeOps.lowerBound: RecordInfo (FlexibleType) holds no bounds in this build");
    }

    /** Kotlin's asSimpleType. */
    public static FrameState asSimple(TypeRef arg0)
    {
        // Anything that is not a FrameState, null included, throws IllegalStateException;
        // otherwise the same object is returned as a FrameState.
        if (!(arg0 instanceof FrameState)) {
            throw new IllegalStateException("This is should be simple type: " + arg0);
        }
        return (FrameState) arg0;
    }

    public static boolean isMarkedNullable(FrameState arg0)
    {
        return arg0.markedNullable;
    }

    public static FrameState upperBound(RecordInfo arg0)
    {
        throw new UnsupportedOperationException("TypeOps.upperBound: RecordInfo (FlexibleType) holds no bounds in this build");
    }
}
