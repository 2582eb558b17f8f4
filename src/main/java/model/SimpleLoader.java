package model;

public class SimpleLoader
{
}
