package platform;

public class AbstractService
{
}
