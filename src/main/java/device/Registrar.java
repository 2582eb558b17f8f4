package device;

public class Registrar
{
}
