package com.ixrolio.fswitch.wizard;

/**
 * Describes one kind of table row: the keys to read, how many index values form its instance, the
 * keys for the row limit and deletion, and how to build a row object.
 */
public interface TableObject {

    /** Get the Provider Variable keys for this row.
     * @return array of Provider Variable keys (names) */
     String[] getTableKeys();

    /** Get the number of index values (instance) for this row.
     * @return number of index values */
     int getNumberOfIndexes();

    /** Get the Provider Variable keys for the maximum number of rows.
     * @return array of Provider Variable keys */
     String[] getMaxEntriesKeys();

    /** Get the Provider Variable key for the delete row.
     * @return the Provider Variable key */
     String getDeleteKey();

    /** Factory method for creating a <code>ConfigObject</code> for each entry in
     * table.  Using information in parameter, call constructor of appropriate
     * <code>ConfigCollection</code> sub class.
      * @param data the data of the table entry
      * @return a table entry that implements ConfigObject */
     ConfigObject createRow(DataObject[] data);

} // public interface
