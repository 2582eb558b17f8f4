package app.registrar;

public class RegistrarEntry
{
}
