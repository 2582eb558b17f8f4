package checks;

public class RangeErrors
{
}
