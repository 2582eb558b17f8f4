package app.crashlytics.net;

public class ImageHeaderParser
{
}
