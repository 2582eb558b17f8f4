/*
 * source is public and mutable, and it stays null until assigned.
 */
package appinfo;

public class ContextHolder
{
    public platform.ContextSource source;
}
