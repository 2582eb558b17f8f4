package model;

public class LoaderRegistry
{
}
