package app.typeops;

import app.collect.TypeOwner;
import app.collect.TypeRef;
import app.typesys.FrameState;
import app.typesys.RecordInfo;
import java.util.List;

public class TypeOps
{

    public static List typesOf(TypeOwner arg0)
    {
        throw new UnsupportedOperationException("TypeOps.typesOf is not part of this build");
    }

    public static boolean isErrorType(TypeRef arg0)
    {
        throw new UnsupportedOperationException("TypeOps.isErrorType is not part of this build");
    }

    public static boolean isNullableType(TypeRef arg0)
    {
        throw new UnsupportedOperationException("TypeOps.isNullableType is not part of this build");
    }

    public static RecordInfo asFlexible(TypeRef arg0)
    {
        throw new UnsupportedOperationException("TypeOps.asFlexible is not part of this build");
    }

    public static FrameState lowerBound(RecordInfo arg0)
    {
        throw new UnsupportedOperationException("TypeOps.lowerBound is not part of this build");
    }

    public static FrameState asSimple(TypeRef arg0)
    {
        throw new UnsupportedOperationException("TypeOps.asSimple is not part of this build");
    }

    public static boolean isMarkedNullable(FrameState arg0)
    {
        throw new UnsupportedOperationException("TypeOps.isMarkedNullable is not part of this build");
    }

    public static FrameState upperBound(RecordInfo arg0)
    {
        throw new UnsupportedOperationException("TypeOps.upperBound is not part of this build");
    }
}
