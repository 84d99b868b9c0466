/*
 * Keeps Domain objects in a Hashtable keyed by each domain's hash key (its name), and saves or
 * loads the whole table with Java serialization. Loading replaces the table. A missing or
 * unreadable file leaves the current table as is and only prints a message. While reading, every
 * class named in the stream must pass isDomainClass before it is resolved. The no-argument load
 * and save calls use a default relative file name.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Hashtable;

public class DomainMgr
{
protected Hashtable _domains = new Hashtable();

/**
 * A relative name, so it resolves against the process's working directory.
 */
protected static String _defaultFileName = "default.domains";

public void addDomain(Domain domain)
    {
    Object key = domain.getHashKey();
    // A domain whose name is already present is ignored, so the first one added stays.
    if (!_domains.containsKey(key)) _domains.put(key, domain);
    }

public void deleteDomain(Domain domain)
    {
    deleteDomain(domain.getHashKey());
    }

public void deleteDomain(Object hashKeyValue)
    {
    if (_domains.containsKey(hashKeyValue)) _domains.remove(hashKeyValue);
    }

public Domain findDomain(Object hashKeyValue)
    {
    // A null key makes Hashtable throw NullPointerException.
    if (_domains.containsKey(hashKeyValue)) return (Domain)_domains.get(hashKeyValue);
    return null;    
    }

//------------------------------------------------------------------------
//  getDomains()
//
//  Returns an array of domains.
//------------------------------------------------------------------------
public Array getDomains()
    {
    if (_domains.isEmpty()) return new Array(0);
    return OsmUtil.enumToArray(_domains.elements());
    }

public void loadDomains()
    {
    loadDomains(_defaultFileName);
    }

/**
 * Merges the given domains into the current table, and existing names win over incoming ones.
 */
public void loadDomains(Array domainArray)
    {
    for (int i = 0; i < domainArray.size(); i++)
        {
        addDomain((Domain)domainArray.elementAt(i));
        }
    }

public void loadDomains(String fileName)
    {
    ObjectInputStream in = null;
    FileInputStream fin = null;
    try
        {
        fin = new FileInputStream(fileName);
        in = new ObjectInputStream(fin)
            {
            // Checks each class descriptor read from the stream before it is loaded, and rejects
            // any name isDomainClass refuses.
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
                {
                if (!isDomainClass(desc.getName()))
                    {
                    throw new InvalidClassException(desc.getName(), "unexpected class in domains file");
                    }
                return super.resolveClass(desc);
                }

            protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException
                {
                // Every interface of a proxy class must pass the same name check.
                for (int i = 0; i < interfaces.length; i++)
                    {
                    if (!isDomainClass(interfaces[i]))
                        {
                        throw new InvalidClassException(interfaces[i], "unexpected class in domains file");
                        }
                    }
                return super.resolveProxyClass(interfaces);
                }
            };
        // Replaces the table outright. A stream whose top-level object is not a Hashtable fails
        // the cast, and the catch below leaves the old table in place.
        _domains = (Hashtable)in.readObject();
        in.close();
        }
    catch (FileNotFoundException e)
        {
        System.out.println(fileName + " is not found");
        }
    catch (Exception e)
        {
        System.out.println(fileName + ": " + e);
        }
    finally
        {
        // Closes the file stream even when reading failed before the object stream existed.
        if (fin != null) try { fin.close(); } catch (IOException e) {}
        }
    }

/**
 * Array names have their leading '[' stripped first. "[I" is allowed as a primitive array, while
 * "[[Lcom.ixrolio.X;" is checked as "com.ixrolio.X;".
 */
private static boolean isDomainClass(String name)
    {
    int i = 0;
    while (i < name.length() && name.charAt(i) == '[') i++;
    if (i > 0)
        {
        // Names made only of brackets, such as "[[", are rejected.
        if (i == name.length()) return false;
        if (name.charAt(i) != 'L') return true;
        name = name.substring(i + 1);
        }
    // Plain names are checked directly: "java.util.Hashtable" passes, while "javax.swing.JTable"
    // fails.
    return name.startsWith("com.ixrolio.") || name.startsWith("java.lang.")
        || name.startsWith("java.util.") || name.startsWith("java.net.")
        || name.startsWith("java.math.");
    }

public void saveDomains() throws Exception
    {
    saveDomains(_defaultFileName);
    }

public void saveDomains(String fileName) throws Exception
    {
    // Opening outside the try means an open failure propagates without a close attempt, and a
    // successful open truncates any existing file.
    FileOutputStream fout = new FileOutputStream(fileName);
    try
        {
        ObjectOutputStream out = new ObjectOutputStream(fout);
        // Writes the whole table; a non-serializable member inside a Domain makes this throw, and
        // the exception reaches the caller.
        out.writeObject(_domains);
        out.flush();
        out.close();
        }
    finally
        {
        // Closes the file stream again in case writing failed before the object stream was closed.
        try { fout.close(); } catch (IOException e) {}
        }
    }
    
}
