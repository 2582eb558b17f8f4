/*
 * A one-method consumer that receives one computed value.
 */
package callback;

/** Receives a computed value. */
public interface ResultCallback
{

    void accept(Object arg0);
}
