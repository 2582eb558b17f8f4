package services;

/** The extra-cropping quirk as the device quirk list holds it (ServiceRegistry looks it up by this class). */
public class AppServiceKey extends camera.SizeProvider
{
}
