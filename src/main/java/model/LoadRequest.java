package model;

public class LoadRequest
{
}
