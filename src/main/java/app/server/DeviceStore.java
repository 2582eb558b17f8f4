package app.server;

/** WhisperLink's error for a connection the server has no room to store (answered with HTTP 507). */
public class DeviceStore extends Exception
{
}
