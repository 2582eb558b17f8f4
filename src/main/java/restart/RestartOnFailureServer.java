package restart;

public class RestartOnFailureServer
{
}
