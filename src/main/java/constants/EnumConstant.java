/*
 * Pairs an enum class id with an entry name.
 */
package constants;

import names.ClassId;
import names.Name;

/** An enum entry as a constant: the enum class and the entry name. */
public final class EnumConstant extends ConstantValue {
    public final ClassId enumClassId;
    public final Name enumEntryName;

    public EnumConstant(ClassId enumClassId, Name enumEntryName) {
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public Object getValue() {
        // Gives only the entry name, without its class.
        return enumEntryName;
    }

    @Override
    public String toString() {
        // Joins the two parts with a dot, using each part's own toString.
        return enumClassId + "." + enumEntryName;
    }
}
