package logging;

public class LogConfig
{
}
