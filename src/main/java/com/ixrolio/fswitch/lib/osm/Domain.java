/*
 * Holds a named set of member objects, each stored under the key its getHashKey returns. Every
 * member must therefore implement HashKeyIf, or the casts throw ClassCastException. Members are
 * added, removed, tested and filtered by that key rather than by object identity, and the domain
 * itself is keyed by its name. An inner table model shows the current members as rows.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Base class for defining various types of domains.
 */

public class Domain implements HashKeyIf, Serializable {

    //
    //  Instance data.
    //
    protected String _name;
    /**
     * Maps each member's hash key to the first member added with it. Because this is a Hashtable,
     * a null key throws NullPointerException.
     */
    protected Hashtable _members;

    public Domain(String aName) {
        _members = new Hashtable();  
        _name = aName;
    }

    public Domain(String aName, Array mems) {
        _members = new Hashtable();  
        _name = aName;   
        addMembers(mems);
    }

    public void addMembers(Array array) {
        for (int i = 0; i < array.size(); i++) {
            Object obj = array.elementAt(i);
            Object key = ((HashKeyIf)obj).getHashKey();
            // A member whose key is already present is skipped, so the earlier object stays.
            if (!_members.containsKey(key))
                _members.put(key, obj);
        }
    }

    public void deleteMembers(Array array) {
        for (int i = 0; i < array.size(); i++) {
            Object obj = array.elementAt(i);
            Object key = ((HashKeyIf)obj).getHashKey();
            if (_members.containsKey(key))
                _members.remove(key);
        }

    }

    public Object findMember(Object aKey) {
        return _members.get(aKey);
    }

    public Object getHashKey() {
        return _name;
    }

    public DataObjectTableModelIf getMemberTableModel() {
        return new MemberTableModel();
    }

    public Array getMembers() {
        // Order is that of the Hashtable enumeration.
        return OsmUtil.enumToArray(_members.elements());
    }

    public boolean hasMember(Object aMember) {
        Object key = ((HashKeyIf)aMember).getHashKey();
        return _members.containsKey(key);
    }

    public void resetMembers(Array array) {
        // Replaces the table rather than clearing it, then re-adds the members from the array.
        _members = new Hashtable();  
        addMembers(array);
    }

    public String toString() {
        return _name;
    }

    /**
     * Returns, in input order, the given objects whose keys are already members;
     * verifyNewMembership returns the others.
     */
    public Array verifyMembership(Array array) {
        Array membership = new Array();
        for (int i = 0; i < array.size(); i++) {
            Object obj = array.elementAt(i);
            Object key = ((HashKeyIf)obj).getHashKey();
            if (_members.containsKey(key))
                membership.addElement(obj);
        }
        return membership;
    }

    public Array verifyNewMembership(Array array) {
        Array membership = new Array();
        for (int i = 0; i < array.size(); i++) {
            Object obj = array.elementAt(i);
            Object key = ((HashKeyIf)obj).getHashKey();
            if (!_members.containsKey(key))
                membership.addElement(obj);
        }
        return membership;
    }

    public class MemberTableModel extends DataObjectTableModelImp {

        public String[] getAttributesName() {
            String[] names = {"Member Address"};
            return names;
        }

        public Array getAttributesValue() {
            Array values = new Array();  
            Enumeration mems = _members.elements();
            while (mems.hasMoreElements())
                values.addElement(new Object[]{mems.nextElement(), null});
            return values;
        }

    } // End of MemberTableModel class

} // End of Domain class.
