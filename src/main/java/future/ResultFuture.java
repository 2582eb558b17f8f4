package future;

/** A future whose value a task waits for. */
public interface ResultFuture extends java.util.concurrent.Future<Object>
{
}
