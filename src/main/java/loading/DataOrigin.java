package loading;

public class DataOrigin
{
}
