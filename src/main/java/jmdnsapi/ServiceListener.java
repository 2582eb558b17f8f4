package jmdnsapi;

public interface ServiceListener
{
}
