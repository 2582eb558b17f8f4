/*
 * Supplies one fixed header value: buildHeader returns the string given at construction on every
 * call, and HeaderMap drops it if it is null or empty.
 */
package headers;

import com.bumptech.glide.load.model.LazyHeaderFactory;

/** A request header whose value never changes. */
public class ConstantHeader implements LazyHeaderFactory
{
    private final String value;

    public ConstantHeader(String arg0)
    {
        this.value = arg0;
    }

    @Override
    public String buildHeader()
    {
        return value;
    }
}
