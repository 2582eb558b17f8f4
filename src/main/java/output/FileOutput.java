/*
 * A class with no members.
 */
package output;

public class FileOutput
{
}
