// Stand-in for Firebase In-App Messaging's window config (Firebase is not served).
package display;

public final class FiamDisplayConfig {
    public final Integer windowWidth;
    public final Integer windowHeight;
    public final Integer windowFlag;
    public final Integer windowGravity;
    public final boolean animate;

    public FiamDisplayConfig(Integer windowWidth, Integer windowHeight, Integer windowFlag, Integer windowGravity,
                             boolean animate) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.windowFlag = windowFlag;
        this.windowGravity = windowGravity;
        this.animate = animate;
    }
}
