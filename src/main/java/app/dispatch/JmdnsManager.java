/*
 * Holds a started flag and an untyped impl. Nothing here sets or reads them.
 */
package app.dispatch;

public class JmdnsManager
{
    public boolean started;
    public Object impl;
}
