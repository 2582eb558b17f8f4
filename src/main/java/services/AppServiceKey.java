package services;

public class AppServiceKey
{
}
