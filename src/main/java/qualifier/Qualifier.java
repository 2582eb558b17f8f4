/*
 * An empty class whose instances the providers in QualifierModule create.
 */
package qualifier;

public class Qualifier
{
}
