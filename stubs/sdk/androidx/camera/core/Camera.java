// Stand-in for CameraX's Camera (no camera device here): what binding use cases gives back.
package androidx.camera.core;

public class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
