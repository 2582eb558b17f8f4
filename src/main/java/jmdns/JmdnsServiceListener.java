package jmdns;

public class JmdnsServiceListener
{
    public Object resolver;
    public Object lock;
    public java.util.List pending;
}
