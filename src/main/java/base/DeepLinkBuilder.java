/*
 * deviceLookup is an untyped public field that stays null until assigned.
 */
package base;

public class DeepLinkBuilder
{
    public Object deviceLookup;
}
