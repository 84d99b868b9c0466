/*
 * Holds a named set of member objects in a Hashtable, keyed by each member's HashKeyIf hash key,
 * so every member passed in must implement HashKeyIf or a ClassCastException is thrown. Adding,
 * removing and membership tests all work through that key, not object identity, and adding never
 * replaces a member already stored under the same key. The domain's own hash key and toString are
 * its name, so a name-keyed table can store it. MemberTableModel shows the current members as
 * one-column rows.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class Domain implements HashKeyIf, Serializable {

protected String _name;
/**
 * Maps member hash key to member; resetMembers swaps in a new table rather than clearing this one.
 */
protected Hashtable _members = new Hashtable();

public Domain(String name)
    {
    _name = name;
    }

/**
 * members must be non-null, and each element must be a HashKeyIf, because addMembers casts it.
 */
public Domain(String name, Array members)
    {
    _name = name;
    addMembers(members);
    }

//------------------------------------------------------------------------
//  addMembers(members)
//
//  Add a group of members to this domain.
//------------------------------------------------------------------------
public void addMembers(Array members)
    {
    for (int i = 0; i < members.size(); i++)
        {
        Object obj = members.elementAt(i);
        Object key = ((HashKeyIf)obj).getHashKey();
        // The first object stored under a key wins: adding A and then B with the same key keeps A.
        if (!_members.containsKey(key))
            {
            _members.put(key, obj);
            }
        }
    }

//------------------------------------------------------------------------
//  deleteMembers(members)
//
//  Remove a group of members from this domain.
//------------------------------------------------------------------------
public void deleteMembers(Array members)
    {
    for (int i = 0; i < members.size(); i++)
        {
        // Removal goes by key, so a different object with the same key removes the stored member.
        Object key = ((HashKeyIf)(members.elementAt(i))).getHashKey();
        if (_members.containsKey(key)) _members.remove(key);
        }
    }

//--------------------------------------------------------------------------
//  findMember()
//
//  Returns the member stored under the given hash key.
//--------------------------------------------------------------------------
public Object findMember(Object member)
    {
    // Takes the hash key itself, unlike hasMember, which takes a member and derives its key; a
    // null key makes Hashtable throw NullPointerException.
    return _members.get(member);
    }

public Object getHashKey()
    {
    return _name;
    }
    
public DataObjectTableModelIf getMemberTableModel()
    {
    return new MemberTableModel();
    }

//------------------------------------------------------------------------
//  getMembers()
//
//  Returns an array of members of this domain.
//------------------------------------------------------------------------
public Array getMembers()
    {
    // Hashtable enumeration order is unspecified, so the array is not in insertion order.
    return OsmUtil.enumToArray(_members.elements());
    }

//------------------------------------------------------------------------
//  hasMember(member)
//
//  Returns true if the object is a member of this domain.
//------------------------------------------------------------------------
public boolean hasMember(Object member)
    {
    Object key = ((HashKeyIf)member).getHashKey();
    return _members.containsKey(key);
    }

//------------------------------------------------------------------------
//  resetMembers(members)
//
//  Reset the group of members of this domain.
//------------------------------------------------------------------------
public void resetMembers(Array members)
    {
    // Duplicate keys within members collapse to the first one, as in addMembers.
    _members = new Hashtable();
    addMembers(members);
    }

public String toString()
    {
    return _name;
    }

//------------------------------------------------------------------------
//  verifyMembership(objs)
//
//  Returns an array of objects from OBJS which are members of this domain.
//------------------------------------------------------------------------
public Array verifyMembership(Array objs)
    {
    // Keeps the input order and any repeats in objs, testing each one only by its key.
    Array result = new Array();
    for (int i = 0; i < objs.size(); i++)
        {
        Object obj = objs.elementAt(i);
        Object key = ((HashKeyIf)obj).getHashKey();
        if (_members.containsKey(key)) result.addElement(obj);
        }
    return result;
    }

/**
 * Reads the enclosing domain's _members on each call, so it reflects changes made after it was
 * created.
 */
public class MemberTableModel extends DataObjectTableModelImp
{

public MemberTableModel()
    {
    }

public String[] getAttributesName()
{
return new String[] {"Member Address"};
}

public Array getAttributesValue()
{
Array values = new Array();
Enumeration elements = _members.elements();
while(elements.hasMoreElements())
    {
    // Each row has one value plus a trailing null: with one header, index 1 is the slot
    // DataObjectTableModel uses for saved previous values, so no change is pending.
    Object[] attributeValue = new Object[] {elements.nextElement(), null};
    values.addElement(attributeValue);
    }
return values;
}

}
}
