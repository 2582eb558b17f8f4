/*
 * Translates Java meta-annotation arguments into Kotlin terms through two fixed lookup tables
 * filled once in the static block. mapTargetArguments walks the @Target enum arguments, looks each
 * enum name up in targets and builds an array constant of AnnotationTarget entries. retentions is
 * not read in this class. Both maps are public static HashMaps shared by every caller, so an entry
 * put in later changes every mapping made after it.
 */
package annotations;

import arguments.AnnotationArgument;

import constants.ArrayConstant;
import constants.ConstantValue;
import constants.EnumConstant;

import descriptors.Retention;

import names.ClassId;
import names.FqName;
import names.Name;

import structure.ReflectEnumArgument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Maps Java @Target and @Retention values to the Kotlin annotation targets and retentions. */
public final class AnnotationArgumentMapper {
    /** Java ElementType name to the Kotlin AnnotationTarget names it stands for. */
    public static final Map<String, List<String>> targets = new HashMap<>();
    /** Java RetentionPolicy name to the Kotlin retention. */
    public static final Map<String, Retention> retentions = new HashMap<>();

    static {
        // PACKAGE maps to an empty list, so a package target contributes nothing, which is the
        // same outcome as a name missing from the map.
        targets.put("PACKAGE", Arrays.asList());
        // One Java name can expand to several Kotlin targets: TYPE yields both CLASS and FILE.
        targets.put("TYPE", Arrays.asList("CLASS", "FILE"));
        targets.put("ANNOTATION_TYPE", Arrays.asList("ANNOTATION_CLASS"));
        targets.put("TYPE_PARAMETER", Arrays.asList("TYPE_PARAMETER"));
        targets.put("FIELD", Arrays.asList("FIELD"));
        targets.put("LOCAL_VARIABLE", Arrays.asList("LOCAL_VARIABLE"));
        targets.put("PARAMETER", Arrays.asList("VALUE_PARAMETER"));
        targets.put("CONSTRUCTOR", Arrays.asList("CONSTRUCTOR"));
        targets.put("METHOD", Arrays.asList("FUNCTION", "PROPERTY_GETTER", "PROPERTY_SETTER"));
        targets.put("TYPE_USE", Arrays.asList("TYPE"));
        retentions.put("RUNTIME", Retention.RUNTIME);
        retentions.put("CLASS", Retention.BINARY);
        retentions.put("SOURCE", Retention.SOURCE);
    }

    private AnnotationArgumentMapper() {}

    /** The Kotlin targets the Java enum arguments stand for, as an array of enum constants. */
    public static ConstantValue mapTargetArguments(List<? extends AnnotationArgument> arguments) {
        // The LinkedHashSet keeps first-seen order and drops repeats. Arguments TYPE, METHOD, TYPE
        // give CLASS, FILE, FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, which is five entries, not
        // seven.
        Set<String> names = new LinkedHashSet<>();
        for (AnnotationArgument argument : arguments) {
            // Arguments of any other kind are skipped silently, as are enum names missing from
            // targets. An empty or wholly unmatched list yields an empty array constant, not null.
            if (argument instanceof ReflectEnumArgument) {
                List<String> mapped = targets.get(((ReflectEnumArgument) argument).value.name());
                if (mapped != null) {
                    names.addAll(mapped);
                }
            }
        }
        // Every entry refers to the same top-level AnnotationTarget class id, so only the entry
        // name varies.
        ClassId targetClass = ClassId.topLevel(new FqName("kotlin.annotation.AnnotationTarget"));
        List<ConstantValue> values = new ArrayList<>();
        for (String name : names) {
            values.add(new EnumConstant(targetClass, Name.identifier(name)));
        }
        return new ArrayConstant(values);
    }
}
