package rpc;

public class Status
{
    public static Status INTERNAL;
}
