package repository;

public class RepositoryProvider
{
}
