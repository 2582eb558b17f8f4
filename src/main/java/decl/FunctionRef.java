/*
 * Gives each function its JVM signature as a SignatureMapper.Signature value.
 */
package decl;

import reflectimpl.SignatureMapper;

/** A function (or constructor) of a reflected class, with its JVM signature. */
public interface FunctionRef {
    SignatureMapper.Signature jvmSignature();
}
