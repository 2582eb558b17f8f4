// Stand-in for AppCompat's MenuPopupHelper as R8 merged it and the first commit's app/ui/ActionMenuPopup extends it (the real one keeps these fields private): only the called members.
package menu;

import android.content.Context;
import android.view.View;

/**
 * Shows a menu in a popup anchored to a view. The popup itself (AppCompat's cascading or standard
 * menu popup) is not in this build: it is set into popup by whoever builds one.
 */
public class MenuPopupHelper implements PopupHelper {
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final Context context;
    public final Object menu;
    public final boolean overflowOnly;
    public View anchorView;
    // Gravity.START
    public int dropDownGravity = 8388611;
    public Object presenterCallback;
    public SessionTokenListener popup;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, Object menu, boolean overflowOnly) {
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.context = context;
        this.anchorView = anchorView;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }

    /**
     * AppCompat builds the popup here when there is none, while this stub returns null.
     */
    @Override
    public SessionTokenListener getPopup() {
        return popup;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Shows the popup; there must be one and an anchor. */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        if (anchorView == null || popup == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor and a popup");
        }
        // Position, offsets and title flag are ignored here, while AppCompat applies them before
        // showing.
        popup.show();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }

    /** Called once the popup is gone: it is dropped. */
    public void dismissPopup() {
        popup = null;
    }
}
