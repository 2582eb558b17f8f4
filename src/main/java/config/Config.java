/*
 * Config declares no fields or methods; it serves only as a type.
 */
package config;

public class Config
{
}
