package net;

public class BaseTransport
{
}
