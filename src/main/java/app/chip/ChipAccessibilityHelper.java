/*
 * Exposes a chip to accessibility services as up to two virtual views, reading the chip's state
 * each time the base helper asks. collectVisibleVirtualViews always reports id 0. It adds id 1
 * only when the chip has a close icon, its settings mark that icon visible, and a close-icon click
 * listener is set. populateVirtualViewNode then fills each reported node, giving id 1 a
 * description, the icon's touch bounds, a click action and the chip's enabled state.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.NodeInfoCompat;
import accessibility.NodeActions;

import widget.VirtualViewHelper;

// Virtual view 0 is the chip body, 1 is the close icon.
public final class ChipAccessibilityHelper extends VirtualViewHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void collectVisibleVirtualViews(ArrayList virtualViewIds) {
        virtualViewIds.add(Integer.valueOf(0));
        Rect emptyBounds = Chip.EMPTY_BOUNDS;
        Chip chipView = this.chip;
        if (chipView.hasCloseIcon()) {
            ChipSettings drawable = chipView.chipDrawable;
            boolean closeIconVisible = false;
            // A null settings object counts as a hidden icon, so id 1 is then not reported.
            if (drawable != null && drawable.closeIconVisible) {
                closeIconVisible = true;
            }
            if (closeIconVisible && chipView.onCloseIconClickListener != null) {
                virtualViewIds.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void populateVirtualViewNode(int id, NodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        Chip chipView = this.chip;
        if (id == 1) {
            CharSequence closeIconContentDescription = chipView.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chipView.getText();
                Context context = chipView.getContext();
                Object[] formatArgs = new Object[1];
                // A null or empty chip text is replaced by an empty string before formatting, and
                // the formatted result is trimmed of surrounding whitespace.
                formatArgs[0] = TextUtils.isEmpty(text) ? "" : text;
                CharSequence description = context.getString(2132017809, formatArgs).trim();
                info.setContentDescription((CharSequence) description);
            }
            info.setBoundsInParent(Chip.closeIconTouchBounds(chipView));
            nodeInfo.addAction(NodeActions.CLICK);
            info.setEnabled(chipView.isEnabled());
        } else {
            // Every other id, including the body id 0, gets an empty description and empty bounds
            // here.
            info.setContentDescription((CharSequence) "");
            info.setBoundsInParent(Chip.EMPTY_BOUNDS);
        }
    }
}
