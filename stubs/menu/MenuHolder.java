// Stand-in for AppCompat's MenuBuilder as the first commit's merged app/ui pieces name it: only the called members.
package menu;

/** A menu; setExpanded(true) is what the overflow popup calls when it closes (AppCompat's close of all menus). */
public class MenuHolder {
    public boolean expanded;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
