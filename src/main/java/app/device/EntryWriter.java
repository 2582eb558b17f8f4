/*
 * Empty class; constructing it runs only the default constructor.
 */
package app.device;

public class EntryWriter
{
}
