package discovery;

public class LogConfig
{
}
