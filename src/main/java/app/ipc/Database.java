package app.ipc;

public class Database
{
}
