package app.support;

/**
 * Declares no fields or methods of its own.
 */
public class ClosePolicy
{
}
