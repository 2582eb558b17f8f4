package campaign;

public class Trigger
{
}
