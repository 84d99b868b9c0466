package com.ixrolio.fswitch.lib.jnm;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** A class that you can use to hold id and name pairs, and has built-in
 * functionality for the toString method so that you can store the ids
 * and names in a JList or JComboBox and display the id and name without
 * having to write another custom class.  This can be helpful in places
 * where you want to display a select list of items, but the text that
 * is used to represent each item and what is actually used to reference,
 * or do something with each item is different.  For example, we will often
 * want to display something like "7 Bridge Zero Protocol Type", but then
 * use 7 in other parts of the program.  (A similar class to this is the
 * IdListEntry class.)
 * <p>
 * A IdName contains two values: the name that you gave in the constructor
 * as well as an integer that was also passed in with the constructor.
 * These values can be retrieved separately by using the getName method
 * or the getId method.  When a toString is done on this class, it will
 * result in the formatted id and name; the string is built once and
 * then cached.
 * @see com.ixrolio.fswitch.lib.jnm.IdListEntry
 *
 */
public class IdName
{
   static ResourceBundle _resources =
      ResourceBundle.getBundle(
         "com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

   public int _id;
   public String _name;
   private String _display = null;

   /** Create an IdName with the two parts.
    */
   public IdName(int id, String name)
   {
      _id = id;
      _name = name;
   }

   /**
    * Return name of IdName.
    */
   public String getName()
   {
      return _name;
   }

   /**
    * Return id of IdName.
    */
   public int getId()
   {
      return _id;
   }

   /** Return the IdName formatted with the "IdListEntry 1" resource
    * pattern, where {0} is the id and {1} is the name.
    */
   public String toString()
   {
      // The text is built lazily on first use. Concurrent first calls may each format the string,
      // but they produce the same result.
      if (_display == null) {
         String buf = _resources.getString("IdListEntry 1");
         // MessageFormat formats the Integer with the default locale's number format. If the
         // pattern uses a plain {0}, id 1234 prints as "1,234" in English locales.
         Object [] arguments = { new Integer(_id), _name };

         _display = MessageFormat.format(buf, arguments);
      }

      return _display;
   }
}
