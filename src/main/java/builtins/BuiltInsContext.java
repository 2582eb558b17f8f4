/*
 * Holds shared constants that name kotlin.Cloneable, as a simple name and as a class id in package
 * kotlin, together with a factory function and a module that callers set.
 */
package builtins;

import decl.ModuleRef;
import kotlin.jvm.functions.Function1;
import names.ClassId;
import names.FqName;
import names.Name;
import naming.SimpleName;

/**
 * Makes the built-in kotlin.Cloneable class for a module (kotlin-reflect's
 * JvmBuiltInClassDescriptorFactory): its factory gives the class's container in the module.
 */
public class BuiltInsContext {
    public static final Companion companion = new Companion();
    public static final SimpleName className = SimpleName.of("Cloneable");
    public static final ClassId classId = new ClassId(new FqName("kotlin"), Name.identifier("Cloneable"));

    public Function1 factory;
    public ModuleRef module;

    /** The factory's shared constants' holder. */
    public static final class Companion {
    }
}
