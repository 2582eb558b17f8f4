package app.rpc;

public class BaseServer
{
}
