/*
 * Readers must type-check data to tell a String from a byte array.
 */
package webmessage;

/**
 * A message received from the page: a String or a byte[] array buffer.
 */
public class PayloadHolder
{
    public final Object data;

    public PayloadHolder(Object data)
    {
        this.data = data;
    }
}
