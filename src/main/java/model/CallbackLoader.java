package model;

public class CallbackLoader
{
}
