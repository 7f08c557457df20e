/*
 * Holds a page index that starts at 1; setPageIndex accepts any int and returns the holder for
 * chaining.
 */
package app.data.holder;

public class PageIndexHolder {

    public int pageIndex = 1;

    public PageIndexHolder setPageIndex(int index) {
        this.pageIndex = index;
        return this;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
