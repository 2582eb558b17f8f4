package qualifier;

public class QualifierModule
{
}
