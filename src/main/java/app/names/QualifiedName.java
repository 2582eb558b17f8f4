/*
 * Empty class: it declares no fields or methods, so instances carry no data.
 */
package app.names;

public class QualifiedName
{
}
