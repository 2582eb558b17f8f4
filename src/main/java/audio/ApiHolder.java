/*
 * kind is fixed at construction, and the class has no behaviour of its own.
 */
package audio;

/** The API 26+ implementation chosen for a kind of holder. */
public class ApiHolder
{
    public final int kind;

    public ApiHolder(int arg0)
    {
        this.kind = arg0;
    }
}
