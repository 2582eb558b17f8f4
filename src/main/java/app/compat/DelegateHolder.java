/*
 * Class with no members, usable only as a type or as a marker instance.
 */
package app.compat;

public class DelegateHolder
{
}
