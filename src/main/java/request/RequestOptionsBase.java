package request;

public class RequestOptionsBase
{
}
