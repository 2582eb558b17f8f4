package audio;

public class ApiHolder
{
}
