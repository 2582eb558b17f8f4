/*
 * An empty class with no fields or methods, usable only as a type or plain instance.
 */
package app.injection;

public class Dispatcher
{
}
