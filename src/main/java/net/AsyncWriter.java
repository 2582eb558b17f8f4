package net;

/** gRPC's OkHttp client transport, the owner of the streams its flow controller shares the window among. */
public abstract class AsyncWriter extends FrameSink
{
}
