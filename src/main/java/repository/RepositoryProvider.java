package repository;

/** The Dagger provider of the transport's backend registry, as the uploader's factory takes it. */
public abstract class RepositoryProvider implements inject.Provider
{
}
