package compat;

public class CompatChecks
{
}
