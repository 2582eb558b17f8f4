/*
 * CameraControl declares no members; it serves only as a type.
 */
package control;

public class CameraControl
{
}
