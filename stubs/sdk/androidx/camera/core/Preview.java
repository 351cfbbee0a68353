// Stand-in for CameraX's Preview use case (no camera device here: nothing is streamed).
package androidx.camera.core;

public class Preview {
    public interface SurfaceProvider {
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }
}
