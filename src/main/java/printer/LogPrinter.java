package printer;

public class LogPrinter
{
}
