package device;

public class RegistrarApi
{
}
