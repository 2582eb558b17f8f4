// Stand-in for a merged ad SDK (not served) internals the first commit's merged pieces call: only the called members.
package common;

/** Optional sizes, offsets, scales and flags of a view; null means "not set". */
public class ViewSpec {
    public Float scaleX;
    public Float scaleY;
    public Integer offsetX;
    public Integer offsetY;
    public Integer padding;
    public Integer width;
    public Integer height;
    public Integer margin;
    public Boolean primaryFlag;
    public Boolean secondaryFlag;
    public Boolean tertiaryFlag;
}
