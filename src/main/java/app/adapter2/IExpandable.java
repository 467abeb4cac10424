/*
 * BaseQuickAdapter checks isExpanded, reads getSubItems and flips setExpanded whenever it expands
 * or collapses an item.
 */
package app.adapter2;

import java.util.List;

/**
 * An item whose sub-items an adapter can show below it (expand) or hide again (collapse).
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
