package info.garbetia.screenstream.mjpeg;

public class MjpegModuleService
{
}
