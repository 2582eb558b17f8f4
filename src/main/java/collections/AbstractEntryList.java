package collections;

public class AbstractEntryList
{
}
