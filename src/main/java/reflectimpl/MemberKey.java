/*
 * Two mutable public fields with no checks; either one is null until it is set.
 */
package reflectimpl;

/** A member looked up by JVM name and signature in its container. */
public class MemberKey {
    public MemberScopeHolder container;
    public String signature;
}
