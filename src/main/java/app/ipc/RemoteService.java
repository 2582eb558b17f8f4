package app.ipc;

public interface RemoteService
{
}
