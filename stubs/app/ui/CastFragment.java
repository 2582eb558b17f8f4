// Stand-in for AppCompat's action-menu child view interface as the first commit's merged app/ui/ActionImageView names it (app.ui.CastFragment, not the app's base fragment app.ui.handlers.CastFragment): only the called members.
package app.ui;

/** A view shown in an action menu, asked whether it takes touch and hover events. */
public interface CastFragment {
    boolean isTouchDisabled();

    boolean isHoverDisabled();
}
