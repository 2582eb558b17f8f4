/*
 * Abstract, empty class implementing A_2 that adds no members.
 */
package android.support.v4.media.session;

public abstract class I_2 implements A_2 {
}
