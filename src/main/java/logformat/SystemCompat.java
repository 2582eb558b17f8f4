package logformat;

public class SystemCompat
{
}
