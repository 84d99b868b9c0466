package com.ixrolio.fswitch.lib.ui;

/**
 * List Object.
 * This holds a single entry for a JList.
 */
public class ListObject
{
    /** Object ID */
    int _id=0;

    /** Text to be displayed */
    String _display="";


    /** Create an instance of ListObject.
     *
     * @param id        Object ID.
     * @param display   Text to be displayed for this 
     *                     entry.
     */
    public ListObject(int id, String display)
    {
        // The display text is what toString returns and so what a JList shows. The id is kept
        // apart for the caller to read back.
        _id = id;
        _display = display;
    }


    /** Return the string representation of this object.
     *
     * @return the string representation.
     */
    public String toString()
    {
        return _display;
    }


    /** Return the object ID.
     *
     * @return the object ID.
     */
    public int getID()
    {
        return _id;
    }
}
