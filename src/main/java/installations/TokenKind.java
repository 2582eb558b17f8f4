/*
 * Carries no state; TokenState uses it as the type of its response code.
 */
package installations;

public class TokenKind
{
}
