package log;

public class Logger
{
}
