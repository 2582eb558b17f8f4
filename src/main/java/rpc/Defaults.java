/*
 * One static EMPTY value that stays null until something assigns it.
 */
package rpc;

public class Defaults
{
    public static Object EMPTY;
}
