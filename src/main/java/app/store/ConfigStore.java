/*
 * Empty class with no members of its own.
 */
package app.store;

public class ConfigStore
{
}
