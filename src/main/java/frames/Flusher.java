package frames;

public class Flusher
{

    public Object flush()
    {
        throw new UnsupportedOperationException("Flusher.flush is not part of this build");
    }
}
