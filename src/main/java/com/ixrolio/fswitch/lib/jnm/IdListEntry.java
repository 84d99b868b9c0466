package com.ixrolio.fswitch.lib.jnm;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * An entry type that combines name and index, to display name and integer
 * index in one entry of a list.
 *
 */

public class IdListEntry
{
   static ResourceBundle _resources =
      ResourceBundle.getBundle(
         "com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

   /**
    * Both fields are set only by the constructor, so a cached _display never goes stale.
    */
   private int _id;
   private String _name;
   private String _display = null;

   public IdListEntry(int id, String name)
   {
      _id = id;
      _name = name;
   }

   /**
    * The text is built on first use from the "IdListEntry 1" pattern and then cached. This is
    * valid because the id and name never change.
    */
   public String toString()
   {
      if (_display == null) {
         String buf = _resources.getString("IdListEntry 1");
         Object [] arguments = { new Integer(_id), _name };

         _display = MessageFormat.format(buf, arguments);
      }

      return _display;
   }
}
