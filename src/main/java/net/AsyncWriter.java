package net;

public class AsyncWriter
{
}
