// Stand-in for Firebase Remote Config internals (not served): only the called members.
package config;

public class ConfigContainer {
}
