package fragments;

public interface FragmentHost
{
}
