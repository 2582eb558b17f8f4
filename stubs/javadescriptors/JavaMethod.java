// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package javadescriptors;

import descriptors.FunctionMember;

/** A Java method. */
public interface JavaMethod extends JavaCallable, FunctionMember {
    /** User-data key of the parameter that stands for an extension receiver. */
    Object RECEIVER_PARAMETER = "RECEIVER_PARAMETER";
    /** User-data key set on functions whose parameters are enhanced strictly. */
    Object STRICT_PARAMETERS = "STRICT_PARAMETERS";

    String getName();

    /** The JVM descriptor of the parameters and return type, e.g. "(I)V". */
    String descriptor();
}
