package common;

/** Guava's Preconditions.checkNotNull as gRPC's flow controller calls it: the reference, or a NullPointerException with the message. */
public final class ViewFinder
{
    public static <T> T checkNotNull(T reference, String message)
    {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
