package model;

public class WrappingLoader
{
}
