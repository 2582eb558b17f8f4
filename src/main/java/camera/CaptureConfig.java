/*
 * Holds a session config and a camera control as untyped fields.
 */
package camera;

public class CaptureConfig
{
    public Object sessionConfig;
    public Object cameraControl;
}
