// Stand-in for AppCompat's ShowableListMenu as the first commit's merged menu pieces name it: only the called members.
package menu;

/** A popup menu that can be shown, dismissed and asked whether it shows. */
public interface ShowableMenu {
    void show();

    void dismiss();

    boolean isShowing();
}
