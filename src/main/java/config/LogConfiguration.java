/*
 * Holds one public raw HashMap field, objectFormatters, which stays null until assigned.
 */
package config;

import java.util.HashMap;

public class LogConfiguration
{
    public HashMap objectFormatters;
}
