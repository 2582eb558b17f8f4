// Stand-in for Firebase In-App Messaging's modal message wrapper (Firebase is not served).
package messages;

import android.view.ViewGroup;

import display.FiamDisplayConfig;
import slots.FiamSlot;

public final class ModalMessage extends FiamSlot {
    public ModalMessage(FiamDisplayConfig config, ViewGroup rootView) {
        super(config, rootView);
    }
}
