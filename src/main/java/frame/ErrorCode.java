/*
 * Holds one static instance field, INTERNAL_ERROR, which stays null until it is assigned.
 */
package frame;

public class ErrorCode
{
    public static ErrorCode INTERNAL_ERROR;
}
