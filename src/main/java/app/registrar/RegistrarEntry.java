/*
 * A ServiceProcessor subclass that adds no members of its own.
 */
package app.registrar;

public class RegistrarEntry extends app.server.ServiceProcessor
{
}
