/*
 * Multi-type adapters such as JobAdapter and FilterItemAdapter switch on this value in convert.
 */
package app.adapter2;

/**
 * An item that tells a multi-type adapter which of its row layouts it uses.
 */
public interface MultiItemEntity {
    int getItemType();
}
