package proto;

public class FieldSet
{
    public boolean hasLazyFields;
    public java.util.Map fields;
    public static FieldSet EMPTY;

    public static int sizeOf(WireType arg0, Object arg1)
    {
        throw new UnsupportedOperationException("FieldSet.sizeOf is not part of this build");
    }

    public static void writeValue(CodedWriter arg0, WireType arg1, Object arg2)
    {
        throw new UnsupportedOperationException("FieldSet.writeValue is not part of this build");
    }

    public static void writeField(CodedWriter arg0, WireType arg1, int arg2, Object arg3)
    {
        throw new UnsupportedOperationException("FieldSet.writeField is not part of this build");
    }
}
