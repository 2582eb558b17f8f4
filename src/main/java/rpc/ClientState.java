package rpc;

public interface ClientState
{
}
