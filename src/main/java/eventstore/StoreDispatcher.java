package eventstore;

public class StoreDispatcher
{
}
