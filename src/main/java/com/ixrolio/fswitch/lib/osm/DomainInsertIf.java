package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;

//---------------------------------------------------------------------------
//--  DomainInsertIf.java
//--
//--  ACE Basic Element Management System
//--
//--  Description: Interface which defines the calls needed to insert a new
//--               domain into the database.  
//--
//---------------------------------------------------------------------------
public interface DomainInsertIf
   {
   //-----------------------------------------------------------------------
   //  findNodes - finds the nodes in the database with the supplied addresses.
   //
   //-----------------------------------------------------------------------
   Array findNodes(InetAddress[] nodes);
   /**
    * Inserts a domain called name, holding the given members, into the database.
    */
   void insertDomain(String name, Array members);

   }
